/*
 * Holds a launch configuration with two optional parts, update details and an entry switch. It has
 * only getters and setters, so each value is whatever a deserializer or caller last set, and unset
 * parts stay null or false.
 */
package com.quarinex.common.model;

import model.BaseModel;

public class AppLaunchConfig implements BaseModel {

    /**
     * Null until set; callers must check before reading nested flags.
     */
    private UpdateInfo updateInfo;
    private EntryInfo entryInfo;

    public EntryInfo getEntryInfo() {
        return entryInfo;
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public void setEntryInfo(EntryInfo entryInfo) {
        this.entryInfo = entryInfo;
    }

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    /**
     * Carries a single boolean; the class itself attaches no meaning to it.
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
     * Describes an update offer with message text, a force flag and per-platform download URLs and
     * bundle fields.
     */
    public static class UpdateInfo implements BaseModel {

        /**
         * Independent of force: the class never links the two flags, so any combination can be
         * set.
         */
        private boolean status;
        private String text;
        private boolean force;
        private String androidDownloadUrl;
        private String iosDownloadUrl;
        /**
         * Field names are kept exactly, since the getters and setters are named after them.
         */
        private String androidBundleld;
        private String iosBundleld;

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
}
