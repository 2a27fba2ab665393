/*
 * Implements Participant with plain fields that the getters return as they stand, which is null or
 * false until the fields are set. Private chat sending is a native method. Listeners are kept in a
 * copy-on-write set that is only added to and removed from here.
 */
package com.jaltatia.clientservices.call.conference;

import com.jaltatia.clientservices.call.SendMessageCompletionHandler;
import com.jaltatia.clientservices.contact.Contact;
import com.jaltatia.clientservices.contact.MatchedContactsWithMatchLevel;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Implementation of the Participant interface. The fields are filled in by the native call
 * service.
 */
class ParticipantImpl implements Participant {

    /**
     * Starts at zero, and no Java method of this class reads or writes it afterwards.
     */
    private long mNativeStorage = 0;
    /**
     * Protected, so subclasses such as the dropped and pending participant implementations inherit
     * these fields directly.
     */
    protected String mParticipantId;
    protected String mAddress;
    protected String mDisplayName;
    protected boolean mIsLocalUser;
    protected Contact mBestContactMatch;
    protected MatchedContactsWithMatchLevel mAllPossibleContactMatches;
    /**
     * Because this is a set, registering the same listener twice keeps one entry and a single
     * remove drops it. Copy-on-write means any iteration sees a snapshot, so listeners can change
     * while one is running.
     */
    private final CopyOnWriteArraySet<ParticipantListener> mParticipantListeners = new CopyOnWriteArraySet<ParticipantListener>();

    /**
     * Public no-argument constructor that leaves every field at its default: null, false or zero.
     */
    public ParticipantImpl() {
    }

    @Override
    public String getParticipantId() {
        return mParticipantId;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public boolean isLocalUser() {
        return mIsLocalUser;
    }

    @Override
    public Contact getBestContactMatch() {
        return mBestContactMatch;
    }

    @Override
    public MatchedContactsWithMatchLevel getAllPossibleContactMatches() {
        return mAllPossibleContactMatches;
    }

    @Override
    public native void sendPrivateChatMessage(String message, SendMessageCompletionHandler completionHandler);

    @Override
    public void addListener(ParticipantListener listener) {
        mParticipantListeners.add(listener);
    }

    @Override
    public void removeListener(ParticipantListener listener) {
        mParticipantListeners.remove(listener);
    }
}
