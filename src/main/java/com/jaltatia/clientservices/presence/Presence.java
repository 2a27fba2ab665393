package com.jaltatia.clientservices.presence;

import java.util.Date;

/**
 * Provides a data structure for inspecting and setting published presence
 * information, both for one's self and for other presentities.
 * <p>
 * <code>Presence</code> holds presence for:
 * <ul>
 *   <li>User in general
 *   <li>Phone
 *   <li>Video
 *   <li>Enterprise IM client
 *   <li>Calendar
 * </ul> 
 * <p>
 * It also carries the location mode, a note and the bit map of options that
 * may be set by the application.
 *
 */
public class Presence
{
    /**
     * Indicates if no options are supported by the provider
     */
    public static final int OPTION_NONE = 0;

    /**
     * Indicates if manual state can be set by Application
     */
    public static final int OPTION_MANUAL_STATE = 1;

    /**
     * Indicates if location mode can be set by Application
     */
    public static final int OPTION_LOCATION_MODE = 2;

    /**
     * Indicates if note can be set by Application
     */
    public static final int OPTION_NOTE = 4;

    private String mPresentity;
    private PresenceState mOverallState = PresenceState.UNSPECIFIED;    
    private PresenceState mManualState = mOverallState;
    
    private PresenceState mPhoneState = mOverallState;
    private PresenceState mVideoState = mOverallState;
    private PresenceState mEnterpriseIMState = mOverallState;
    private PresenceState mCalendarState = mOverallState;
    private PresenceLocationMode mLocationMode = PresenceLocationMode.UNSPECIFIED;
    private Date mCalendarStartDate;
    private Date mCalendarEndDate;
    private String mNote;    
    private int mSupportedOptions;
    
    private String mPhoneContact;
    private String mVideoContact;
    private String mEnterpriseIMContact;

    /* 
     * Default is false.
     * Public methods for getting and setting this flag are not provided.
     */
   private boolean mSacEnabled;

    /**
     * Constructor
     */
    public Presence()
    {
    }
    
    /**
     * Constructor
     * @param  supportedOptions
     *   Bit map from Options flags
     */
    public Presence(int supportedOptions)
    {
        mSupportedOptions  = supportedOptions;
    }
    
    /**
     * Returns the end date of the calendar information.
     * @return 
     *   <ul>
     *     <li>The date as an instance of Date class</li>
     *     <li>null if value is not present</li>
     *   </ul>
     * @see #getCalendarState()
     * @see #getCalendarStartDate()
     */
    public Date getCalendarEndDate()
    {
        return mCalendarEndDate;
    }
   
    /**
     * Returns the start date of the calendar information.
     * @return 
     *   <ul>
     *     <li>The date as an instance of Date class</li>
     *     <li>null if value is not present</li>
     *   </ul>
     * @see #getCalendarState()
     * @see #getCalendarEndDate()
     */
    public Date getCalendarStartDate()
    {
        return mCalendarStartDate;
    }

    /**
     * Returns the presence state for the calendar.
     * @return The calendar presence state.
     * @see #getCalendarEndDate()
     * @see #getCalendarStartDate()
     */
    public PresenceState getCalendarState()
    {
        return mCalendarState;
    }

    /**
     * Returns a string representing the contact URI used in the enterprise IM
     * activity.
     * @return A string representing the contact URI.
     * @see  #getEnterpriseIMState()
     */
    public String getEnterpriseIMContact()
    {
        return mEnterpriseIMContact;
    }

    /**
     * Returns the presence state to use with the enterprise IM contact
     * address.
     * @return The enterprise IM presence state.
     * @see #getEnterpriseIMContact()
     */
    public PresenceState getEnterpriseIMState()
    {
        return mEnterpriseIMState;
    }

    /**
     * Returns an enumeration representing the location mode to use to resolve 
     * the location information associated with the presentity.
     * @return An enumeration representing the location mode type.
     */
    public PresenceLocationMode getLocationMode() 
    {
        return mLocationMode;
    }

    /**
     * Returns the presence state as set by the manual mode.
     * @return The manual presence state.
     * @see #setManualState(PresenceState)
     */
    public PresenceState getManualState()
    {
        return mManualState;
    }
    
    /**
     * Returns the note text for the presence state.
     * @return The text string associated with the presence state.
     */
    public String getNote()
    {
        return mNote;
    }

    /**
     * Returns the presence state for the general presentity.
     * @return An enumeration representing the presence state.
     * @see PresenceState
     */
    public PresenceState getOverallState()
    {
        return mOverallState;
    }

    /**
     * Returns a string representing the contact address used in the phone
     * provider activity.
     * @return The string representing the contact address.
     * @see #getPhoneState()
     */
    public String getPhoneContact()
    {
        return mPhoneContact;
    }

    /**
     * Returns the phone-specific presence state.
     * @return The phone-specific presence state.
     * @see #getPhoneContact()
     */
    public PresenceState getPhoneState()
    {
        return mPhoneState;
    }

    /**
     * Returns a string representing a presentity address
     * @return <code>String</code> representing the user name of presentity.
     */
    public String getPresentity()
    {
        return mPresentity;
    }
    
    /**
     * Returns the supported presence options for setting the presence for the
     * local user.
     * @return A bit map of the supported presence options as defined by
     *    the OPTION_ constants in this class.
     * @see #OPTION_LOCATION_MODE
     * @see #OPTION_MANUAL_STATE
     * @see #OPTION_NONE
     * @see #OPTION_NOTE
     */
    public int getSupportedOptions() 
    {
        return mSupportedOptions;
    }

    /**
     * Returns a string representing the contact address used in the video 
     * provider activity.
     * @return A string representing the contact address for video.
     * @see #getVideoState()
     */
    public String getVideoContact()
    {
        return mVideoContact;
    }

    /**
     * Returns the video-specific presence state.
     * @return The video presence state.
     * @see #getVideoContact()
     */
    public PresenceState getVideoState()
    {
        return mVideoState;
    }

    /**
     * Sets the presence state for the enterprise IM contact address.
     * @see #getEnterpriseIMState()
     * @param videoState New presence status.
     */
    public void setEnterpriseIMState(PresenceState videoState)
    {
        mEnterpriseIMState = videoState;
    }
    
    /**
     * Sets the location mode to resolve the location information associated 
     * with the presentity.
     * @param locationMode Presence location mode to use.
     * @see #getLocationMode()
     */
    public void setLocationMode(PresenceLocationMode locationMode) 
    {
        mLocationMode = locationMode;
    }

    /**
     * Sets the presence state as set by the manual mode.
     * @param manualIntervention Manual intervention.
     * @see #getManualState()
     */
    public void setManualState(PresenceState manualIntervention)
    {
        mManualState = manualIntervention;
    }

    /**
     * Sets the note text for the presence state.
     * @param note the text for the presence state
     * @see #getNote()
     */
    public void setNote(String note)
    {
        mNote = note;
    }

    /**
     * Sets the phone-specific presence state.
     * @param presenceState Phone-specific presence state.
     * @see #getPhoneState()
     */
    public void setPhoneState(PresenceState presenceState)
    {
        mPhoneState = presenceState;
    }
    /**
     * Sets supported presence options bit map.
     * @param supportedOptions Indicate supported presence options.
     * @see #getSupportedOptions()
     */
    public void setSupportedOptions(int supportedOptions) 
    {
        mSupportedOptions = supportedOptions;
    }

    /**
     * Sets the presence state for the video contact address.
     * @param videoState A state for the presentity's video activity.
     */
    public void setVideoState(PresenceState videoState)
    {
        mVideoState = videoState;
    }
    
}
