package com.jaltatia.clientservices.presence;

import java.util.Set;

/**
 * Provides access control list functionality used by {@link PresenceService}.
 */
public interface PresenceAccessControlList 
{
    /**
     * Adds a {@link PresenceAccessControlListener} to get called back when the
     * access control policy or rules change.
     * @param listener <code>PresenceAccessControlListener</code> instance to register
     * @see #removePresenceAccessControlListener(PresenceAccessControlListener)
     */
    void addPresenceAccessControlListener(PresenceAccessControlListener listener);
    
    /**
     * Adds a {@link PresenceWatcherRequestListener} to get called back on
     * presence watcher requests.
     * @param listener <code>PresenceWatcherRequestListener</code> instance to register
     * @see PresenceWatcherRequestListener
     */
    void addPresenceWatcherRequestListener(PresenceWatcherRequestListener listener);
    
    /**
     * Adds a presence watcher to the "allow" list.
     * @param watcher The Presence address to be allowed.
     * @param completionHandler Called when the request has completed. 
     * @see #blockPresenceWatcher(PresenceWatcher, PresenceCompletionHandler)
     * @see #getAllowedPresenceWatchers()
     */
    void allowPresenceWatcher(PresenceWatcher watcher, PresenceCompletionHandler completionHandler);
    
    /**
     * Adds a presence watcher to the "block" list.
     * @param watcher The presence address to block.
     * @param listener Called when the request has completed. 
     * @see #allowPresenceWatcher(PresenceWatcher, PresenceCompletionHandler)
     * @see #getBlockedPresenceWatchers()
     */
    void blockPresenceWatcher(PresenceWatcher watcher, PresenceCompletionHandler listener);

    /**
     * Gets the set of {@link PresenceWatcher}s that are in the Allow list.
     * @return A set of presence watchers added to "Allow" list.
     * @see #allowPresenceWatcher(PresenceWatcher, PresenceCompletionHandler)
     * @see #getBlockedPresenceWatchers()
     */
    Set<PresenceWatcher> getAllowedPresenceWatchers();

    /**
     * Gets the set of {@link PresenceWatcher}s that are in the Block list.
     * @return <code>Set</code> of blocked presence watchers
     * @see #allowPresenceWatcher(PresenceWatcher, PresenceCompletionHandler)
     * @see #blockPresenceWatcher(PresenceWatcher, PresenceCompletionHandler)
     */
    Set<PresenceWatcher> getBlockedPresenceWatchers();
    
    /**
     * Gets the currently set presence ACL policy
     * @return The ACL policy as set currently.
     */
    PresenceACLPolicy getPresenceACLPolicy();
    
    /**
     * Removes a registered {@link PresenceAccessControlListener}
     * @param listener <code>PresenceAccessControlListener</code> instance to remove.
     * @see #addPresenceAccessControlListener(PresenceAccessControlListener)
     */
    void removePresenceAccessControlListener(PresenceAccessControlListener listener);
    
    /**
     * Removes a listener from presence watcher request listeners collection.
     * @param listener <code>PresenceWatcherRequestListener</code> instance to remove
     * @see #addPresenceWatcherRequestListener(PresenceWatcherRequestListener)
     */
    void removePresenceWatcherRequestListener(PresenceWatcherRequestListener listener);
}
