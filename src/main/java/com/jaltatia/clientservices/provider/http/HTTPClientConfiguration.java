package com.jaltatia.clientservices.provider.http;

/**
 * Configuration for the native HTTP client.
 */
public class HTTPClientConfiguration {
    /**
     * The timeout fields carry no unit and no range check in Java; whatever int is set, including
     * zero or negative, is stored unchanged.
     */
    private int mResponseTimeout;
    private int mFastResponseTimeout;
    private int mLocalVideoResponseTimeout;
    private boolean mSelectCodecBasedOnCallerPreferences;

    /**
     * Defaults are loaded from the native layer, so the values seen right after construction are
     * the native ones, not Java zero defaults.
     */
    public HTTPClientConfiguration() {
        initializeWithNativeConfiguration();
    }

    /**
     * Gets the fast response timeout for the HTTP client.
     *
     * @return The fast response timeout for the HTTP client.
     */
    public int getFastResponseTimeout() {
        return mFastResponseTimeout;
    }

    /**
     * Gets the Local Video response timeout for the HTTP client.
     *
     * @return the Local Video response timeout for the HTTP client.
     */

    public int getLocalVideoResponseTimeout() {
        return mLocalVideoResponseTimeout;
    }


    /**
     * Gets the response timeout for the HTTP client.
     *
     * @return The response timeout for the HTTP client.
     */
    public int getResponseTimeout() {
        return mResponseTimeout;
    }

    /**
     * Gets whether the media offer or answer should be tailored to the
     * capabilities of the far side (true), or should be sent to the far
     * side solely based on the preferences of the local side (false).
     *
     * @return true, if the media offer or answer will be
     * tailored to the capabilities of the far side;
     * false, otherwise.
     */
    public boolean isSelectCodecBasedOnCallerPreferences() {
        return mSelectCodecBasedOnCallerPreferences;
    }

    /**
     * Sets the fast response timeout for the HTTP client.
     *
     * @param fastResponseTimeout The fast response timeout for the HTTP client.
     */
    public void setFastResponseTimeout(int fastResponseTimeout) {
        // No validation is done here, unlike the range-checked reconnect intervals in the other
        // configuration classes.
        this.mFastResponseTimeout = fastResponseTimeout;
    }

    /**
     * Sets the Local Video response timeout for the HTTP client.
     *
     * @param localVideoResponseTimeout The Local Video response timeout for the HTTP client.
     */
    public void setLocalVideoResponseTimeout(int localVideoResponseTimeout) {
        this.mLocalVideoResponseTimeout = localVideoResponseTimeout;
    }

    /**
     * Sets the response timeout for the HTTP client.
     *
     * @param responseTimeout The response timeout for the HTTP client.
     */
    public void setResponseTimeout(int responseTimeout) {
        this.mResponseTimeout = responseTimeout;
    }

    /**
     * Sets whether the media offer or answer should be tailored to the
     * capabilities of the far side (true), or should be sent to the far
     * side solely based on the preferences of the local side (false).
     *
     * @param selectCodecBasedOnCallerPreferences true, if the media offer
     *                                            or answer should be tailored to the capabilities of
     *                                            the far side;
     *                                            false, if the media offer or answer should be sent
     *                                            to the far side solely based on the preferences of
     *                                            the local side.
     */
    public void setSelectCodecBasedOnCallerPreferences(boolean selectCodecBasedOnCallerPreferences) {
        this.mSelectCodecBasedOnCallerPreferences = selectCodecBasedOnCallerPreferences;
    }

    /**
     * Fills the fields of this instance from the native configuration; it is called only from the
     * constructor.
     */
    private native void initializeWithNativeConfiguration();
}
