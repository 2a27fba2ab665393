/*
 * Supplies session credentials to the storage SDK from the secret that BaseCosUploader last stored
 * in the static currentSecret. It never requests a secret itself.
 */
package com.quarinex.fileupdownload.file.upload.impl.v2;

import com.blankj.utilcode.util.TimeUtils;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.fileupdownload.http.KWUpDownloadTmpSecretResponse;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

class TmpSecretCredentialProvider extends BasicLifecycleCredentialProvider {

    /**
     * Shared by all instances; written by BaseCosUploader after each successful secret request.
     */
    public static KWUpDownloadTmpSecretResponse.TmpSecretInfo currentSecret;

    public TmpSecretCredentialProvider() {
    }

    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // Throws while no valid secret has been stored.
        if (currentSecret == null || !currentSecret.valid()) {
            throw new QCloudClientException("秘钥获取失败，请重试");
        }
        LogUtil2.log("up or download secret info fetched, dead time: " + currentSecret.getDeadTime());
        // The credentials run from now until the dead time, both divided down to whole seconds;
        // for example, 1700000000123 ms becomes 1700000000. The dead time is parsed with the
        // pattern yyyy-MM-dd HH:mm:ss.
        long startTime = System.currentTimeMillis();
        long deadTime = TimeUtils.string2Millis(currentSecret.getDeadTime(), "yyyy-MM-dd HH:mm:ss");

        QCloudLifecycleCredentials credentials = new SessionQCloudCredentials(
                currentSecret.getTmpSecretId(),
                currentSecret.getTmpSecretKey(),
                currentSecret.getSessionToken(),
                startTime / 1000,
                deadTime / 1000);
        return credentials;
    }
}
