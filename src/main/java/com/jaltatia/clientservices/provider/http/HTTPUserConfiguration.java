package com.jaltatia.clientservices.provider.http;

import com.jaltatia.clientservices.call.MediaEncryptionType;
import com.jaltatia.clientservices.user.MediaTransportPreference;

import java.util.List;

/**
 * Configuration for the native HTTP client provider.
 */
public class HTTPUserConfiguration {
    private boolean mEnabled;
    private MediaTransportPreference mVoIPCallingPreference;
    private boolean mSRTCPEnabled;
    private List<MediaEncryptionType> mMediaEncryptionTypeList;
    private boolean mMediaTunnelingEnabled;
    private boolean mMediaTunnelingEnforced;
    private HTTPClientConfiguration mHTTPClientConfiguration;


    public HTTPUserConfiguration() {
        // The nested client configuration is created before the native initializer runs, so the
        // native call sees a non-null object it can fill or replace.
        mHTTPClientConfiguration = new HTTPClientConfiguration();
        // Fields are initialised natively after the nested object exists; reversing these two
        // lines would leave the nested configuration null during native setup.
        initializeWithNativeConfiguration();
    }

    /**
     * Private and unused in Java, so its caller is likely the native layer, which reads a plain
     * array rather than a generic List.
     */
    private Object[] getMediaEncryptionTypeListAsArray() {
        // A null list maps to a null array rather than an empty one, so consumers must tell
        // "unset" from "empty".
        if (mMediaEncryptionTypeList != null) {
            // toArray returns a new array, so changes to the array do not alter the stored list,
            // but the elements themselves are shared.
            return mMediaEncryptionTypeList.toArray();
        } else {
            return null;
        }
    }

    /**
     * Returns the currently set HTTPClientConfiguration.
     *
     * @return The HTTPClientConfiguration.
     */
    public HTTPClientConfiguration getHTTPClientConfiguration() {
        return mHTTPClientConfiguration;
    }

    /**
     * Get the List of media encryption types that the user is configured with.
     *
     * @return The list of media encryption types.
     */
    public List<MediaEncryptionType> getMediaEncryptionTypeList() {
        // The stored list itself is returned, not a copy, so callers mutating it change this
        // configuration.
        return mMediaEncryptionTypeList;
    }

    public MediaTransportPreference getVoIPCallingPreference() {
        return mVoIPCallingPreference;
    }

    /**
     * Returns the HTTP Client enabled flag.
     * @return True if the HTTP Client provider is enabled. Else, False.
     */
    public boolean isEnabled() {
        return this.mEnabled;
    }

    /**
     * Get whether the user should support media tunneling.
     *
     * @return true, if the user should support media data
     * tunneling; false, otherwise.
     */
    public boolean isMediaTunnelingEnabled() {
        return mMediaTunnelingEnabled;
    }

    /**
     * Get whether the user should enforce media tunneling.
     *
     * @return true, if the user should enforce media tunneling
     * false, otherwise.
     */
    public boolean isMediaTunnelingEnforced() {
        return mMediaTunnelingEnforced;
    }

    /**
     * Returns the SRTCP enabled flag.
     * @return True if the UserConfiguration is enabled with SRTCP.
     */
    public boolean isSrtcpEnabled(){
        return this.mSRTCPEnabled;
    }

    /**
     * Set the value for the HTTP Client enabled flag.
     * @param enabled Set the value for the HTTP Client enabled flag.
     */
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    /**
     * Sets the HTTPClientConfiguration.
     *
     * @param mHTTPClientConfiguration Sets the HTTPClientConfiguration.
     */
    public void setHTTPClientConfiguration(HTTPClientConfiguration mHTTPClientConfiguration) {
        // Accepts null, which replaces the instance built in the constructor; later getters then
        // return null.
        this.mHTTPClientConfiguration = mHTTPClientConfiguration;
    }

    /**
     * Set the List of media encryption types that the user is configured with.
     * @param mediaEncryptionTypeList Set the List of media encryption types that the user is configured with.
     */
    public void setMediaEncryptionTypeList(List<MediaEncryptionType> mediaEncryptionTypeList) {
        // The list reference is kept as given, so later changes by the caller to that list show up
        // here.
        this.mMediaEncryptionTypeList = mediaEncryptionTypeList;
    }

    /**
     * Set whether the user should support media tunneling.
     *
     * @param mediaTunnelingEnabled Boolean value indicating whether media
     *                              tunneling should be used at the platform.
     */
    public void setMediaTunnelingEnabled(boolean mediaTunnelingEnabled) {
        this.mMediaTunnelingEnabled = mediaTunnelingEnabled;
    }

    /**
     * Set whether the user should enforce media tunneling.
     *
     * @param mediaTunnelingEnforced boolean value indicating whether media tunneling should be
     *                               enforced at the platform.
     */
    public void setMediaTunnelingEnforced(boolean mediaTunnelingEnforced) {
        this.mMediaTunnelingEnforced = mediaTunnelingEnforced;
    }

    /**
     * Sets the SRTCP enabled flag.
     * @param SRTCPEnabled Set the value for SRTCP enabled flag.
     */
    public void setSrtcpEnabled(boolean SRTCPEnabled) {
        this.mSRTCPEnabled = SRTCPEnabled;
    }

    /**
     * Set the VoIP calling preference.
     * @param preference Set the VoIP calling preference.
     */
    public void setVoIPCallingPreference(MediaTransportPreference preference) {
        mVoIPCallingPreference = preference;
    }

    private native void initializeWithNativeConfiguration();
}
