package com.jaltatia.clientservices.presence;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Concrete implementation of the PresenceAccessControlList interface
 */
class PresenceAccessControlListImpl implements PresenceAccessControlList {

    private long mNativeStorage = 0; // Pointer to native context, set by native code.
    private CopyOnWriteArraySet<PresenceAccessControlListener> mAccessControlListeners;    
    private CopyOnWriteArraySet<PresenceWatcherRequestListener> mWatcherRequestListeners;
    
    /**
     * Constructor
     */
    public PresenceAccessControlListImpl()
    {
        mAccessControlListeners = new CopyOnWriteArraySet<PresenceAccessControlListener>();
        mWatcherRequestListeners = new CopyOnWriteArraySet<PresenceWatcherRequestListener>();
    }
    
    /**
     * Determines whether this object is still instantiated in native layer. 
     * @return true if the native object is created, false otherwise
     */
    private boolean hasNativeInterface()
    {
        return mNativeStorage != 0;
    }
    
    /**
     * Called by native on a failed allow presence watcher request
     * @param error
     *     the PresenceError that occurred
     * @param completionHandler
     *     the PresenceCompletionHandler to update on result from the request
     */
    private void onAllowPresenceWatcherFailed(PresenceError error, PresenceCompletionHandler completionHandler)
    {
        if( completionHandler != null ) {
            completionHandler.onError( new PresenceException(error, new Presence()) );
        }
    }

    /**
     * Called by native on a successful allow presence watcher request
     * @param completionHandler
     *     the PresenceCompletionHandler to update on result from the request
     */
    private void onAllowPresenceWatcherSuccessful(PresenceCompletionHandler completionHandler)
    {
        if( completionHandler != null ) {
            completionHandler.onSuccess( );
        }
    }

    /**
     * Called by native on a failed block presence watcher request
     * @param error
     *     the PresenceError that occurred
     * @param completionHandler
     *     the PresenceCompletionHandler to update on result from the request
     */
    private void onBlockPresenceWatcherFailed(PresenceError error, PresenceCompletionHandler completionHandler)
    {
        if( completionHandler != null ) {
            completionHandler.onError( new PresenceException(error, new Presence()) );
        }
    }

    /**
     * Called by native on a successful block presence watcher request
     * @param completionHandler
     *     the PresenceCompletionHandler to update on result from the request
     */
    private void onBlockPresenceWatcherSuccessful(PresenceCompletionHandler completionHandler)
    {
        if( completionHandler != null ) {
            completionHandler.onSuccess();
        }
    }

    /**
     * Called by native on PresenceACLPolicy update
     * @param newPolicy
     *     the new PresenceACLPolicy
     */
    private void onPresenceAccessControlPolicyChanged(PresenceACLPolicy newPolicy)
    {
        for( PresenceAccessControlListener listener : mAccessControlListeners ) {
            listener.onPresenceAccessControlPolicyChanged(this, newPolicy);
        }
    }

    /**
     * Called by native on rules change event
     * @param blockedWatchersList
     *     the Set of PresenceWatchers blocked from viewing user presence
     * @param allowedWatchersList
     *     the Set of PresenceWatchers explicitly allowed to view user presence
     */
    private void onPresenceAccessControlRulesChanged(Set<PresenceWatcher> blockedWatchersList,
            Set<PresenceWatcher> allowedWatchersList)
    {
        for( PresenceAccessControlListener listener : mAccessControlListeners ) {
            listener.onPresenceAccessControlRulesChanged(this, blockedWatchersList, allowedWatchersList);
        }
    }
    
    @Override
    public void addPresenceAccessControlListener(PresenceAccessControlListener listener)
    {
        mAccessControlListeners.add(listener);
        activatePresenceAccessControlListeners();
    }
    
    @Override
    public void addPresenceWatcherRequestListener(PresenceWatcherRequestListener listener)
    {
        mWatcherRequestListeners.add(listener);
        activatePresenceWatcherRequestListeners();
    } 
    
    @Override
    public native void allowPresenceWatcher(PresenceWatcher watcher, PresenceCompletionHandler completionHandler);

    @Override
    public native void blockPresenceWatcher(PresenceWatcher watcher, PresenceCompletionHandler completionHandler);

    /**
     * Releases the native storage. The delete occurs in native code.
     */
    public void dispose()
    {
        nativeDelete();
    }
    
    @Override
    public native Set<PresenceWatcher> getAllowedPresenceWatchers();

    @Override
    public native Set<PresenceWatcher> getBlockedPresenceWatchers();

    @Override
    public native PresenceACLPolicy getPresenceACLPolicy();
    
    /**
     * Informs that a watcher has cancelled their request to view presence.
     * @param watcher
     *     the PresenceWatcher that cancelled their request
     */
    public void onPresenceWatcherRequestCancelled(PresenceWatcher watcher)
    {
        for( PresenceWatcherRequestListener listener : mWatcherRequestListeners) {
            listener.onPresenceWatcherRequestCancelled(this, watcher);
        }
    }
    
    /**
     * Informs that a watcher has requested to view presence (ie - subscribed).
     * @param watcher
     *     the PresenceWatcher requesting to view user presence
     */
    public void onPresenceWatcherRequestReceived(PresenceWatcher watcher)
    {
        for( PresenceWatcherRequestListener listener : mWatcherRequestListeners) {
            listener.onPresenceWatcherRequestReceived(this, watcher);
        }
    } 
    
    @Override
    public void removePresenceAccessControlListener(PresenceAccessControlListener listener)
    {
        mAccessControlListeners.remove(listener);
        if( mAccessControlListeners.isEmpty() ) {
            deactivatePresenceAccessControlListeners();
        } 
    }
    
    @Override
    public void removePresenceWatcherRequestListener(PresenceWatcherRequestListener listener)
    {
        mWatcherRequestListeners.remove(listener);
        if( mWatcherRequestListeners.isEmpty() ) {
            deactivatePresenceWatcherRequestListeners();
        }
    }

    private native void activatePresenceAccessControlListeners();

    private native void activatePresenceWatcherRequestListeners();

    private native void deactivatePresenceAccessControlListeners();

    private native void deactivatePresenceWatcherRequestListeners();

    private native void nativeDelete();

}
