package com.jaltatia.clientservices.unifiedportal;

import com.jaltatia.clientservices.provider.unifiedportal.UnifiedPortalConfiguration;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The UnifiedPortalService class is the service for Smart Make A Call and Unified Portal.
 * To activate this service, before logging in, use UnifiedPortalConfigProvider class
 * to configure a UnifiedPortal server.
 */

public class UnifiedPortalServiceImpl implements UnifiedPortalService {
    /**
     * A nonzero value means the native service is attached.
     */
    private long mNativeStorage = 0;

    /**
     * Thread-safe, because events can arrive on another thread while listeners change.
     */
    private final Set<UnifiedPortalServiceListener> mListeners = new CopyOnWriteArraySet<>();

    private boolean hasNativeUnifiedPortalService() {
        return (mNativeStorage != 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addListener(UnifiedPortalServiceListener listener) {
        mListeners.add(listener);
    }

    /**
     * <p>Initiates a 'get Unified Portal tokens through user authentication' request to Unified Portal
     * through UnifiedPortal config provider. The Unified Portal will respond with success or
     * failure asynchronously as defined in {@link GetPortalUserTokenCompletionHandler GetPortalUserTokenCompletionHandler}.</p>
     *
     * @param config                UnifiedPortal configuration with information required to perform the request
     * @param completionHandler     Callback for completion events
     */
    @Override
    public void getPortalUserToken(
            UnifiedPortalConfiguration config,
            GetPortalUserTokenCompletionHandler completionHandler) {
        // An empty string means no extra authentication properties.
        getPortalUserToken(config, "", completionHandler);
    }
    /**
     * <p>Initiates a 'get Unified Portal tokens through user authentication' request to Unified Portal
     * through UnifiedPortal config provider. The Unified Portal will respond with success or
     * failure asynchronously as defined in {@link GetPortalUserTokenCompletionHandler GetPortalUserTokenCompletionHandler}.
     * Additional properties will be passed to the server entity which is responsible for
     * generating the authentication token.
     *
     * @param config                UnifiedPortal configuration with information required to perform the request
     * @param extraProperties       additional properties
     * @param completionHandler     Callback for completion events
     */
    @Override
    public native void getPortalUserToken(
            UnifiedPortalConfiguration config,
            String extraProperties,
            GetPortalUserTokenCompletionHandler completionHandler);
    /**
     * <p>Initiates a 'get Unified Portal resources list' request to Unified Portal through UnifiedPortal
     * config provider. The Unified Portal will respond with success or failure asynchronously as
     * defined in {@link GetResourcesCompletionHandler GetResourcesCompletionHandler}.</p>
     *
     * @param config                UnifiedPortal configuration with information required to perform the request
     * @param completionHandler     Callback for completion events
     */
    @Override
    public void getResources(
            UnifiedPortalConfiguration config,
            GetResourcesCompletionHandler completionHandler) {
        // Passes an empty string for the properties, the same as the two-argument token overload.
        getResources(config, "", completionHandler);
    }
    /**
     * <p>Initiates a 'get Unified Portal resources list' request to Unified Portal through UnifiedPortal
     * config provider. The Unified Portal will respond with success or failure asynchronously as
     * defined in {@link GetResourcesCompletionHandler GetResourcesCompletionHandler}.
     * Associated properties will be forwarded to the portalAuthenticationService that is
     * responsible for providing the Unified Portal authentication token.</p>
     *
     * @param config                UnifiedPortal configuration with information required to perform the request
     * @param extraProperties       additional properties
     * @param completionHandler     Callback for completion events
     */
    @Override
    public native void getResources(
            UnifiedPortalConfiguration config,
            String extraProperties,
            GetResourcesCompletionHandler completionHandler);
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isServiceAvailable() {
        // Returns false without a native call when no peer is attached.
        return hasNativeUnifiedPortalService() ? nativeIsServiceAvailable() : false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public native void requestToJoinMeeting(
                                            UnifiedPortalConfiguration config,
                                            String roomNumber,
                                            String roomPIN,
                                            boolean webCollaboration,
                                            String username,
                                            String userEmailAddress,
                                            RequestToJoinMeetingCompletionHandler completionHandler
    );

    /**
     * Initiates a 'post client info' request to Unified Portal through UnifiedPortal config
     * provider. The Unified Portal will respond with success or failure asynchronously as defined
     * in {@link SendClientInfoCompletionHandler SendClientInfoCompletionHandler}.
     *
     * @param config            UnifiedPortal configuration with information required to perform the request
     * @param clientName        Client op.system string
     * @param clientVersion     Client version string
     * @param completionHandler Callback for completion events
     */
    @Override
    public native void sendClientInfo(
            UnifiedPortalConfiguration config,
            String clientName,
            String clientVersion,
            SendClientInfoCompletionHandler completionHandler);


    /**
     * {@inheritDoc}
     */
    @Override
    public void removeListener(UnifiedPortalServiceListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Disposes of the this UnifiedPortalService's native resources. This object is unusable after
     * calling this method.
     */
    private native void dispose();

    /**
     * Invokes onUnifiedPortalServiceAvailable on registered listeners.
     */
    private void onUnifiedPortalServiceAvailable() {
        // Iterates over a snapshot, so listener changes during dispatch take effect only for the
        // next event.
        for (UnifiedPortalServiceListener listener : mListeners) {
            listener.onUnifiedPortalServiceAvailable(this);
        }
    }

    /**
     * Invokes onUnifiedPortalServiceUnavailable on registered listeners.
     */
    private void onUnifiedPortalServiceUnavailable() {
        for (UnifiedPortalServiceListener listener : mListeners) {
            listener.onUnifiedPortalServiceUnavailable(this);
        }
    }

    /**
     * Processes successfully returned portal-limt token and notifies completion handler.
     */
    public void onGetPortalUserTokenSuccessful(
            UnifiedPortalService unifiedPortalService,
            String portalUserToken,
            Date expirationTime,
            GetPortalUserTokenCompletionHandler completionHandler) {
        // The unifiedPortalService argument is unused. Results are delivered only when a handler
        // was supplied.
        if (completionHandler != null) {
            completionHandler.onSuccess(portalUserToken, expirationTime);
        }
    }

    /**
     * Processes unsuccessful portal-limt token request and notifies completion handler.
     */
    public void onGetPortalUserTokenFailed(
            UnifiedPortalService unifiedPortalService,
            UnifiedPortalError unifiedPortalError,
            GetPortalUserTokenCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onError(unifiedPortalError);
        }
    }

    /**
     * Processes successfully returned Unified Portal resources and notifies completion handler.
     */
    public void onGetResourcesSuccessful(
            UnifiedPortalService unifiedPortalService,
            UnifiedPortalResources resources,
            String userName,
            Date callExpiryDate,
            UnifiedPortalConferencingConfiguration conferencingConfig,
            GetResourcesCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onSuccess(resources, userName, callExpiryDate, conferencingConfig);
        }
    }

    /**
     * Processes unsuccessful Unified Portal resources request and notifies completion handler.
     */
    public void onGetResourcesFailed(
            UnifiedPortalService unifiedPortalService,
            UnifiedPortalError unifiedPortalError,
            GetResourcesCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onError(unifiedPortalError);
        }
    }

    /**
     * A null handler silently drops the meeting info.
     */
    public void onRequestToJoinMeetingSuccessful(UnifiedPortalService unifiedPortalService, UnifiedPortalMeetingInfo unifiedPortalMeetingInfo, RequestToJoinMeetingCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onSuccess(unifiedPortalMeetingInfo);
        }
    }

    public void onRequestToJoinMeetingFailed(UnifiedPortalService unifiedPortalService, UnifiedPortalError unifiedPortalError, RequestToJoinMeetingCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onError(unifiedPortalError);
        }
    }

    /**
     * A null handler means the outcome is discarded.
     */
    public void onSendClientInfoSuccessful(
            UnifiedPortalService unifiedPortalService,
            SendClientInfoCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    public void onSendClientInfoFailed(
            UnifiedPortalService unifiedPortalService,
            UnifiedPortalError unifiedPortalError,
            SendClientInfoCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onError(unifiedPortalError);
        }
    }

    /**
     * Returns a boolean indicating whether the service is currently available.
     *
     * @return <code>true</code> if the service is available, <code>false</code> otherwise.
     */
    private native boolean nativeIsServiceAvailable();
}
