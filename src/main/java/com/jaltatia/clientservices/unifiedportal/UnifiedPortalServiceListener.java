/*
 * Told when a UnifiedPortalService becomes available or unavailable, with that service passed
 * along.
 */
package com.jaltatia.clientservices.unifiedportal;

public interface UnifiedPortalServiceListener {
    void onUnifiedPortalServiceAvailable(UnifiedPortalService unifiedPortalService);
    void onUnifiedPortalServiceUnavailable(UnifiedPortalService unifiedPortalService);

}
