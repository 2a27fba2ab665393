package com.jaltatia.clientservices.calllog;

import com.jaltatia.clientservices.call.CallPrecedenceLevel;
import com.jaltatia.clientservices.call.CallPreemptionReason;
import com.jaltatia.clientservices.call.CallType;
import com.jaltatia.clientservices.call.SupervisorCallType;
import com.jaltatia.clientservices.common.Capability;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Represents a specific call log item.
 *
 */
public interface CallLogItem {

    /**
     * Gets the time when the call log item was started.
     *
     * @return The Date instance representing the time when the call log item
     * started.
     */
    public Date getStartTime();

    /**
     * Gets the time when the call log item ended.
     *
     * @return The Date instance representing the time when the call log item
     * ended.
     */
    public Date getEndTime();

    /**
     * Gets the duration of the call in seconds.
     *
     * @return A long value representing the call duration in seconds. A value
     * of -1 indicates the duration was not provided by the server.
     */
    public long getDurationInSeconds();

    /**
     * Gets the duration of the entire call in seconds.
     *
     * @return A long value representing the duration of the entire call in
     * seconds. Where a call consists of multiple legs, for example, when there
     * are call events (so called Middle call logs like Transfer, Park, Seen and
     * Shared calls) the total duration will be the duration of this leg added
     * to the duration of future legs. If the CallLogItem has no event legs the
     * total duration will be the same as the duration of this item. A value of
     * -1 indicates the duration was not provided by the server.
     */
    public long getTotalCallDurationInSeconds();

    /**
     * Gets the user's name for this call log, if any.
     *
     * @return The name of the user for this call log, or null if not provided.
     */
    public String getLocalUserName();

    /**
     * Gets the call priority for this call log item, if any.
     *
     * @return The CallPrecedenceLevel for the call priority.
     */
    public CallPrecedenceLevel getPrecedenceLevel();

    /**
     * Gets the preemption reason for this call log item, if any.
     *
     * @return The CallPreemptionReason for this call log item.
     */
    public CallPreemptionReason getPreemptionReason();

    /**
     * Gets the supervisor call type for this call log item, if any.
     *
     * @return The SupervisorCallType for this call log item.
     */
    public SupervisorCallType getSupervisorCallType();

    /**
     * Gets the properties for this call log item, if any.
     *
     * @return The a Map containing the properties, or an empty map if not
     * provided.
     */
    public Map<String, String> getProperties();

    /**
     * Returns whether this call log is a conference call log.
     * <p>
     * If isConference Returns true, then this call is a virtual room conference
     */
    public boolean isConference();

    /**
     * Returns whether this conference call is available.
     * <p>
     * If wasCallAConference Returns true, then the conference is available to
     * receive call logs which are added.
     *
     * @return <code>true</code> if this call log represents a conference and
     * the conference is available to accept call log additions, otherwise
     * <code>false</code>.
     */
    public boolean wasCallAConference();

    /**
     * Gets the call type for this call log item, if any.
     *
     * @return The CallType for the call log.
     */
    public CallType getCallType();

    /**
     * Gets the remote number for this call log, if any.
     *
     * @return The remote number for this call log, or null if not provided.
     */
    public String getRemoteNumber();

    /**
     * Gets the virtual room name for a conference call.
     *
     * @return The name of the conference call.
     */
    public String getVirtualRoomName();

    /**
     * Gets the remote participants for this call log item, if any.
     *
     * @return The list of remote participants for this call log.
     */
    public List<CallLogParticipant> getRemoteParticipants();

    /**
     * Gets the call count for this call log, if any.
     *
     * @return The call count for the call log
     */
    public int getCallCount();

    /**
     * Gets the conference ID for this call log item. Null if not returned by
     * the server.
     */
    public String getConferenceId();

    /**
     * Gets a list of conference remote participants.
     *
     * @return list of remote participants
     */
    public List<CallLogParticipant> getConferenceRemoteParticipants();

    /**
     * Gets the conference passcode for this call log item. Null if not returned
     * by the server.
     */
    public String getConferencePasscode();

    /**
     * Gets the portal URL for this call log item. Null if not returned by the
     * server.
     */
    public String getPortalURL();

    /**
     * Get the callLogAction indicating what call log action was last performed
     * on this log item.
     */
    public CallLogActionType getCallLogAction();

    /**
     * Get the callLogSource indicating what source the call log originated
     * from.
     */
    public CallLogSourceType getCallLogSource();

    /**
     * Gets the list of call events for this call log item, if any.
     *
     * @return A List of the call events for this call log.
     */
    public List<CallLogItem> getCallEvents();

    /**
     * Get a boolean that indicates whether the call was a presentation only
     * mode in XMPP.
     */
    public boolean getIsPresentationOnlyMode();

    /**
     * Identifies whether this call involved transfer or conferencing away from
     * the current line
     *
     * @return <code>true</code> If the call was transferred or conferenced
     * away, otherwise <code>false</code>.
     */
    public boolean isRemote();

    /**
     * Identifies whether this call log is ignored
     *
     * @return <code>true</code> If the call log is ignored, otherwise
     * <code>false</code>.
     */
    public boolean isIgnored();

    /**
     * Gets whether the caller ID for this call was private.
     *
     * @return <code>true</code> If the caller ID for this call was private,
     * otherwise <code>false</code>.
     */
    public boolean isCallerIdPrivate();

    /**
     * Gets the instance ID associated with this call log item, if any.
     *
     * @return The instance ID for this call log item.
     */
    public int getInstanceId();

    /**
     * Gets the vector directory number name associated with this call log
     * item, if any.
     *
     * @return The vector directory number name for this call log item.
     */
    public String getVectorDirectoryNumberName();

    /**
     * Determines whether this call log item came from an ACD call.
     *
     * @return true indicating this is an auto call distribution call
     */
    public boolean isAutomaticCallDistributionCall();

    /**
     * Gets the subject called in this call log item, if any.
     *
     * @return The subject entered for the call, or null if not provided.
     */
    public String getSubject();

    /**
     * Gets an application specific tag associated with this call log entry.
     *
     * @return An application specific tag, or null if not provided.
     */
    public String getTag();

    /**
     * Gets the line appearance owner of this call log item.
     */
    public String getLineAppearanceOwner();

    /**
     * Gets the Hunt Group Name associated with this call log item, if any.
     *
     * @return the Hunt group name for this call log item
     */
    public String getHuntGroupName();

    /**
     * Gets the Hunt Group Number associated with this call log item, if any.
     *
     * @return the Hunt group number for this call log item.
     */
    public String getHuntGroupNumber();

    /**
     * Gets the redial capability for this call log item, if any.
     *
     * @return The Capability for this call log item.
     */
    public Capability getRedialCapability();

}
