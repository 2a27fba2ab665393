package com.quarinex.fileupdownload.file.upload.impl.v2;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * CosXmlService 工厂类，根据 region 缓存 service 复用
 */
public class CosServiceFactory {

    private static final String DEFAULT_REGION = "ap-shanghai";
    /**
     * There is one service per region while any uploader holds it. Later calls reuse that
     * service, including its debuggable flag. The HashMap has no synchronisation.
     */
    private static final Map<String, CosXmlService> serviceCache = new HashMap<>();
    /**
     * How many getService callers hold each cached service.
     */
    private static final Map<CosXmlService, Integer> serviceHolders = new HashMap<>();

    private static CosXmlService createService(Context context, CosXmlServiceConfig serviceConfig, QCloudCredentialProvider credentialProvider){
        return new CosXmlService(context, serviceConfig, credentialProvider);
    }

    public static CosXmlService getService(Context context, String region, boolean http){
        // An empty or null region falls back to "ap-shanghai".
        if (TextUtils.isEmpty(region)) {
            region = DEFAULT_REGION;
        }
        CosXmlService service = serviceCache.get(region);
        if (service == null) {
            // Each service takes its credentials from the shared static secret, not from fixed
            // keys.
            service = createService(context, buildConfig(region, http), new TmpSecretCredentialProvider());
            serviceCache.put(region, service);
        }
        Integer holders = serviceHolders.get(service);
        serviceHolders.put(service, holders == null ? 1 : holders + 1);
        return service;
    }

    /**
     * Lets go of a service got from getService. Only the last holder releases it and drops it from
     * the cache, so a later getService builds a new one.
     */
    public static void releaseService(CosXmlService service) {
        Integer holders = serviceHolders.remove(service);
        if (holders != null && holders > 1) {
            serviceHolders.put(service, holders - 1);
            return;
        }
        serviceCache.values().remove(service);
        service.release();
    }

    private static CosXmlServiceConfig buildConfig(String region, boolean http) {
        return new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(http)
                .isHttps(true)
                .builder();
    }

    private static QCloudCredentialProvider createCredentialProvider(String secretId, String secretKey) {
        return  new ShortTimeCredentialProvider(secretId, secretKey, 300);
    }

}
