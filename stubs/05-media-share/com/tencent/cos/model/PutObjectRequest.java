// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
package com.tencent.cos.model;

import com.tencent.cos.task.listener.IUploadTaskListener;

/**
 * The long constructor drops appid, sliceFlag, bizAttr and sliceSize, which the real SDK uses to
 * shape the upload, such as sending it in slices.
 */
public class PutObjectRequest extends COSRequest {
    private String bucket;
    private String cosPath;
    private String srcPath;
    private String insertOnly;
    private String sign;
    private IUploadTaskListener listener;

    public PutObjectRequest() {
    }

    public PutObjectRequest(String appid, String bucket, String cosPath, String srcPath, boolean sliceFlag,
                            String bizAttr, int sliceSize, String insertOnly, String sign, IUploadTaskListener listener) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.insertOnly = insertOnly;
        this.sign = sign;
        this.listener = listener;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public String getInsertOnly() {
        return insertOnly;
    }

    public void setInsertOnly(String insertOnly) {
        this.insertOnly = insertOnly;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public IUploadTaskListener getListener() {
        return listener;
    }

    public void setListener(IUploadTaskListener listener) {
        this.listener = listener;
    }
}
