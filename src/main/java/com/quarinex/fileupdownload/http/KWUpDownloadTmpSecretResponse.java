/*
 * Response bean for a temporary COS credential request. The status checks compare the inherited
 * code string against fixed values. The payload is a TmpSecretInfo holding secret id, key, session
 * token, expiry, bucket and path prefix, all as strings.
 */
package com.quarinex.fileupdownload.http;

import android.text.TextUtils;

import com.daldenia.component.network.bean.AppGenericBean;

import model.BaseModel;

public class KWUpDownloadTmpSecretResponse extends AppGenericBean<Object> {

    /**
     * Stays null unless set, so callers need to check it before calling valid().
     */
    private TmpSecretInfo content;

    /**
     * TextUtils.equals treats a null code as unequal to a non-null constant, so a response without
     * a code reports neither expired login nor success.
     */
    @Override
    public boolean isExpireLogin() {
        return TextUtils.equals("1024", code);
    }

    @Override
    public boolean isSuccessful() {
        return TextUtils.equals("0", code);
    }

    public TmpSecretInfo getContent() {
        return content;
    }

    public void setContent(TmpSecretInfo content) {
        this.content = content;
    }
    /**
     * Plain holder filled through its setters; valid() is the only check made on its contents.
     */
    public static class TmpSecretInfo implements BaseModel{

        /**
         * 临时密钥ID
         */
        private String tmpSecretId;
        /**
         * 临时密钥KEY
         */
        private String tmpSecretKey;
        /**
         * 过期时间
         */
        private String deadTime;
        /**
         * session token
         */
        private String sessionToken;
        /**
         * bucket 名称
         */
        private String bucketName;
        /**
         * 上传文件路径前缀
         */
        private String pathPrefix;

        @Override
        public String toString() {
            return "TmpSecretInfo{" +
                "tmpSecretId='" + tmpSecretId + '\'' +
                ", tmpSecretKey='" + tmpSecretKey + '\'' +
                ", deadTime='" + deadTime + '\'' +
                ", sessionToken='" + sessionToken + '\'' +
                ", bucketName='" + bucketName + '\'' +
                ", pathPrefix='" + pathPrefix + '\'' +
                '}';
        }

        /**
         * Id, key, bucket name, session token and expiry must all be non-empty, but pathPrefix is
         * not checked, so an info without a prefix still counts as valid. deadTime is only tested
         * for presence, never parsed or compared with the clock.
         */
        public boolean valid(){
            if(TextUtils.isEmpty(tmpSecretId)
            || TextUtils.isEmpty(tmpSecretKey)
            || TextUtils.isEmpty(bucketName)
            || TextUtils.isEmpty(sessionToken)
            || TextUtils.isEmpty(deadTime)){
                return false;
            }
            return true;
        }

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getDeadTime() {
            return deadTime;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getPathPrefix() {
            return pathPrefix;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }

        public void setDeadTime(String deadTime) {
            this.deadTime = deadTime;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public void setPathPrefix(String pathPrefix) {
            this.pathPrefix = pathPrefix;
        }
    }
}
