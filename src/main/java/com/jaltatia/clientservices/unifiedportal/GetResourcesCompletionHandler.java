package com.jaltatia.clientservices.unifiedportal;

import java.util.Date;

/**
 * A CompletionHandler interface for the UnifiedPortalService getResources method.
 */

public interface GetResourcesCompletionHandler {
    /**
     * Called in response to the UnifiedPortalService getResources() method if a set of Unified
     * Portal-based resources has been successfully retrieved from Unified Portal.
     *
     * @param resources the UnifiedPortalResources object
     * @param userName string uniquely identifying the authenticated user
     * @param callExpiryDate date when the call will expire as defined by the Smart Makee A Call Web Service API
     * @param conferencingConfig configuration data describing Unified Portal conferencing capabilities
     */
    void onSuccess(UnifiedPortalResources resources, String userName, Date callExpiryDate, UnifiedPortalConferencingConfiguration conferencingConfig);

    /**
     * Called in response to the UnifiedPortalService getResources() method if an error occurred.
     *
     * @param error The mapped UnifiedPortalError.
     */
    void onError(UnifiedPortalError error);
}
