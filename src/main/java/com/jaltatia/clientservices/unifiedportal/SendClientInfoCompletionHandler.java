package com.jaltatia.clientservices.unifiedportal;

/**
 * A CompletionHandler interface for the UnifiedPortalService sendClientInfo method.
 */

public interface SendClientInfoCompletionHandler {
    /**
     * Called in response to the UnifiedPortalService sendClientInfo() method if a client information
     * hss been successfully sent to Unified Portal.
     */
    void onSuccess();

    /**
     * Called in response to the UnifiedPortalService sendClientInfo() method if an error occurred.
     *
     * @param error The mapped UnifiedPortalError.
     */
    void onError(UnifiedPortalError error);
}
