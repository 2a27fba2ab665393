/*
 * Serializable record of one download: a state code, the download URL, a progress value and the
 * local file path. DialogForUpdate reads it from DownloadInfoHolder events, using state to decide
 * whether to move, hide or reset its progress bar.
 */
package com.quarinex.common.update.model;

import base.BaseModel;

import java.io.Serializable;

public class DownloadInfo implements Serializable, BaseModel {

    private int state;
    private String downloadUrl;
    private int progress;
    private String filePath;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }
}
