/*
 * Holds one participant of a call-history record behind the CallLogParticipant interface and
 * exposes its fields through getters only. getSourceType supplies the value that CallLogItemImpl's
 * conference query tests against CONFERENCE. Equality is value-based over every field except
 * nativeStorage, so lists of participants compare element by element.
 */
package com.jaltatia.clientservices.calllog.impl;

import com.jaltatia.clientservices.calllog.CallLogAddressSourceType;
import com.jaltatia.clientservices.calllog.CallLogParticipant;
import com.jaltatia.clientservices.contact.Contact;

import java.util.Date;

/**
 * This class represents a call log participant.
 * 
 */
class CallLogParticipantImpl implements CallLogParticipant
{
    /**
     * matchingContact.
     */
    private Contact matchingContact;

    /**
     * remoteAddress.
     */
    private String remoteAddress;

    /**
     * remoteNumber.
     */
    private String remoteNumber;

    /**
     * enterTime.
     */
    private Date enterTime;

    /**
     * leaveTime.
     */
    private Date leaveTime;

    /**
     * isModerator.
     */
    private boolean isModerator;

    /**
     * sourceType.
     */
    private CallLogAddressSourceType providerType;

    /**
     * displayName.
     */
    private String displayName;

    /**
     * isRestrictedParticipant.
     */
    private boolean isRestrictedParticipant;

    /**
     * No getter reads this field, and toString does not print it.
     */
    private long nativeStorage;

    /**
     * Default constructor.
     */
    public CallLogParticipantImpl()
    {
    	// This starts at 0 explicitly. Like equals, hashCode leaves it out, so it plays no part in
    	// the participant's hash.
    	nativeStorage = 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Contact getMatchingContact()
    {
        return this.matchingContact;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRemoteAddress()
    {
        return this.remoteAddress;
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
    public Date getEnterTime()
    {
        return this.enterTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getLeaveTime()
    {
        return this.leaveTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isModerator()
    {
        return this.isModerator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CallLogAddressSourceType getSourceType()
    {
        // The field is named providerType but is exposed as the source type; CallLogItemImpl
        // compares this result against CONFERENCE by reference.
        return this.providerType;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( Object obj ) {
    	if ( this == obj )
    	{
    		return true;
    	}
    	if ( obj == null )
    	{
    		return false;
    	}
    	// instanceof admits subclasses, but other CallLogParticipant implementations never compare
    	// equal to this one.
    	if ( !( obj instanceof CallLogParticipantImpl ) )
    	{
    		return false;
    	}
    	CallLogParticipantImpl other = (CallLogParticipantImpl)obj;
    	if ( displayName == null )
    	{
    		if ( other.displayName != null )
    		{
    			return false;
    		}
    	}
    	else if ( !displayName.equals( other.displayName ) )
    	{
    		return false;
    	}
    	if ( enterTime == null )
    	{
    		if ( other.enterTime != null )
    		{
    			return false;
    		}
    	}
    	else if ( !enterTime.equals( other.enterTime ) )
    	{
    		return false;
    	}
    	if ( isModerator != other.isModerator )
    	{
    		return false;
    	}
    	if ( leaveTime == null )
    	{
    		if ( other.leaveTime != null )
    		{
    			return false;
    		}
    	}
    	else if ( !leaveTime.equals( other.leaveTime ) )
    	{
    		return false;
    	}
    	// matchingContact is compared with Contact's own equals, so the outcome depends on how
    	// that type defines equality.
    	if ( matchingContact == null )
    	{
    		if ( other.matchingContact != null )
    		{
    			return false;
    		}
    	}
    	else if ( !matchingContact.equals( other.matchingContact ) )
    	{
    		return false;
    	}
    	// The source type is compared by reference, and hashCode uses its hashCode, so identical
    	// instances hash alike.
    	if ( providerType != other.providerType )
    	{
    		return false;
    	}
    	if ( remoteAddress == null )
    	{
    		if ( other.remoteAddress != null )
    		{
    			return false;
    		}
    	}
    	else if ( !remoteAddress.equals( other.remoteAddress ) )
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
    	if ( isRestrictedParticipant != other.isRestrictedParticipant )
    	{
    		return false;
    	}
    	// Reached only when all nine compared fields match.
    	return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
    	// The same 31-multiplier scheme is used here, over the fields equals compares. Booleans
    	// contribute 1231 or 1237.
    	final int prime = 31;
    	int result = 1;
    	// First step: 31*1 plus the displayName hash, or exactly 31 when displayName is null.
    	result = prime * result + ( ( displayName == null ) ? 0 : displayName.hashCode() );
    	result = prime * result + ( ( enterTime == null ) ? 0 : enterTime.hashCode() );
    	result = prime * result + ( isModerator ? 1231 : 1237 );
    	result = prime * result + ( ( leaveTime == null ) ? 0 : leaveTime.hashCode() );
    	result = prime * result + ( ( matchingContact == null ) ? 0 : matchingContact.hashCode() );
    	result = prime * result + ( ( providerType == null ) ? 0 : providerType.hashCode() );
    	result = prime * result + ( ( remoteAddress == null ) ? 0 : remoteAddress.hashCode() );
    	result = prime * result + ( ( remoteNumber == null ) ? 0 : remoteNumber.hashCode() );
    	result = prime * result + ( isRestrictedParticipant ? 1231 : 1237 );
    	return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDisplayName()
    {
        return this.displayName;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRestrictedParticipant()
    {
        return this.isRestrictedParticipant;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Prints through the getters, so matchingContact appears through Contact's own toString;
        // nativeStorage is not shown.
        return "CallLogParticipantImpl [matchingContact=" + getMatchingContact() + ", remoteAddress=" + getRemoteAddress() + ", remoteNumber="
                + getRemoteNumber() + ", enterTime=" + getEnterTime() + ", leaveTime=" + getLeaveTime() + ", isModerator=" + isModerator() + ", sourceType="
                + getSourceType() + ", displayName=" + getDisplayName() + ", isRestrictedParticipant=" + isRestrictedParticipant() + "]";
    }
}
