// Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served).
// Plain stand-in: no cloud storage can be reached here; see transfer.COSXMLTask.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService {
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
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
