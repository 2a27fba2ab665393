package com.jaltatia.clientservices.unifiedportal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The UnifiedPortalMeetingInfo class corresponds to an object sent by a successful response to a UnifiedPortalService requestToJoinMeeting() method
 * call.
 */

public class UnifiedPortalMeetingInfo {
    private String mPortalToken;
    private String mServiceGatewayURL;
    private String mUCCPURL;
    private MeetingMediaType mMediaType;
    private boolean mWebCollaborationServiceEnabled;
    /**
     * A private copy of the caller's map, so later changes the caller makes to its own map are not
     * seen here.
     */
    private Map<String, String> mExtraProperties = new HashMap<>();

    public UnifiedPortalMeetingInfo(String portalToken, String serviceGatewayURL, String uccpURL, MeetingMediaType mediaType, boolean webCollaborationServiceEnabled, Map<String, String> extraProperties) {
        mPortalToken = portalToken;
        mServiceGatewayURL = serviceGatewayURL;
        mUCCPURL = uccpURL;
        mMediaType = mediaType;
        mWebCollaborationServiceEnabled = webCollaborationServiceEnabled;
        // Throws NullPointerException if extraProperties is null. Keys and values are copied
        // shallowly.
        mExtraProperties.putAll(extraProperties);
    }

    /**
     * Returns additional properties set for this UnifiedPortalMeetingInfo.
     * @return a Java Map for additional info for this meeting info.
     */
    public Map<String, String> getExtraProperties() {
        // A read-only view, still backed by the internal map.
        return Collections.unmodifiableMap(mExtraProperties);
    }

    /**
     * Returns the type of media for this meeting.
     * @return the meeting media type
     * @see MeetingMediaType
     */
    public MeetingMediaType getMediaType() {
        return mMediaType;
    }

    /**
     * Returns the security token used for meeting join.
     *
     * @return security token (used for Collaboration only)
     */
    public String getPortalToken() {
        return mPortalToken;
    }

    /**
     * Returns URL connection string for Media Services.
     *
     * @return URL of the Service Gateway
     */
    public String getServiceGatewayURL() {
        return mServiceGatewayURL;
    }

    /**
     * Returns URL connection string for Collaboration Manager.
     *
     * @return URL of the UCCP (Unified Collaboration Communication Platform)
     */
    public String getUCCPURL() {
        return mUCCPURL;
    }

    /**
     * Returns whether Web Collaboration service is enabled for this meeting.
     *
     * @return whether Web Collaboration service is enabled for this meeting
     */
    public boolean isWebCollaborationServiceEnabled() {
        return mWebCollaborationServiceEnabled;
    }
}
