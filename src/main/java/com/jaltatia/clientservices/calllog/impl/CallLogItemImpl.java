/*
 * Holds one call-history record behind the CallLogItem interface. The class defines only getters,
 * and no method here writes a field after construction. A record can carry nested CallLogItem
 * entries in callEvents. Two derived queries, getConferenceRemoteParticipants and
 * wasCallAConference, combine the record's own data with one level of those nested entries.
 * Collections are handed out as unmodifiable views over the live lists and map. equals and
 * hashCode cover every field, including nativeStorage, and recurse into nested events through List
 * equality, while toString prints every field except nativeStorage.
 */
package com.jaltatia.clientservices.calllog.impl;

import com.jaltatia.clientservices.call.CallPrecedenceLevel;
import com.jaltatia.clientservices.call.CallPreemptionReason;
import com.jaltatia.clientservices.call.CallType;
import com.jaltatia.clientservices.call.SupervisorCallType;
import com.jaltatia.clientservices.calllog.CallLogActionType;
import com.jaltatia.clientservices.calllog.CallLogAddressSourceType;
import com.jaltatia.clientservices.calllog.CallLogItem;
import com.jaltatia.clientservices.calllog.CallLogParticipant;
import com.jaltatia.clientservices.calllog.CallLogSourceType;
import com.jaltatia.clientservices.common.Capability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the implementation.
 *
 */
class CallLogItemImpl implements CallLogItem
{
    /**
     * localUserName.
     */
    private String localUserName;

    /**
     * lineAppearanceOwner.
     */
    private String lineAppearanceOwner;

    /**
     * remoteParticipants.
     */
    private List<CallLogParticipant> remoteParticipants = new ArrayList<CallLogParticipant>();

    /**
     * subject.
     */
    private String sessionSubject;

    /**
     * startTime.
     */
    private Date startTime;

    /**
     * endTime.
     */
    private Date endTime;

    /**
     * Returned as-is by getDurationInSeconds; it is kept apart from totalDurationInSeconds, and
     * nothing in this class derives one from the other.
     */
    private long durationInSeconds;
    
    /**
     * callLogSource.
     */
    private CallLogSourceType callLogSource;
    
    /**
     * callLogAction.
     */
    private CallLogActionType callLogAction;
    
    /**
     * isConference.
     */
    private boolean isConference;
    
    /**
     * isIgnored.
     */
  
    private boolean isIgnored;
    
    /**
     * remoteNumber.
     */
    private String remoteNumber;

    /**
     * isCallerIdPrivate.
     */    
    private boolean isCallerIdPrivate;
    
    /**
     * isRemote.
     */  
    private boolean isRemote; 
    
    /**
     * re-dial capability.
     */
    private Capability redialCapability;

    /**
     * Call log properties.
     */
    private Map<String, String> properties = new HashMap<String, String>();

    /**
     * Underlying calls.
     */
    private List<CallLogItem> callEvents =  new ArrayList<CallLogItem>();


    /**
     * Returned as-is by getTotalCallDurationInSeconds; it is not summed from callEvents here, so
     * it holds only the value that was stored.
     */
    private long totalDurationInSeconds;
    
    
    private CallType callType;
    
    private String conferenceId;
    
    private String portalURL;
    
    private String conferencePasscode;
    
    private String virtualRoomName;
    
    /**
     * Exposed through getIsPresentationOnlyMode, the one boolean getter here that uses a get
     * prefix.
     */
    private boolean isPresentationOnlyMode;
    
    /**
     * CallPrecedenceLevel.
     */
    public CallPrecedenceLevel mPrecedenceLevel = CallPrecedenceLevel.NOT_SPECIFIED;
    
    /**
     * CallPreemptionReason.
     */
    public CallPreemptionReason mPreemptionReason = CallPreemptionReason.NONE;
    
    /**
     * Number of calls.
     */
    private int mCallCount;
    
    private String mHuntGroupName;
    
