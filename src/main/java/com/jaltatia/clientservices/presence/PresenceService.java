package com.jaltatia.clientservices.presence;

import com.jaltatia.clientservices.common.Capability;

import java.util.Set;

/**
 * Provides a Presence service as an interface to other components.
 * <p>
 * The Presence service manages presence for the local and remote users and
 * gives access to the presence ACL.
 * 
 */
public interface PresenceService 
{
    /**
     * Adds a <code>PresenceServiceListener</code> to get called back for 
     * asynchronous presence service events.
     * @param listener <code>PresenceServiceListener</code> instance to add
     * @see #removeListener(PresenceServiceListener)
     */
    void addListener(PresenceServiceListener listener);

    /**
     * Creates a subscription object that groups presence subscriptions for
     * a list of presence addresses.
     * @return The new <code>PresenceListSubscription</code>.
     * @see #removePresenceListSubscription(PresenceListSubscription)
     */
    PresenceListSubscription createPresenceListSubscription();

    /**
     * Get the timer for auto away in seconds.
     * @return Timer for auto away in seconds.
     * @see #setAutoAwayTimeout(long)
     */
    long getAutoAwayTimeout();
    
    /**
     * Returns the automatic mode capability.
     * @return The presence automatic mode capability.
     * @see Capability
     */
    public Capability getAutomaticModeCapability();
    
    /**
     * Gets the set of presence states that can be automatically set.
     * @return A set containing all of the currently supported automatic 
     *    presence states.
     * @see #getManualPresenceStates()
     */
    public Set<PresenceState> getAutomaticPresenceStates();

    /**
     * Returns the set of presence states that can be set by the user in manual
     * mode.
     * @return A set containing all of the currently supported manual presence 
     *    states.
     * @see #getAutomaticPresenceStates()
     */
    public Set<PresenceState> getManualPresenceStates();
    
    /**
     * Gets the implementation of the <code>PresenceAccessControlList</code>.
     * @return <code>PresenceAccessControlList</code> for this presence service
     */
    PresenceAccessControlList getPresenceAccessControlList();
    
    /** 
     * Returns the capability of PresenceAccessControlList for the local user.
     * @return A capability object
     * @see #getPresenceAccessControlList()
     */
    public Capability getPresenceAccessControlListCapability();
    
    /**
     * Gets the maximum length of the presence note string.
     * @return Maximum length of the presence note string.
     */
    public int getPresenceNoteMaxTextLength();

    /**
     * Gets the user's own presence.
     * <p>
     * To receive notification of a new user presence, register a callback; 
     * see {@link PresenceServiceListener#onSelfPresenceReceived(PresenceService, Presence)}
     * for details.
     * @return The local user <code>Presence</code> object.
     * @see #publishPresence(Presence)
     * @see Presence
     */
    Presence getSelfPresence();

    /**
     * Returns whether incoming calls should be sent directly to voice messaging
     * when the user has set his status to DO NOT DISTURB.
     * @return <code>true</code> if incoming calls are sent to voicemail when 
     *    the user has set his or her status to DND, & <code>false</code> 
     *    otherwise.
     * @see #setSendAllCallsOnDoNotDisturb(boolean)
     */
    boolean getSendAllCallsOnDoNotDisturb();
    
    /**
     * Returns whether the presence service is currently available.
     * @return <code>true</code> if the presence service is currently available
     *    <code>false</code> otherwise
     * @see #isServiceConfigured()
     * @see PresenceServiceListener#onPresenceServiceAvailable(PresenceService)
     * @see PresenceServiceListener#onPresenceServiceUnavailable(PresenceService)
     */
    boolean isServiceAvailable();
    
    /**
     * Returns whether presence service is configured.
     * @return <code>true</code> if presence service is configured, 
     *    <code>false</code> otherwise.
     * @see #isServiceAvailable()
     * @see PresenceServiceListener#onPresenceServiceAvailable(PresenceService)
     * @see PresenceServiceListener#onPresenceServiceUnavailable(PresenceService)
     */
    boolean isServiceConfigured();
    
    /**
     * Sets the auto away timer in seconds.
     * @param seconds Number of seconds to wait after last user activity
     *    before presence is set to away.
     * @see #getAutoAwayTimeout()
     */
    void setAutoAwayTimeout(long seconds);
    
    /**
     * Publishes local user's presence state.
     * @param presence Desired presence to be published
     * @see #getSelfPresence
     * @see Presence
     */
    void publishPresence(Presence presence);

    /**
     * Removes a registered presence service listener.
     * @param listener <code>PresenceServiceListener</code> instance to removed
     * @see #addListener(PresenceServiceListener)
     */
    void removeListener(PresenceServiceListener listener);

    /**
     * Removes a presence subscription created by a call to 
     * {@link #createPresenceListSubscription()}.
     * @param presenceSubscription
     *     the PresenceListSubscription that should be removed.
     */
    void removePresenceListSubscription(PresenceListSubscription presenceSubscription);

    /**
     * Specifies whether incoming calls should be sent directly to voice 
     * messaging when the user has set his/her status to DO NOT DISTURB.
     * @param enabled Send all audio calls to voicemail when the user has set 
     *    his status to DND.
     * @see #getSendAllCallsOnDoNotDisturb()
     */
    void setSendAllCallsOnDoNotDisturb(boolean enabled);
}
