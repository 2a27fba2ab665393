// Stand-in for the Tencent QCloud foundation (com.qcloud.cos:qcloud-foundation, not served).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public class ShortTimeCredentialProvider extends BasicLifecycleCredentialProvider {
    private final String secretId;
    private final String secretKey;
    private final long duration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.duration = keyDuration;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        long now = System.currentTimeMillis() / 1000;
        // Passes the raw secret key; the library derives a signing key instead.
        return new SessionQCloudCredentials(secretId, secretKey, null, now, now + duration);
    }
}
