package com.jaltatia.clientservices.messaging;

/**
 * Configuration data that controls messaging operation.
 */
public class MessagingConfiguration
{
    /* Initial reconnection interval in seconds, used to configure auto reconnection. */
    private int mInitialReconnectInterval;

    /* Maximum reconnection interval in seconds, used to configure auto reconnection. */
    private int mMaxReconnectInterval;

    private boolean mMessageReadReportingEnabled;
    private boolean mMessageDeliveryReadStateMonitoringEnabled;

    /**
     * Constructs a MessagingConfiguration instance.
     */
    public MessagingConfiguration()
    {
        // The starting field values come from the native layer. The setters below only override
        // them afterwards.
        initializeWithNativeConfiguration();
    }

    /**
     * This method returns the value for the initial reconnection interval, in seconds.
     * @return int
     */
    public int getInitialReconnectInterval()
    {
        return(mInitialReconnectInterval);
    }

    /**
     * This method returns the value for the maximum reconnection interval, in seconds.
     * @return int
     */
    public int getMaxReconnectInterval()
    {
        return(mMaxReconnectInterval);
    }

    /*
     * This method returns a status of message delivery and read state monitoring
     * @return boolean
     */
    public boolean isMessageDeliveryReadStateMonitoringEnabled() { return mMessageDeliveryReadStateMonitoringEnabled; }

     /*
     * This method returns a status of message read reporting
     * @return boolean
     */
    public boolean isMessageReadReportingEnabled() { return mMessageReadReportingEnabled; }

    /**
     * This method sets the value for the initial reconnection interval, in seconds. The valid values are between 0 and
     * 0xFFFF; other values are ignored.
     * @param aInitialReconnectInterval int interval in seconds
     */
    public void setInitialReconnectInterval(int aInitialReconnectInterval)
    {
        // The accepted range is 0 to 65535 seconds inclusive. Out-of-range input is silently
        // ignored and the previous value is kept; for example, 70000 or -1 leaves the interval
        // unchanged.
        if(aInitialReconnectInterval >= 0 && aInitialReconnectInterval <= 0xFFFF)
        {
            mInitialReconnectInterval = aInitialReconnectInterval;
        }
    }

    /**
     * This method sets the value for the maximum reconnection interval, in seconds. The valid values are between 0 and
     * 0xFFFF; other values are ignored.
     * @param aMaxReconnectInterval int interval in seconds
     */
    public void setMaxReconnectInterval(int aMaxReconnectInterval)
    {
        // Same 0 to 65535 rule as the initial interval, with out-of-range values ignored. Each
        // bound is checked on its own, and nothing here compares it with the initial interval.
        if(aMaxReconnectInterval >= 0 && aMaxReconnectInterval <= 0xFFFF)
        {
            mMaxReconnectInterval = aMaxReconnectInterval;
        }
    }

    /**
     * This method sets the status (enabled/disabled) of message delivery and read state monitoring
     * @param state boolean
     */
    public void setMessageDeliveryReadStateMonitoringEnabled(boolean state) { mMessageDeliveryReadStateMonitoringEnabled = state; }

    /**
     * This method sets the status (enabled/disabled) of message read reporting
     * @param state boolean
     */
    public void setMessageReadReportingEnabled(boolean state) { mMessageReadReportingEnabled = state; }

    /**
     * Returns a string representation of
     * MessagingConfiguration
     *
     * @return String
     */
    @Override
    public String toString()
    {
        // Only the initial interval appears here. The maximum interval and both reporting flags
        // are left out of this string.
        return("MessagingConfig {initialReconnectInterval=" + mInitialReconnectInterval + "}");
    }

    /**
     * @exclude
     */
    private native void initializeWithNativeConfiguration();
}
