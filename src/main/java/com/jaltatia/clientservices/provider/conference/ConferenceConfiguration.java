package com.jaltatia.clientservices.provider.conference;

/**
 * The ConferenceSystem configuration.
 */
public class ConferenceConfiguration {
    /**
     * Each field is assigned by name from the native initializer as well as by the setters below,
     * so renaming or retyping a field can break that native binding without a Java compile error.
     */
    private boolean mLocalConferencing;
    private boolean mEnhancedConferencing;
    private boolean mUCCPEnabled;
    private boolean mUCCPAdditionalFeaturesEnabled;
    private String mVirtualRoomId;
    private String mParticipantCode;
    private String mParticipantURL;
    private String mModeratorCode;
    private String mModeratorURL;
    private String mConferenceFactoryURI;
    private String mConferencePortalURI;
    private int mInitialReconnectInterval;
    private int mMaxReconnectInterval;

    /**
     * Defaults come from the native layer rather than from Java initializers, so a new instance
     * already holds the native configuration values, not zeros and nulls.
     */
    public ConferenceConfiguration() {
        // This is the only place defaults are loaded; fields not set by the native call keep Java
        // defaults, false for flags, 0 for intervals and null for strings.
        initializeWithNativeConfiguration();
    }

    /**
     * Obtain the currently set value of the SIP URI of the Conference Focus that this client
     * will communicate with.
     *
     * @return The SIP URI of the conference Focus to communicate with.
     */
    public String getConferenceFactoryUri() {
        return mConferenceFactoryURI;
    }

    /**
     * Obtains the currently set value for the Uniform Resource Identifier (URI) of the web
     * portal that this client will utilize for conference management operations.
     *
     * @return The URI of the web portal to communicate with.
     */
    public String getConferencePortalUri() {
        return mConferencePortalURI;
    }

    /**
     * Obtain the currently set value for the Initial Reconnect Interval between the Conference Service and the Controller.
     * @return The currently set value for the Initial Reconnect Interval
     */
    public int getInitialReconnectInterval() {
        return mInitialReconnectInterval;
    }

    /**
     * Obtain the currently set value for the Max Reconnect Interval between the Conference Service and the Controller.
     * @return The currently set value for the Max Reconnect Interval
     */
    public int getMaxReconnectInterval() {
        return mMaxReconnectInterval;
    }

    /**
     * Obtain the currently set value for the moderator conference code.
     *
     * @return The currently set value for moderator conference code.
     */
    public String getModeratorCode() {
        return mModeratorCode;
    }

    /**
     * Obtain the currently set value for the moderator SIP URL.
     *
     * @return The currently set value for moderator SIP URL.
     */
    public String getModeratorUrl() {
        return mModeratorURL;
    }

    /**
     * Obtain the currently set value for the participant conference code.
     *
     * @return The currently set value for participant conference code.
     */
    public String getParticipantCode() {
        return mParticipantCode;
    }

    /**
     * Obtain the currently set value for the participant SIP URL.
     *
     * @return The currently set value for participant SIP URL.
     */
    public String getParticipantUrl() {
        return mParticipantURL;
    }

    /**
     * Obtain the currently set value of the virtual room id.
     *
     * @return The currently set value of the virtual room id.
     */
    public String getVirtualRoomId() {
        return mVirtualRoomId;
    }

    /**
     * Returns the currently set value for the enhanced conferencing enabled flag.
     *
     * @return The currently set value of the enhanced conferencing flag.
     */
    public boolean isEnhancedConferencingEnabled() {
        return mEnhancedConferencing;
    }

    /**
     * Returns the currently set value of the local conferencing enabled flag.
     *
     * @return The currently set value for the local conferencing flag.
     */
    public boolean isLocalConferencingEnabled() {
        return mLocalConferencing;
    }

    /**
     * Obtain the currently set value for the UCCP Additional Features capability.
     *
     * @return The currently set value for the UCCP Additional Features
     *             enabled (capability if enabled is true)
     */
    public boolean isUCCPAdditionalFeaturesEnabled() {
        return mUCCPAdditionalFeaturesEnabled;
    }

    /**
     * Obtain the currently set value for the UCCP (Unified Control Conference Package).
     *
     * @return The currently set value for the UCCP (Unified Control Conference Package)
     *             enabled (capability if enabled is true).
     */
    public boolean isUCCPEnabled() {
        return mUCCPEnabled;
    }

    /**
     * Sets the conference focus URI to use to make a connection to the conference server.
     * @param conferenceFactoryUri The conference focus URI to connect to.
     */
    public void setConferenceFactoryUri(String conferenceFactoryUri) {
        // Strings are stored as passed, including null or empty; no URI format check happens here.
        mConferenceFactoryURI = conferenceFactoryUri;
    }

