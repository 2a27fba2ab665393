package com.jaltatia.clientservices.unifiedportal;

import com.jaltatia.clientservices.common.Capability;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The UnifiedPortalResources class corresponds to an object sent by a successful response to a
 * UnifiedPortalService getResources() method call.
 */

public class UnifiedPortalResources {
    private String mAADSURL;
    private int mBFCPUDPMinPort;
    private int mBFCPUDPMaxPort;
    private String mAppCastURL;
    private int mAppCastCheckInterval;
    private Capability mRequestToJoiMeetingCapability;
    /**
     * A defensive copy of the extra properties passed to the constructor.
     */
    private Map<String, String> mExtraProperties = new HashMap<>();

    /**
     * No check that the minimum port is at most the maximum port; the values are stored as given.
     */
    public UnifiedPortalResources(String aadsURL,
                           int BFCPUDPMinPort,
                           int BFCPUPDMaxPort,
                           String appCastURL,
                           int appCastCheckInterval,
                           Map<String, String> extraProperties, Capability requestToJoiMeetingCapability) {
        mAADSURL = aadsURL;
        mBFCPUDPMinPort = BFCPUDPMinPort;
        // The misspelled parameter name holds the maximum port.
        mBFCPUDPMaxPort = BFCPUPDMaxPort;
        mAppCastURL = appCastURL;
        mAppCastCheckInterval = appCastCheckInterval;
        // Requires a non-null map; a null map throws NullPointerException.
        mExtraProperties.putAll(extraProperties);
        mRequestToJoiMeetingCapability = requestToJoiMeetingCapability;
    }

    /**
     * Returns URL to retrieve an Jaltatia Analytics Data Service configuration
     *
     * @return Jaltatia Analytics Data Service URL
     */
    public String getAADSURL() {
        return mAADSURL;
    }

    /**
     * Returns AppCast check interval
     *
     * @return AppChast check interval, in seconds
     */
    public int getAppCastCheckInterval() {
        return mAppCastCheckInterval;
    }

    /**
     * Returns URL of AppCast server
     *
     * @return URL of AppCast server
     */
    public String getAppCastURL() {
        return mAppCastURL;
    }

    /**
     * Returns maximum port number for H.239
     *
     * @return Port number for H.239
     */
    public int getBFCPUDPMaxPort() {
        return mBFCPUDPMaxPort;
    }

    /**
     * Returns minimum port number for H.239
     *
     * @return Port number for H.239
     */
    public int getBFCPUDPMinPort() {
        return mBFCPUDPMinPort;
    }

    /**
     * Returns additional properties set for this UnifiedPortalResources.
     * @return a Java Map for additional info for a  UnifiedPortalResources.
     */
    public Map<String, String> getExtraProperties() {
        // Callers cannot modify the returned map.
        return Collections.unmodifiableMap(mExtraProperties);
    }

    /**
     * Returns whether the 'requestToJoinMeeting' API is available or not.
     * @return the capability for the 'requestToJoinMeeting' API.
     */
    public Capability getRequestToJoinMeetingCapability() {
        return mRequestToJoiMeetingCapability;
    }
}
