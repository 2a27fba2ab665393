/*
 * Serializable bean for a picture upload result: a success flag plus an UploadContent carrying
 * url, file id and download URL as strings, with plain getters and setters and no checks of its
 * own.
 */
package com.quarinex.fileupdownload.http;

import java.io.Serializable;

public class KWUploadPictureResponse implements Serializable {
    /**
     * Defaults to false, so a response that never sets it reads as a failure.
     */
    private boolean success;
    private UploadContent content;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UploadContent getContent() {
        return content;
    }

    public void setContent(UploadContent content) {
        this.content = content;
    }

    public static class UploadContent implements Serializable {
        private String url;
        private String fileId;
        private String downloadUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
