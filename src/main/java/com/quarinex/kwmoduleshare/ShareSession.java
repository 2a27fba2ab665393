/*
 * Process-wide singleton, created through a holder class, that stores an app code and a list of
 * video strings without duplicates. The list is created again on demand whenever it is found null.
 */
package com.quarinex.kwmoduleshare;

import java.util.ArrayList;
import java.util.List;

public class ShareSession {

    private String appCode;
    private List<String> videoList = new ArrayList<>();

    public static ShareSession getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ShareSession() {
    }

    public void addVideo(String video) {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        // Uses equals, so an equal string is added only once; a null value can be stored once too.
        if (videoList.contains(video)) {
            return;
        }
        videoList.add(video);
    }

    public void removeVideo(String video) {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        // Removes only the first equal entry; an absent value leaves the list unchanged.
        videoList.remove(video);
    }

    public String getAppCode() {
        return appCode;
    }

    public List<String> getVideoList() {
        // Returns the live list, so changes made by callers alter the session's own list.
        return videoList == null ? new ArrayList<String>() : videoList;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public static class InstanceHolder {
        public static ShareSession INSTANCE = new ShareSession();

        private InstanceHolder() {
        }
    }
}
