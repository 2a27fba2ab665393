// Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served).
// No cloud here: uploads are kept in a local folder (see com.tencent.cos.LocalCosStore and transfer.COSXMLUploadTask).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.util.ArrayList;
import java.util.List;

public class CosXmlService {
    /** Tasks started on this service. */
    public final List<COSXMLTask> tasks = new ArrayList<>();
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private boolean released;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public void cancelAll() {
        for (COSXMLTask task : new ArrayList<>(tasks)) {
            task.cancel();
        }
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
