package com.jaltatia.clientservices.unifiedportal;

import com.jaltatia.clientservices.provider.unifiedportal.UnifiedPortalConfiguration;

/**
 * The Unified Portal Service provides access to Smart Make A Call and related Unified Portal
 * functionality.
 *
 */
public interface UnifiedPortalService {
    /**
     * <p>
     * Adds an UnifiedPortalServiceListener to receive UnifiedPortal service events.
     * Has no effect if the listener is already registered. Method is designed to be
     * thread-safe.</p>
     *
     * @param listener Listener to add
     */
    void addListener(UnifiedPortalServiceListener listener);

    /**
     * Removes an UnifiedPortalServiceListener so that it no longer receives UnifiedPortal events
     * Has no effect is the listener has not been registered. Method is designed to be
     * thread-safe.
     *
     * @param listener Listener to remove
     */
    void removeListener(UnifiedPortalServiceListener listener);

    /**
     * Checks whether the service is available and able to process requests. Returns true if the
     * service is available and able to handle requests; otherwise, false
     *
     * @return true if the service is available and able to handle requests; otherwise, false
     */
    boolean isServiceAvailable();

    /**
     * Initiates a 'get Unified Portal tokens through user authentication' request to Unified Portal
     * through UnifiedPortal config provider. The Unified Portal will respond with success or
     * failure asynchronously as defined in {@link GetPortalUserTokenCompletionHandler
     * GetPortalUserTokenCompletionHandler}.
     *
     * @param config    UnifiedPortal configuration with information required to perform the request
     * @param completionHandler Callback for completion events
     */
    void getPortalUserToken(UnifiedPortalConfiguration config, GetPortalUserTokenCompletionHandler completionHandler);

     /**
     * Initiates a 'get Unified Portal tokens through user authentication' request to Unified Portal
     * through UnifiedPortal config provider. The Unified Portal will respond with success or
     * failure asynchronously as defined in {@link GetPortalUserTokenCompletionHandler
     * GetPortalUserTokenCompletionHandler}.
     * Additional properties will be passed to the server entity which is responsible for
     * generating the authentication token.
     *
     * @param config    UnifiedPortal configuration with information required to perform the request
     * @param extraProperties additional properties
     * @param completionHandler Callback for completion events
     */
    void getPortalUserToken(UnifiedPortalConfiguration config, String extraProperties, GetPortalUserTokenCompletionHandler completionHandler);

    /**
     * Initiates a 'get Unified Portal resources list' request to Unified Portal through UnifiedPortal
     * config provider. The Unified Portal will respond with success or failure asynchronously as
     * defined in {@link GetResourcesCompletionHandler GetResourcesCompletionHandler}.
     *
     * @param config    UnifiedPortal configuration with information required to perform the request
     * @param completionHandler Callback for completion events
     */
    void getResources(UnifiedPortalConfiguration config, GetResourcesCompletionHandler completionHandler);

    /**
     * Initiates a 'get Unified Portal resources list' request to Unified Portal through UnifiedPortal
     * config provider. The Unified Portal will respond with success or failure asynchronously as
     * defined in {@link GetResourcesCompletionHandler GetResourcesCompletionHandler}.
     * Associated properties will be forwarded to the portalAuthenticationService that is
     * responsible for providing the Unified Portal authentication token.
     *
     * @param config    UnifiedPortal configuration with information required to perform the request
     * @param authenticationExtraProperties additional properties
     * @param completionHandler Callback for completion events
     */
    void getResources(UnifiedPortalConfiguration config, String authenticationExtraProperties,  GetResourcesCompletionHandler completionHandler);
    /**
     * Initiates a 'post client info' request to Unified Portal through UnifiedPortal config
     * provider. The Unified Portal will respond with success or failure asynchronously as defined
     * in {@link SendClientInfoCompletionHandler SendClientInfoCompletionHandler}.
     *
     * @param config    UnifiedPortal configuration with information required to perform the request
     * @param clientOS  Client operating system string
     * @param clientVER Client version string
     * @param completionHandler    Callback for completion events
     */
    void sendClientInfo(
            UnifiedPortalConfiguration config,
            String clientOS,
            String clientVER,
            SendClientInfoCompletionHandler completionHandler
    );

    /**
     * <p>Initiates 'request to join meeting' request to Unified Portal through UnifiedPortal config provider
     * The Unified Portal will respond with success or failure asynchronously as defined in
     * {@link RequestToJoinMeetingCompletionHandler RequestToJoinMeetingCompletionHandler}.</p>
     *
     * @param config            configuration with information required to perform the request
     * @param roomNumber        room number
     * @param roomPIN           room PIN
     * @param webCollaboration  if set to {@code true}, request to join the meeting will include web collaboration
     * @param username          if not {@code null}, provided username will be used to join a meeting
     * @param userEmailAddress  if not {@code null}, provided user e-mail address will be used to join a meeting
     * @param completionHandler Callback for completion events
     */
    void requestToJoinMeeting(
                              UnifiedPortalConfiguration config,
                              String roomNumber,
                              String roomPIN,
                              boolean webCollaboration,
                              String username,
                              String userEmailAddress,
                              RequestToJoinMeetingCompletionHandler completionHandler
    );
}
