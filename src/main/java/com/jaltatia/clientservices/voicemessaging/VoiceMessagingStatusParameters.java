/*
 * Immutable value holding whether voice mail is waiting and the account string reported with it,
 * with equality over both fields. The shown no-argument constructor gives false and an empty
 * account.
 */
package com.jaltatia.clientservices.voicemessaging;

/**
 * Class containing information about the "message waiting indication".
 *
 */
public class VoiceMessagingStatusParameters {

    public VoiceMessagingStatusParameters() {
            mMessageWaiting = false;
            mMessageAccount = "";
        }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        VoiceMessagingStatusParameters other = (VoiceMessagingStatusParameters) obj;
        if (mMessageWaiting != other.mMessageWaiting) return false;
        // The account is compared null-aware, so two null accounts count as equal.
        if (mMessageAccount == null ? other.mMessageAccount != null : !mMessageAccount.equals(other.mMessageAccount)) return false;
        return true;
    }

    /** True if voice mail messages are waiting. */
    public boolean getMessageWaiting() {
        return mMessageWaiting;
    }

    /** Message waiting string received from the server. */
    public String getMessageAccount() {
        return mMessageAccount;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        int mw = mMessageWaiting ? 1 : 0;

        // Because + binds tighter than ^, this computes (31 + mw) ^ account hash. For a waiting
        // status with an empty account that is 32 ^ 0 = 32. The account's hashCode is called
        // directly, so the account must be non-null here.
        result = prime * result + mw ^ mMessageAccount.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(256);
        buffer.append( getClass().getSimpleName() );
        buffer.append( "[" );
        buffer.append( "MessageWaiting=" );
        if(mMessageWaiting) {
        	buffer.append( "true" );
        } else {
        	buffer.append( "false" );
        }
        buffer.append( ", " );
        // The account is appended without a label, for example
        // VoiceMessagingStatusParameters[MessageWaiting=false, ] for the default value.
        buffer.append( mMessageAccount );        
        buffer.append( "]" );
        return buffer.toString();
    }
    
    private final boolean mMessageWaiting;
    private final String mMessageAccount;

}