    private String mHuntGroupNumber;
    
    /**
     * Tag associated with the call.
     */
    private String mTag;
    
    /**
     * A plain int that defaults to 0, like mCallCount; equals compares it by value and hashCode
     * adds it directly.
     */
    private int mInstanceId;
    /**
     * Exposed through getVectorDirectoryNumberName.
     */
    private String vdnName;
    
    /**
     * Exposed through isAutomaticCallDistributionCall.
     */
    private boolean isAcdCall;
    
    private SupervisorCallType supervisorCallType;
 
    /**
     * No getter reads this and toString does not print it, yet equals and hashCode include it, so
     * two items whose visible values all match can still be unequal.
     */
    private long nativeStorage;
 
    /**
     * Default constructor.
     *
     */
    public CallLogItemImpl() 
    {
        // Only Object's constructor runs. The list and map fields start empty, precedence and
        // preemption start at NOT_SPECIFIED and NONE, and every other field keeps its Java default
        // of null, 0 or false.
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLocalUserName()
    {
        return this.localUserName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLineAppearanceOwner()
    {
        return this.lineAppearanceOwner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CallLogParticipant> getRemoteParticipants()
    {
        // The wrapper is a view: it reflects later changes to the backing list, but any add or
        // remove through it throws UnsupportedOperationException.
        return Collections.unmodifiableList( this.remoteParticipants );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSubject()
    {
        return this.sessionSubject;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getStartTime()
    {
        return this.startTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getEndTime()
    {
        return this.endTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getDurationInSeconds()
    {
        return this.durationInSeconds;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CallLogSourceType getCallLogSource()
    {
        return this.callLogSource;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CallLogActionType getCallLogAction()
    {
        return this.callLogAction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isConference()
    {
        return this.isConference;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isIgnored()
    {
        return this.isIgnored;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRemoteNumber()
    {
        return this.remoteNumber;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCallerIdPrivate()
    {
        return this.isCallerIdPrivate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRemote()
    {
        return this.isRemote;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Capability getRedialCapability()
    {
        return this.redialCapability;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getProperties()
    {
        // The same view rule applies to the map; each call wraps it anew, so two calls return
        // different wrapper objects over the same map.
        return Collections.unmodifiableMap( properties );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CallLogItem> getCallEvents()
    {
        // Each element is itself a CallLogItem that may hold its own events; only
        // getConferenceRemoteParticipants and wasCallAConference look inside them, and only one
        // level deep.
        return Collections.unmodifiableList( this.callEvents );
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public List<CallLogParticipant> getConferenceRemoteParticipants()
    {
        // Populate and return a list that contains a unified list of conference
        // remote participants from both top-level remote participants list as well as from callEvents list.
        final List<CallLogParticipant> conferenceRemoteParticipants = new ArrayList<CallLogParticipant>();
        // Top-level participants come first, in list order; the source type is compared by
        // reference against CONFERENCE.
        for ( CallLogParticipant remoteParticipant : this.remoteParticipants )
        {
            if ( remoteParticipant.getSourceType() == CallLogAddressSourceType.CONFERENCE)
            {
                conferenceRemoteParticipants.add( remoteParticipant );
            }
        }
        // Each event's participants are then appended in event order. Only the events' own
        // participant lists are read, not events nested inside them, and duplicates are kept: a
        // participant present both here and in an event appears twice. Example: one CONFERENCE
        // entry at top level plus an event whose three participants include two CONFERENCE ones
        // yields a list of 3.
        for ( CallLogItem event : this.callEvents )
        {
            for ( CallLogParticipant remoteParticipant : event.getRemoteParticipants() )
            {
                if ( remoteParticipant.getSourceType() == CallLogAddressSourceType.CONFERENCE)
                {
                    conferenceRemoteParticipants.add( remoteParticipant );
                }
            }
        }
        // A new modifiable ArrayList is built on every call, so changing it does not touch this
        // item; with no matches it is empty, never null.
        return conferenceRemoteParticipants;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getTotalCallDurationInSeconds()
    {
        return this.totalDurationInSeconds;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean wasCallAConference()
    {
        // The item's own flag short-circuits before any event is read.
        if ( this.isConference )
        {
            return true;
        }
        
        // A single nested event flagged as a conference makes the whole record count as one; with
        // an empty callEvents list the result is just isConference.
        for ( CallLogItem event : this.callEvents )
        {
            if ( event.isConference() )
            {
                return true;
            }
        }
        
        return false;
    }

    
    /**
     * {@inheritDoc}
     */
    @Override
    public CallType getCallType()
    {
        return this.callType;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getConferenceId()
    {
    	return this.conferenceId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getPortalURL()
    {
    	return this.portalURL;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getConferencePasscode()
    {
    	return this.conferencePasscode;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getVirtualRoomName()
    {
    	return this.virtualRoomName;
    }
  
   /**
     * {@inheritDoc}
     */
    @Override
    public boolean getIsPresentationOnlyMode()
    {
    	return this.isPresentationOnlyMode;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
	public CallPrecedenceLevel getPrecedenceLevel()
	{
		// Reads the public field, so it returns whatever value was last assigned to it directly,
		// by this class or by any holder of a reference.
		return this.mPrecedenceLevel;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public CallPreemptionReason getPreemptionReason()
	{
		return this.mPreemptionReason;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int getCallCount()
	{
		return this.mCallCount;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public String getHuntGroupName()
	{
		return this.mHuntGroupName;
	}
 
    /**
     * {@inheritDoc}
     */
    @Override
	public String getHuntGroupNumber()
	{
		return this.mHuntGroupNumber;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public String getTag()
    {
    		return this.mTag;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int getInstanceId()
    {
    		return this.mInstanceId;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String getVectorDirectoryNumberName()
    {
    		return this.vdnName;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAutomaticCallDistributionCall()
    {
    		return this.isAcdCall;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public SupervisorCallType getSupervisorCallType()
    {
    		return this.supervisorCallType;
    }
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( Object obj )
    {
    	if ( this == obj )
    	{
    		return true;
    	}
    	if ( obj == null )
    	{
    		return false;
    	}
    	// instanceof admits subclasses, but other CallLogItem implementations never compare equal
    	// to this one, even when they hold the same values.
    	if ( !( obj instanceof CallLogItemImpl ) )
    	{
    		return false;
    	}
    	CallLogItemImpl other = (CallLogItemImpl)obj;
    	// Each nullable field is checked for null on both sides before equals is called.
    	// List.equals compares elements pairwise in order, which recurses into every nested
    	// CallLogItem's equals.
    	if ( callEvents == null )
    	{
    		if ( other.callEvents != null )
    		{
    			return false;
    		}
    	}
    	else if ( !callEvents.equals( other.callEvents ) )
    	{
    		return false;
    	}
    	// These fields are compared by reference with !=, so only the identical instance matches;
    	// callType further down uses equals instead.
    	if ( callLogAction != other.callLogAction )
    	{
    		return false;
    	}
    	if ( callLogSource != other.callLogSource )
    	{
    		return false;
    	}
    	// Primitive fields compare by value, and the first mismatch returns at once without
    	// examining later fields.
    	if ( durationInSeconds != other.durationInSeconds )
    	{
    		return false;
    	}
    	if ( totalDurationInSeconds != other.totalDurationInSeconds )
    	{
    		return false;
    	}
    	if ( endTime == null )
    	{
    		if ( other.endTime != null )
    		{
    			return false;
    		}
    	}
    	else if ( !endTime.equals( other.endTime ) )
    	{
    		return false;
    	}
    	if ( isCallerIdPrivate != other.isCallerIdPrivate )
    	{
    		return false;
    	}
    	if ( isRemote != other.isRemote )
    	{
    		return false;
    	}
    	if ( isConference != other.isConference )
    	{
    		return false;
    	}
    	if ( isIgnored != other.isIgnored )
    	{
    		return false;
    	}
    	if ( localUserName == null )
    	{
    		if ( other.localUserName != null )
    		{
    			return false;
    		}
    	}
    	else if ( !localUserName.equals( other.localUserName ) )
    	{
    		return false;
    	}
    	if ( lineAppearanceOwner == null )
    	{
    		if ( other.lineAppearanceOwner != null )
    		{
    			return false;
    		}
    	}
    	else if ( !lineAppearanceOwner.equals( other.lineAppearanceOwner ) )
    	{
    		return false;
    	}
    	// nativeStorage takes part in equality even though no getter or toString exposes it.
    	if ( nativeStorage != other.nativeStorage )
    	{
    		return false;
    	}
    	// HashMap equality ignores insertion order, so two maps holding the same key/value pairs
    	// match.
    	if ( properties == null )
    	{
    		if ( other.properties != null )
    		{
    			return false;
    		}
    	}
    	else if ( !properties.equals( other.properties ) )
    	{
    		return false;
    	}
    	if ( redialCapability == null )
    	{
    		if ( other.redialCapability != null )
    		{
    			return false;
    		}
    	}
    	else if ( !redialCapability.equals( other.redialCapability ) )
    	{
    		return false;
    	}
    	if ( remoteNumber == null )
    	{
    		if ( other.remoteNumber != null )
    		{
    			return false;
    		}
    	}
    	else if ( !remoteNumber.equals( other.remoteNumber ) )
    	{
    		return false;
    	}
    	// Order matters here: the same participants in a different order make the two items
    	// unequal.
    	if ( remoteParticipants == null )
    	{
    		if ( other.remoteParticipants != null )
    		{
    			return false;
    		}
    	}
    	else if ( !remoteParticipants.equals( other.remoteParticipants ) )
    	{
    		return false;
    	}
    	if ( sessionSubject == null )
    	{
    		if ( other.sessionSubject != null )
    		{
    			return false;
    		}
    	}
    	else if ( !sessionSubject.equals( other.sessionSubject ) )
    	{
    		return false;
    	}
    	if ( startTime == null )
    	{
    		if ( other.startTime != null )
    		{
    			return false;
    		}
    	}
    	else if ( !startTime.equals( other.startTime ) )
    	{
    		return false;
    	}
    	if ( callType == null )
    	{
    		if ( other.callType != null )
    		{
    			return false;
    		}
    	}
    	else if ( !callType.equals( other.callType ) )
    	{
    		return false;
    	}
    	if ( conferenceId == null )
    	{
    		if ( other.conferenceId != null )
    		{
    			return false;
    		}
    	}
    	else if ( !conferenceId.equals( other.conferenceId ) )
    	{
    		return false;
    	}
    	if ( portalURL == null )
    	{
    		if ( other.portalURL != null )
    		{
    			return false;
    		}
    	}
    	else if ( !portalURL.equals( other.portalURL ) )
    	{
    		return false;
    	}
    	if ( conferencePasscode == null )
    	{
    		if ( other.conferencePasscode != null )
    		{
    			return false;
    		}
    	}
    	else if ( !conferencePasscode.equals( other.conferencePasscode ) )
    	{
    		return false;
    	}
    	if ( virtualRoomName == null )
    	{
    		if ( other.virtualRoomName != null )
    		{
    			return false;
    		}
    	}
    	else if ( !virtualRoomName.equals( other.virtualRoomName ) )
    	{
    		return false;
    	}
    	if ( isPresentationOnlyMode != other.isPresentationOnlyMode )
    	{
    		return false;
    	}
    	// The two public fields are compared by reference, like the other fields checked with !=.
    	if ( mPrecedenceLevel != other.mPrecedenceLevel )
    	{
    		return false;
    	}
    	if ( mPreemptionReason != other.mPreemptionReason )
    	{
    		return false;
    	}
    	if ( mCallCount != other.mCallCount )
    	{
    		return false;
    	}
    	if ( mHuntGroupName == null )
    	{
    		if ( other.mHuntGroupName != null )
    		{
    			return false;
    		}
    	}
    	else if ( !mHuntGroupName.equals( other.mHuntGroupName ) )
    	{
    		return false;
    	}
    	if ( mHuntGroupNumber == null )
    	{
    		if ( other.mHuntGroupNumber != null )
    		{
    			return false;
    		}
    	}
    	else if ( !mHuntGroupNumber.equals( other.mHuntGroupNumber ) )
    	{
    		return false;
    	}
    	if ( mTag == null )
    	{
    		if ( other.mTag != null )
    		{
    			return false;
    		}
    	}
    	else if ( !mTag.equals( other.mTag ) )
    	{
    		return false;
    	}
    	if ( mInstanceId != other.mInstanceId )
    	{
    		return false;
    	}
    	if ( vdnName == null )
    	{
    		if ( other.vdnName != null )
    		{
    			return false;
    		}
    	}
    	else if ( !vdnName.equals( other.vdnName ) )
    	{
    	    return false;
    	}
    	if( isAcdCall != other.isAcdCall )
    	{
    	    return false;
    	}
    	if ( supervisorCallType != other.supervisorCallType)
    	{
    	    return false;
    	}
    	// Reached only when every field has matched.
    	return true;
    }

    
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
    	// Folds the same fields that equals compares into one int with the 31-multiplier scheme.
    	// Equal items therefore hash equally, provided the nested types' own equals and hashCode
    	// agree.
    	final int prime = 31;
    	int result = 1;
    	// Null contributes 0. A list hash combines its elements' hashes in order, so this recurses
    	// into every nested event; an empty list hashes to 1, which makes result 31*1+1 = 32 at
    	// this step.
    	result = prime * result + ( ( callEvents == null ) ? 0 : callEvents.hashCode() );
    	result = prime * result + ( ( callLogAction == null ) ? 0 : callLogAction.hashCode() );
    	result = prime * result + ( ( callLogSource == null ) ? 0 : callLogSource.hashCode() );
    	// A long is folded into an int by XOR-ing its high 32 bits into its low 32 bits; for 90
    	// seconds the high half is 0, so the contribution is 90.
    	result = prime * result + (int)(durationInSeconds ^ ( durationInSeconds >>> 32 ));
    	result = prime * result + (int)(totalDurationInSeconds ^ ( totalDurationInSeconds >>> 32 ));
    	result = prime * result + ( ( endTime == null ) ? 0 : endTime.hashCode() );
    	// Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    	// uses.
    	result = prime * result + ( isCallerIdPrivate ? 1231 : 1237 );
    	result = prime * result + ( isRemote ? 1231 : 1237 );
    	result = prime * result + ( isConference ? 1231 : 1237 );
    	result = prime * result + ( isIgnored ? 1231 : 1237 );
    	result = prime * result + ( ( localUserName == null ) ? 0 : localUserName.hashCode() );
    	result = prime * result + ( ( lineAppearanceOwner == null ) ? 0 : lineAppearanceOwner.hashCode() );
    	result = prime * result + (int)(nativeStorage ^ ( nativeStorage >>> 32 ));
    	result = prime * result + ( ( properties == null ) ? 0 : properties.hashCode() );
    	result = prime * result + ( ( redialCapability == null ) ? 0 : redialCapability.hashCode() );
    	result = prime * result + ( ( remoteNumber == null ) ? 0 : remoteNumber.hashCode() );
    	result = prime * result + ( ( remoteParticipants == null ) ? 0 : remoteParticipants.hashCode() );
    	result = prime * result + ( ( sessionSubject == null ) ? 0 : sessionSubject.hashCode() );
    	result = prime * result + ( ( startTime == null ) ? 0 : startTime.hashCode() );
    	result = prime * result + ( ( callType == null ) ? 0 : callType.hashCode() );
    	result = prime * result + ( ( conferenceId == null ) ? 0 : conferenceId.hashCode() );
    	result = prime * result + ( ( portalURL == null ) ? 0 : portalURL.hashCode() );
    	result = prime * result + ( ( conferencePasscode == null ) ? 0 : conferencePasscode.hashCode() );
    	result = prime * result + ( ( virtualRoomName == null ) ? 0 : virtualRoomName.hashCode() );
    	result = prime * result + ( isPresentationOnlyMode ? 1231 : 1237 );
    	result = prime * result + ( ( mPrecedenceLevel == null ) ? 0 : mPrecedenceLevel.hashCode() );
    	result = prime * result + ( ( mPreemptionReason == null ) ? 0 : mPreemptionReason.hashCode() );
    	// int fields are added directly; any overflow in the running result wraps around, which is
    	// expected in this scheme.
    	result = prime * result + mCallCount;
    	result = prime * result + ( ( mHuntGroupName == null ) ? 0 : mHuntGroupName.hashCode() );
    	result = prime * result + ( ( mHuntGroupNumber == null ) ? 0 : mHuntGroupNumber.hashCode() );
    	result = prime * result + ( ( mTag == null ) ? 0 : mTag.hashCode() );
    	result = prime * result + mInstanceId;
    	result = prime * result + ( ( vdnName == null ) ? 0 : vdnName.hashCode() );
    	result = prime * result + ( ( isAcdCall ) ? 1231 : 1237 );
    	result = prime * result + ( ( supervisorCallType == null ) ? 0 : supervisorCallType.hashCode() );
    	return result;
    }
    
    
	/**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Builds the text through the getters, so each call also computes both derived values and
        // builds a fresh conference participant list. Nested events and participants print through
        // their own toString, and nativeStorage is the only field left out.
        return "CallLogItemImpl [localUserName=" + getLocalUserName() + ", lineAppearanceOwner="
                + getLineAppearanceOwner() + ", remoteParticipants=" + getRemoteParticipants() + ", sessionSubject=" + getSubject() + ", startTime="
                + getStartTime() + ", endTime=" + getEndTime() + ", durationInSeconds=" + getDurationInSeconds() + ", callLogSource="
                + getCallLogSource() + ", callLogAction=" + getCallLogAction() + ", isConference=" + isConference() + ", isIgnored=" + isIgnored()
                + ", remoteNumber=" + getRemoteNumber() + ", isCallerIdPrivate=" + isCallerIdPrivate() + ", isRemote=" + isRemote() + ", redialCapability=" + getRedialCapability() + ", properties=" + getProperties()
                + ", callEvents=" + getCallEvents() + ", conferenceRemoteParticipants=" + getConferenceRemoteParticipants() + ", totalCallDurationInSeconds="
                + getTotalCallDurationInSeconds() + ", wasCallAConference=" + wasCallAConference()
                + ", calltype=" + getCallType() + ", conferenceId=" + getConferenceId() + ", portalURL=" + getPortalURL() + ", conferencePasscode=" + getConferencePasscode() + ", virtualRoomName=" + getVirtualRoomName() + ", isPresentationOnlyMode=" + getIsPresentationOnlyMode()
                + ", precedenceLevel=" + mPrecedenceLevel + ", preemptionReason=" + mPreemptionReason + ", mCallCount=" + mCallCount + ", mHuntGroupName=" + mHuntGroupName + ", mHuntGroupNumber=" + mHuntGroupNumber +  ", mTag=" + mTag + ", mInstanceId=" + mInstanceId
                + ", vdnName=" + getVectorDirectoryNumberName() + ", isAcdCall=" + isAutomaticCallDistributionCall() + ", supervisorCalltype=" + getSupervisorCallType() + "]";
    }
	
	
    

}
