package com.jaltatia.clientservices.provider.ipo;

import com.jaltatia.clientservices.common.ServerInfo;
import com.jaltatia.clientservices.credentials.CredentialProvider;

/**
 * The IPOffice configuration.
 *
 * @see IPOfficeConfiguration#setEnabled(boolean) to enable the IPOffice client.
 * @see IPOfficeConfiguration#setServerInfo(ServerInfo) to set the remote server connectivity configuration.
 * @see IPOfficeConfiguration#setCredentialProvider(CredentialProvider) to set the credential provider for phone-rights authentication.
 * @see IPOfficeConfiguration#setMessagingCredentialProvider(CredentialProvider) to set the credential provider for Messaging related authentication.
 */
public class IPOfficeConfiguration {
    /**
     * Defaults for these fields come from the native initializer called by the constructor, not
     * from Java field initializers.
     */
    private ServerInfo mServerInfo;
    private boolean mEnabled;
    private CredentialProvider mCredentialProvider;
    private CredentialProvider mMessagingCredentialProvider;
    private boolean mCallLogEnabled;
    private boolean mPresenceEnabled;
    private boolean mContactsEnabled;
    private boolean mMessagingEnabled;
    private String mPrimaryMessagingServerUrl;
    private String mSecondaryMessagingServerUrl;
    private int mInitialReconnectInterval;
    private int mMaxReconnectInterval;

    /**
     * A new instance already carries the native default configuration; fields the native side
     * leaves untouched stay false, 0 or null.
     */
    public IPOfficeConfiguration() {
        initializeWithNativeConfiguration();
    }

    /**
     * Obtain the currently set value for the credential provider for phone rights.
     *
     * @return The currently set credential provider for phone rights.
     */
    public CredentialProvider getCredentialProvider() {
        return this.mCredentialProvider;
    }

    /**
     * Obtain the currently set value of the Initial Reconnect Interval between the IPOffice Service and Controller
     * @return The currently set value for the Initial Reconnect Interval
     */
    public int getInitialReconnectInterval() {
        return mInitialReconnectInterval;
    }

    /**
     * Obtain the currently set value of the Max Reconnect Interval between the IPOffice Service and Controller
     * @return The currently set value for the Max Reconnect Interval
     */
    public int getMaxReconnectInterval() {
        return mMaxReconnectInterval;
    }

    /**
     * Obtain the currently set value for the credential provider for access to messaging.
     *
     * @return The currently set credential provider for access to messaging.
     */
    public CredentialProvider getMessagingCredentialProvider() {
        return this.mMessagingCredentialProvider;
    }

    /**
     * Obtain the currently set value of the primary messaging server URL.
     *
     * @return The primary messaging server URL.
     */
    public String getPrimaryMessagingServerUrl() {
        return mPrimaryMessagingServerUrl;
    }

    /**
     * Obtain the currently set value of the secondary messaging server URL.
     *
     * @return The secondary messaging server URL.
     */
    public String getSecondaryMessagingServerUrl() {
        return mSecondaryMessagingServerUrl;
    }

    /**
     * Obtain the currently set value for the remote server configuration.
     *
     * @return The currently set remote server configuration.
     */
    public ServerInfo getServerInfo() {
        return this.mServerInfo;
    }

    /**
     * Returns the currently set value of the call log enabled flag.
     *
     * @return The currently set value of the call log enabled flag.
     */
    public boolean isCallLogEnabled() {
        return mCallLogEnabled;
    }

    /**
     * Returns the currently set value of the contacts enabled flag.
     *
     * @return The currently set value of the contacts enabled flag.
     */
    public boolean isContactsEnabled() {
        return mContactsEnabled;
    }

    /**
     * Returns the currently set value for the enabled flag.
     *
     * @return The currently set value of the enabled flag.
     */
    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Obtain the currently set value of the messaging enabled flag.
     *
     * @return The currently set value of the messaging enabled flag.
     */
    public boolean isMessagingEnabled() {
        return mMessagingEnabled;
    }

    /**
     * Returns the currently set value of the presence enabled flag.
     *
     * @return The currently set value of the presence enabled flag.
     */
    public boolean isPresenceEnabled() {
        return mPresenceEnabled;
    }

    /**
     * Sets whether the call history log should be enabled.
     *
     * @param callLogEnabled <code>true</code> if the call history log should be enabled. otherwise, <code>false</code>.
     */
    public void setCallLogEnabled(boolean callLogEnabled) {
        this.mCallLogEnabled = callLogEnabled;
    }

