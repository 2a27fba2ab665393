/*
 * Outcome of a join request: the meeting info on success, otherwise a UnifiedPortalError.
 */
package com.jaltatia.clientservices.unifiedportal;

public interface RequestToJoinMeetingCompletionHandler {
    void onError(UnifiedPortalError unifiedPortalError);
    void onSuccess(UnifiedPortalMeetingInfo unifiedPortalMeetingInfo);

}
