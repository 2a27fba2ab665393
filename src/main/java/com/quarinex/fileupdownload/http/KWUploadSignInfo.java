/*
 * Serializable holder for an upload signature's authorization, file and bucket strings, read and
 * written only through plain getters and setters, with no validation.
 */
package com.quarinex.fileupdownload.http;

import java.io.Serializable;

/**
 * 上传文件的签名
 */
public class KWUploadSignInfo implements Serializable {
    private String authorization;
    private String file;
    private String bucket;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }
}
