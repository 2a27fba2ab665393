package com.jaltatia.clientservices.presence;

/**
 * Called by the presence service to notify the associated application of 
 * {@link PresenceWatcher} request changes. 
 * 
 */
public interface PresenceWatcherRequestListener {

    /**
     * Notifies a <code>PresenceWatcherRequestListener</code> of a requested 
     * watcher cancel.
     * @param acl
     *     PresenceAccessControlList associated with this listener 
     * @param watcher
     *     PresenceWatcher whose subscription has been cancelled
     */
    void onPresenceWatcherRequestCancelled(PresenceAccessControlList acl, PresenceWatcher watcher);
    
    /**
     * Called by <code>PresenceService</code> to notify the associated entity 
     * of incoming presence watcher requests.
     * <p>
     * The request can be answered through the
     * <code>PresenceAccessControlList</code> by allowing or blocking the
     * watcher.
     * 
     * @param acl
     *     PresenceAccessControlList associated with this listener
     * @param watcher
     *     Instance of Watcher that has requested a subscription to view user 
     *     presence
     */
    void onPresenceWatcherRequestReceived(PresenceAccessControlList acl, PresenceWatcher watcher);
}
