package com.jaltatia.clientservices.agent;

/**
 * This object is a parsing result of user-to-user information.
 */
public class UserToUserInformation {

    private String mUCID;
    private String mInVDNTime;
    private String mASAI;
    private String mCollectedDigits;
    private String mVDNName;
    private String mFullUUI;
    /**
     * Every field is read-only in this class, which has no setters and no constructor that takes
     * values. A plain new instance therefore holds null for every string and false for this flag.
     */
    private boolean mIsParsedSuccessfully;

    /**
     * Getter for:
     * <p>
     * Collected digits information - Parsed collected digits information that were obtained from UUI.
     * <p>
     * Call ID assigned by the origination switch to an incoming call
     * and signaled to the destination switch by call signaling messages - Parsed UCID information that were obtained from UUI.
     * <p>
     * Time when call arrives at VDN - Parsed InVDNTime information that were obtained from UUI.
     * <p>
     * Contact name of call - Parsed ASAI information that were obtained from UUI.
     * <p>
     */
    public String getUcid() {
        // All getters return the stored values unchanged; no parsing happens in this class.
        return mUCID;
    }

    public String getInVdnTime() {
        return mInVDNTime;
    }

    public String getAsai() {
        return mASAI;
    }

    public String getCollectedDigits() {
        return mCollectedDigits;
    }

    public String getVdnName() {
        return mVDNName;
    }

    public String getFullUserToUserInformation() {
        return mFullUUI;
    }

    /**
     * Indicates the result of parsing of user-to-user information.
     */
    public boolean isParsedSuccessfully() {
        return mIsParsedSuccessfully;
    }
}
