/*
 * Builds share-key requests from the logged-in session and fetches them as an Observable.
 * getShareKey, requestShareKey and requestDefaultShareKey each create a ShareKeyRequest, fill it
 * from LoginSessionCache and getDefaultKeyInfo, and hand it to fetchShareKey. fetchShareKey picks
 * the endpoint by app type, sends the request, passes each response through verifyEntity, and
 * turns any error into an entity holding an empty ShareKeyResponse. The default key info reads the
 * login info model, so the session cache must be populated before any of these calls.
 */
package com.quarinex.common.share.sharekey;

import android.text.TextUtils;

import share.sharekey.ShareKeyApi;
import app.config6.AppInfo;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.router.Router;
import com.quarinex.statistics.client.KWTrackClient;
import config.AppConfig;
import logging.Logger2;
import network.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;

public class ShareKeyService {

    /**
     * Business codes and source types sent in ShareKeyRequest; within this class only
     * BUS_CODE_SHARE_KEY, BUS_CODE_DEFAULT_KEY and SOURCE_TYPE_DEFAULT are used.
     */
    public interface ShareKeyConstants {
        interface BusCodes {
            String BUS_CODE_SHARE_KEY = "0001";
            String BUS_CODE_0002 = "0002";
            String BUS_CODE_0003 = "0003";
            String BUS_CODE_0004 = "0004";
            String BUS_CODE_0008 = "0008";
            String BUS_CODE_DEFAULT_KEY = "0018";
            String BUS_CODE_0014 = "0014";
            String BUS_CODE_0013 = "0013";
        }

        interface IntParams {
            int PARAM_A = 1;
            int PARAM_B = 2;
            int PARAM_C = 3;
            int PARAM_D = 4;
            int PARAM_E = 5;
            int PARAM_F = 6;
            int PARAM_G = 7;
            int PARAM_H = 8;
            int PARAM_I = 9;
            int PARAM_J = 10;
            int PARAM_K = 11;
            int PARAM_L = 10;
            int PARAM_M = 11;

        }

        interface SourceType {
            int SOURCE_TYPE_DEFAULT = 0;
            int SOURCE_TYPE_ALT = 1;
        }
    }

    /**
     * A rejected response makes verifyEntity throw inside filter, and that error reaches
     * onErrorReturn, which logs it and emits one entity with empty content; subscribers therefore
     * get a value instead of onError and must check the result themselves.
     */
    private Observable<BaseAppEntity<ShareKeyResponse>> fetchShareKey(ShareKeyRequest request) {
        // isLSGCApp selects the one-key URL and every other app the share-key URL; the chosen URL
        // is passed to the API on each call.
        String url = AppInfo.isLSGCApp() ? HostUrls.oneKeyGetKeyUrl : HostUrls.shareKeyUrl;
        return ServiceFactory.createService(ShareKeyApi.class).fetchShareKey(url, request)
                .filter(new Predicate<BaseAppEntity<ShareKeyResponse>>() {
                    @Override
                    public boolean test(BaseAppEntity<ShareKeyResponse> appEntity) throws Exception {
                        return verifyEntity(appEntity);
                    }
                }).onErrorReturn(new Function<Throwable, BaseAppEntity<ShareKeyResponse>>() {
                    @Override
                    public BaseAppEntity<ShareKeyResponse> apply(Throwable throwable) throws Exception {
                        LogUtil2.logError("getShareKey", throwable);
                        BaseAppEntity<ShareKeyResponse> responseBaseAppEntity = new BaseAppEntity<>();
                        responseBaseAppEntity.setContent(new ShareKeyResponse());
                        return responseBaseAppEntity;
                    }
                });
    }

    /**
     * Returns true only when every check passes and throws otherwise, so the filter it backs never
     * drops an item silently. Order matters: a "1024" code is checked first and opens the login
     * route before throwing with the server message; after that, a non-successful entity, missing
     * content or an empty result each throw.
     */
    private boolean verifyEntity(BaseAppEntity<ShareKeyResponse> baseAppEntity) throws Exception {
        if (baseAppEntity != null && "1024".equals(baseAppEntity.getCode())) {
            Logger2.debug("");
            Router.getInstance()
                    .build("login")
                    .navigation(UVBaseApplication.instance);
            throw new Exception(baseAppEntity.getMsg());
        }
        if (!baseAppEntity.isSuccessful()) {
            throw new Exception("");
        } else {
            if (baseAppEntity.getContent() == null) {
                throw new Exception("获取ShareKey失败，content为空");
            } else if (TextUtils.isEmpty(baseAppEntity.getContent().getResult())) {
                throw new Exception("获取ShareKey失败,result为空");
            }
        }
        return true;
    }

    public Observable<BaseAppEntity<ShareKeyResponse>> requestDefaultShareKey(String module) {
        // Sends BUS_CODE_DEFAULT_KEY with no caller keys, so the request carries only the default
        // key info.
        return requestShareKey(ShareKeyConstants.BusCodes.BUS_CODE_DEFAULT_KEY, new HashMap<String, Object>());
    }

    public Observable<BaseAppEntity<ShareKeyResponse>> requestShareKey(String busCode, Map<String, Object> keyInfo) {
        ShareKeyRequest request = new ShareKeyRequest();
        request.setBusCode(busCode);
        request.set_platform_num(LoginSessionCache.getInstance().getPlatformNum());
        request.setSourceType(ShareKeyConstants.SourceType.SOURCE_TYPE_DEFAULT);

        // Defaults go in first and the caller's map is merged over them, so a caller key with the
        // same name wins; for example, passing pagelevelid replaces the tracker's current page id.
        Map<String, Object> defaultMap = getDefaultKeyInfo();
        defaultMap.putAll(keyInfo);

        request.setKeyInfo(defaultMap);
        return fetchShareKey(request);
    }


    /**
     * Returns a new map on every call, so callers may change it freely. deptCode is added only in
     * the LSGC app, and pagelevelid falls back to an empty string when the tracker has no current
     * page id.
     */
    public Map<String, Object> getDefaultKeyInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appCode", AppConfig.getValue("build_appCode"));
        map.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        if (AppInfo.isLSGCApp()) {
            map.put("deptCode", LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode());
        }
        map.put("userId", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        map.put("", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        map.put("platform", "02");
        map.put("trackerappid", AppConfig.getValue("trackAppId"));
        String oldBillNumber = KWTrackClient.currentPageId;
        map.put("pagelevelid", oldBillNumber == null ? "" : oldBillNumber);
        return map;
    }

    /**
     * Same request as requestShareKey with BUS_CODE_SHARE_KEY and no caller keys, built inline.
     */
    public Observable<BaseAppEntity<ShareKeyResponse>> getShareKey() {
        ShareKeyRequest request = new ShareKeyRequest();
        request.setBusCode(ShareKeyConstants.BusCodes.BUS_CODE_SHARE_KEY);
        request.set_platform_num(LoginSessionCache.getInstance().getPlatformNum());
        request.setSourceType(ShareKeyConstants.SourceType.SOURCE_TYPE_DEFAULT);
        request.setKeyInfo(getDefaultKeyInfo());
        return fetchShareKey(request);
    }
}
