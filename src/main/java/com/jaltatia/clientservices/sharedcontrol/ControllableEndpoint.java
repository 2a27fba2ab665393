package com.jaltatia.clientservices.sharedcontrol;

/**
 * ControllableEndpoint class represents an endpoint that supports shared control.
 */

public class ControllableEndpoint {

    /**
     * All fields stay null, or 0 for mId, when the public no-argument constructor is used, so
     * every getter may return null.
     */
    private int mId;
    private String mUri;
    private String mDisplayName;
    private String mSerialNumber;
    private String mFirmwareVersion;
    private String mModel;
    private String mEndpointId;

    /**
     * This public no-argument constructor sets no fields; the private constructor below is the one
     * that fills every value.
     */
    public ControllableEndpoint() {}

    /**
     * @return the user configurable string used to describe a endpoint.
     */
    public String getDisplayName() { return mDisplayName; }

    /**
     * @return the unique endpoint identifier.
     */
    public String getEndpointId() { return mEndpointId; }

    /**
     * @return the endpoint's firmware version information.
     */
    public String getFirmwareVersion() { return mFirmwareVersion; }

    /**
     * @return the internal identifier.
     */
    public int getId() { return mId; }

    /**
     * @return the endpoint's model information (for example, 96x1SIP).
     */
    public String getModel() { return mModel; }

    /**
     * @return the endpoint's serial number.
     */
    public String getSerialNumber() { return mSerialNumber; }

    /**
     * @return the endpoint's URI.
     */
    public String getUri() { return mUri; }

    /**
     * ControllableEndpoint constructor.
     * @param id unique ID for the endpoint.
     * @param uri endpoint's URI (SIP address).
     * @param displayName endpoint's user-friendly name.
     * @param serialNumber endpoint's hardware serial number.
     * @param firmwareVersion endpoint's firmware version.
     * @param model endpoint's model name.
     * @param endpointId endpoint's UUID obtained from endpoint
     */
    private ControllableEndpoint(int id,
                         String uri,
                         String displayName,
                         String serialNumber,
                         String firmwareVersion,
                         String model,
                         String endpointId) {
        // Each argument is stored exactly as given, with no validation or copying, so null
        // arguments come back unchanged from the getters.
        mId = id;
        mUri = uri;
        mDisplayName = displayName;
        mSerialNumber = serialNumber;
        mFirmwareVersion = firmwareVersion;
        mModel = model;
        mEndpointId = endpointId;
    }
}
