package com.jaltatia.clientservices.presence;

import java.util.Set;

/**
 * Called by the presence service to notify the associated application of 
 * access control changes.
 * <p>
 * Listeners are notified of changes to the ACL policy and of changes to
 * both the Allow and Block lists.
 * 
 */
public interface PresenceAccessControlListener 
{
    /**
     * Called by <code>PresenceService</code> when the presence access control
     * list policy has been changed.
     * @param acl
     *     PresenceAccessControlList associated with this listener 
     * @param newPolicy
     *     The new PresenceACLPolicy for presence
     */
    void onPresenceAccessControlPolicyChanged(PresenceAccessControlList acl, PresenceACLPolicy newPolicy);
    
    /**
     * Called by <code>PresenceService</code> to notify the responsible entity
     * that access control rules have been changed.
     *  
     * @param acl
     *     PresenceAccessControlList associated with this listener 
     * @param blockedWatchersList
     *     Set of PresenceWatchers that have been blocked from viewing the user
     *     presence information 
     * @param allowedWatchersList
     *     Set of PresenceWatchers that have been explicitly allowed to view 
     *     the user presence information 
     */
    void onPresenceAccessControlRulesChanged(PresenceAccessControlList acl, 
                                             Set<PresenceWatcher> blockedWatchersList, 
                                             Set<PresenceWatcher> allowedWatchersList);
}