    /**
     * Sets whether contact list information should be enabled.
     *
     * @param contactsEnabled <code>true</code> if contact list information should be enabled. otherwise, <code>false</code>.
     */
    public void setContactsEnabled(boolean contactsEnabled) {
        this.mContactsEnabled = contactsEnabled;
    }

    /**
     * Credential provider for phone rights authentication and authorization.
     * @param credentialProvider The credential provider for phone rights authentication and authorization.
     */
    public void setCredentialProvider(CredentialProvider credentialProvider) {
        // Credential providers are stored by reference and may be null; nothing here checks that
        // one is set when the client is enabled.
        this.mCredentialProvider = credentialProvider;
    }

    /**
     * Sets the enabled flag indicating whether the IPO client is enabled or disabled.
     *
     * @param enabled <code>true</code> if the IPO client is enabled. otherwise, <code>false</code>.
     */
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    /**
     * Sets the value for the Initial Reconnect Interval between the IPOffice Service and Controller.
     * Values outside the range are ignored.
     * @param initialReconnectInterval The incremental value that the IPOffice Service at the client should
     * wait before re-attempting connection to the Controller. Value must be between 0 and 65535
     */
    public void setInitialReconnectInterval (int initialReconnectInterval) {
        // Inclusive range check: 0 and 65535 are stored; any value outside, such as -5 or 70000,
        // is ignored and the earlier value kept.
        if ((initialReconnectInterval >= 0) && (initialReconnectInterval <= 65535)) {
            // No ordering rule ties this to the max interval, so a caller can set an initial
            // interval larger than the max.
            mInitialReconnectInterval = initialReconnectInterval;
        }
    }

    /**
     * Sets the value for the Max Reconnect Interval between the IPOffice Service and Controller.
     * Values outside the range are ignored.
     * @param maxReconnectInterval The maximum value that the IPOffice Service at the client should wait
     * before finally giving up on re-connecting to the Controller. Value must be between 0 and 65535
     */
    public void setMaxReconnectInterval (int maxReconnectInterval) {
        // Same inclusive 0 to 65535 limits as the initial interval; an invalid value produces no
        // exception and no change.
        if ((maxReconnectInterval >= 0) && (maxReconnectInterval <= 65535)) {
            // The max interval is not checked against the initial interval, so their relation
            // depends on the caller.
            mMaxReconnectInterval = maxReconnectInterval;
        }
    }

    /**
     * Credential provider for messaging authentication and authorization.
     * @param messagingCredentialProvider The Credential provider for messaging authentication and authorization.
     */
    public void setMessagingCredentialProvider(CredentialProvider messagingCredentialProvider) {
        // Kept separate from the phone-rights provider, so messaging authentication can use
        // different credentials; either may be null.
        this.mMessagingCredentialProvider = messagingCredentialProvider;
    }

    /**
     * Sets whether messaging should be enabled.
     *
     * @param messagingEnabled <code>true</code> if messaging should be enabled. otherwise, <code>false</code>.
     */
    public void setMessagingEnabled(boolean messagingEnabled) {
        this.mMessagingEnabled = messagingEnabled;
    }

    /**
     * Sets whether presence information should be enabled.
     *
     * @param presenceEnabled <code>true</code> if presence information should be enabled. otherwise, <code>false</code>.
     */
    public void setPresenceEnabled(boolean presenceEnabled) {
        this.mPresenceEnabled = presenceEnabled;
    }

    /**
     * Sets the URL of the primary messaging server.
     *
     * @param primaryMessagingServerUrl The URL of the primary messaging server.
     */
    public void setPrimaryMessagingServerUrl(String primaryMessagingServerUrl) {
        // URLs are stored as given with no format or null check; the secondary URL is independent
        // of the primary.
        this.mPrimaryMessagingServerUrl = primaryMessagingServerUrl;
    }

    /**
     * Sets the URL of the secondary messaging server.
     *
     * @param secondaryMessagingServerUrl The URL of the secondary messaging server.
     */
    public void setSecondaryMessagingServerUrl(String secondaryMessagingServerUrl) {
        this.mSecondaryMessagingServerUrl = secondaryMessagingServerUrl;
    }

    /**
     * Setting remote server configuration.
     * @param serverInfo Remote server configuration parameters
     */
    public void setServerInfo(ServerInfo serverInfo) {
        this.mServerInfo = serverInfo;
    }

    /**
     * Reads the native configuration into this instance; it runs only from the constructor.
     */
    private native void initializeWithNativeConfiguration();
}
