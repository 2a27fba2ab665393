/*
 * Holds launch-time settings in two nested beans, an entry switch and an update description, with
 * no logic beyond plain getters and setters. Both nested objects start as null and stay so until
 * their setters run, so a caller of getEntryInfo or getUpdateInfo must handle null before reading
 * any flag.
 */
package com.quarinex.common.function.model;

import model.BaseModel;

public class AppLaunchConfig implements BaseModel {

    /**
     * Null until setEntryInfo is called; the getter hands back the same reference unchanged.
     */
    private EntryInfo entryInfo;
    private UpdateInfo updateInfo;

    public EntryInfo getEntryInfo() {
        return entryInfo;
    }

    /**
     * Carries a single flag; as a primitive boolean it reads false when never set.
     */
    public static class EntryInfo implements BaseModel {
        private boolean status;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    /**
     * Pairs a status flag and a force flag with per-platform download and identifier strings plus
     * display text; the booleans default to false and the strings to null, so an unset instance
     * reports neither flag.
     */
    public static class UpdateInfo implements BaseModel {

        private boolean force;

        private boolean status;

        private String androidDownloadUrl;

        private String androidBundleld;

        private String iosDownloadUrl;

        private String iosBundleld;

        private String text;

        public String getAndroidBundleld() {
            return androidBundleld;
        }

        public String getAndroidDownloadUrl() {
            return androidDownloadUrl;
        }

        public String getIosBundleld() {
            return iosBundleld;
        }

        public String getIosDownloadUrl() {
            return iosDownloadUrl;
        }

        public String getText() {
            return text;
        }

        public boolean isForce() {
            return force;
        }

        public boolean isStatus() {
            return status;
        }

        public void setAndroidBundleld(String androidBundleld) {
            this.androidBundleld = androidBundleld;
        }

        public void setAndroidDownloadUrl(String androidDownloadUrl) {
            this.androidDownloadUrl = androidDownloadUrl;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public void setIosBundleld(String iosBundleld) {
            this.iosBundleld = iosBundleld;
        }

        public void setIosDownloadUrl(String iosDownloadUrl) {
            this.iosDownloadUrl = iosDownloadUrl;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public void setEntryInfo(EntryInfo entryInfo) {
        this.entryInfo = entryInfo;
    }

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }
}