    /**
     * Sets the value for the Uniform Resource Identifier (URI) of the web
     * portal that this client will utilize for conference management operations.
     *
     * @param conferencePortalUri The URI of the web portal to communicate with.
     */
    public void setConferencePortalUri(String conferencePortalUri) {
        mConferencePortalURI = conferencePortalUri;
    }

    /**
     * Enables or disables Enhanced Conferencing capabilities.
     *
     * @param enhancedConferencingEnabled A flag indicating whether enhanced conferencing is
     *                                    being enabled or disabled.
     */
    public void setEnhancedConferencingEnabled(boolean enhancedConferencingEnabled) {
        mEnhancedConferencing = enhancedConferencingEnabled;
    }

    /**
     * Sets the value for the Initial Reconnect Interval between the Conference Service and Conference Controller.
     * Values outside the range are ignored.
     * @param initialReconnectInterval The incremental value that the Conference Service at the client should
     * wait before re-attempting connection to the Conference Controller. Value must be between 0 and 65535
     */
    public void setInitialReconnectInterval (int initialReconnectInterval) {
        // The bounds are inclusive, so 0 and 65535 are both accepted; -1 or 65536 leave the
        // previous value in place with no error raised.
        if ((initialReconnectInterval >= 0) && (initialReconnectInterval <= 65535)) {
            // There is no check that the initial interval stays at or below the max interval, so
            // the two may be set in either order and end up inconsistent.
            mInitialReconnectInterval = initialReconnectInterval;
        }
    }

    /**
     * Enables or disables local conferencing capabilities.
     *
     * @param localConferencingEnabled A flag indicating whether local conferencing is
     *                                 being enabled or disabled.
     */
    public void setLocalConferencingEnabled(boolean localConferencingEnabled) {
        mLocalConferencing = localConferencingEnabled;
    }

    /**
     * Sets the value for the Max Reconnect Interval between the Conference Service and Conference Controller.
     * Values outside the range are ignored.
     * @param maxReconnectInterval The maximum value that the Conference Service at the client should wait
     * before finally giving up on re-connecting to the Conference Controller. Value must be between 0 and 65535
     */
    public void setMaxReconnectInterval (int maxReconnectInterval) {
        // Same inclusive 0 to 65535 range as the initial interval; an out-of-range value is
        // dropped silently, and the caller cannot tell except by reading it back.
        if ((maxReconnectInterval >= 0) && (maxReconnectInterval <= 65535)) {
            // Nothing here compares this value against the initial interval, so a max smaller than
            // the initial value is stored as given.
            mMaxReconnectInterval = maxReconnectInterval;
        }
    }

    /**
     * Sets the value for the moderator conference code.
     *
     * @param moderatorCode The moderator conference code.
     */
    public void setModeratorCode(String moderatorCode) {
        mModeratorCode = moderatorCode;
    }

    /**
     * Sets the value for the moderator SIP URL.
     *
     * @param moderatorUrl A SIP URL for the moderator.
     */
    public void setModeratorUrl(String moderatorUrl) {
        mModeratorURL = moderatorUrl;
    }

    /**
     * Sets the value for the participant conference code.
     *
     * @param participantCode The participant conference code.
     */
    public void setParticipantCode(String participantCode) {
        mParticipantCode = participantCode;
    }

    /**
     * Sets the value for the participant SIP URL.
     *
     * @param participantUrl A SIP URL for the participant.
     */
    public void setParticipantUrl(String participantUrl) {
        mParticipantURL = participantUrl;
    }

    /**
     * Set the value for the UCCP Additional Features capability.
     *
     * @param UCCPAdditionalFeaturesEnabled set the UCCP Additional Features
     *                                          enabled (capability if enabled)
     */
    public void setUCCPAdditionalFeaturesEnabled(boolean UCCPAdditionalFeaturesEnabled) {
        mUCCPAdditionalFeaturesEnabled = UCCPAdditionalFeaturesEnabled;
    }

    /**
     * Set the value for the UCCP (Unified Control Conference Package).
     *
     * @param UCCPEnabled set the UCCP (Unified Control Conference Package)
     *                        enabled (capability if enabled)
     */
    public void setUCCPEnabled(boolean UCCPEnabled) {
        mUCCPEnabled = UCCPEnabled;
    }

    /**
     * Sets the value of the virtual room id.
     *
     * @param virtualRoomId The virtual room id.
     */
    public void setVirtualRoomId(String virtualRoomId) {
        mVirtualRoomId = virtualRoomId;
    }

    /**
     * Populates this object's fields from native defaults; it runs from the constructor, before
     * any setter can be called.
     */
    private native void initializeWithNativeConfiguration();

}
