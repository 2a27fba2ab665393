/*
 * Participant record filled only through a private constructor and private setters, so no public
 * Java code can create or change one. The getters expose the values, and the two lists are
 * returned as read-only views.
 */
package com.jaltatia.clientservices.spaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SpaceParticipant {
    private String username;
    private String timeZone;
    private String profileId;
    private String pictureUrl;
    private String displayName;
    private String lastUpdateTime;

    private String type;

    private List<SpaceParticipantEmail> mailList;
    private List<String> permissionsList;

    private SpaceParticipant(String username,
                            String timeZone,
                            String profileId,
                            String pictureUrl,
                            String displayName,
                            String lastUpdateTime,
                            String type) {
        this.username = username;
        this.timeZone = timeZone;
        this.profileId = profileId;
        this.pictureUrl = pictureUrl;
        this.displayName = displayName;
        this.lastUpdateTime = lastUpdateTime;

        this.type = type;
    }

    private void setMailList(List<SpaceParticipantEmail> mailList) {
        this.mailList = mailList;
    }

    private void setPermissionsList(String[] permissionsList) {
        // Arrays.asList wraps the array without copying, giving a fixed-size list backed by it.
        // For example, {"read","write"} yields a two-element list, and a null array throws
        // NullPointerException.
        this.permissionsList = Arrays.asList(permissionsList);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<SpaceParticipantEmail> getMailList() {
        // Returns a read-only view, not a copy. If setMailList was never called, the field is null
        // and Collections.unmodifiableList throws NullPointerException.
        return Collections.unmodifiableList(mailList);
    }

    public List<String> getPermissionsList() {
        // Also a read-only view: later writes to the array passed to setPermissionsList still show
        // through it.
        return Collections.unmodifiableList(permissionsList);
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }
}
