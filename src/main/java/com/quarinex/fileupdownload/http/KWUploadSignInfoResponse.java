/*
 * Serializable wrapper around a KWUploadSignInfo with a numeric code and message; success() is
 * true only for code 0.
 */
package com.quarinex.fileupdownload.http;

import java.io.Serializable;

/**
 * 获取上传文件的签名信息
 */
public class KWUploadSignInfoResponse implements Serializable {
    /**
     * Starts at -1, so a response whose code is never set is not treated as a success.
     */
    public int code = -1;
    public String message;
    private KWUploadSignInfo data;

    public boolean success(){
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public KWUploadSignInfo getData() {
        return data;
    }

    public void setData(KWUploadSignInfo data) {
        this.data = data;
    }
}
