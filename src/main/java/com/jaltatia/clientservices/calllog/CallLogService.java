package com.jaltatia.clientservices.calllog;

import com.jaltatia.clientservices.common.Capability;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The Call Log service interface
 *
 */
public interface CallLogService {

    /**
     * Get the list of current call log items for this service.
     *
     * @return A List of the CallLogItem objects that have been received for
     * this service.
     */
    public List<CallLogItem> getCallLogs();

    /**
     * Add a CallLogServiceListener
     *
     * @param listener The CallLogServiceListener instance to add.
     */
    public void addListener(CallLogServiceListener listener);

    /**
     * Remove a CallLogServiceListener instance.
     *
     * @param listener The instance to remove.
     */
    public void removeListener(CallLogServiceListener listener);

    /**
     * Force the clearing of all call logs under the control of this service.
     * This forces the removal of the local and remote logs.
     *
     * @param handler The internal handler to process the events related to this
     * action.
     */
    public void removeAllCallLogs(CallLogCompletionHandler handler);

    /**
     * Resynchronize the Call Logs for this service based on the currently
     * configured controlled and uncontrolled activation methods for this
     * service.
     *
     * @param handler the handler to be used for asynchronous result processing.
     */
    public void resynchronizeCallLogs(CallLogCompletionHandler handler);

    /**
     * Add one or more items to the call logs.
     * <p>
     * If the <code>CallLogService</code> is connected to one or more servers,
     * call logs which cannot be written to a server will be accepted but not
     * saved.
     * <p>
     * Applications that require copies of these call logs that fail to be
     * added, must cache them until the completion handler reports success.
     *
     * @param callLogItems A List of the CallLogItems to add. This must be items
     * that were created using the
     * {@link #createCallLogItem(java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.util.Date, CallLogSourceType, CallLogActionType, boolean, boolean, boolean, java.util.List, java.util.List, java.util.Map)}
     * API. Note that duplicate items cannot be added.
     * @param handler An optional handler that will be notified with the
     * completion of the API (when all of the items have either been added or
     * rejected).
     */
    public void addCallLogs(List<CallLogItem> callLogItems, CallLogCompletionHandler handler);

    /**
     * Remove one or more items from the call logs.
     * <p>
     * If the <code>CallLogService</code> is connected to one or more servers,
     * the call logs which cannot be removed from a server will be accepted but
     * will actually be marked for deletion. The actual failure reason not save
     * be provided directly with this call, but via the
     * {@link CallLogServiceListener#onCallLogServiceCallLogItemsRemoved(CallLogService, java.util.List)
     * } once the deletion would be attempted with a server.
     * <p>
     * Applications that require copies of these call logs that fail to be
     * removed, must cache them until the completion handler reports success,
     * or the
     * {@link CallLogServiceListener#onCallLogServiceCallLogItemsRemoved(CallLogService, java.util.List)
     * } is called, and then correlate the items received.
     *
     * @param callLogItems A List of the CallLogItems to remove. This must be
     * items that were returned by the {@link #getCallLogs()} API.
     * @param handler An optional handler that will be notified with the
     * completion of the API (when all of the items have either been removed or
     * rejected).
     */
    public void removeCallLogs(List<CallLogItem> callLogItems, CallLogCompletionHandler handler);

    /**
     * Create a call log item. This call will only create the call log item but
     * will not attempt to permanently store or transmit to any configured call
     * log locations. To add this item to the call log, the
     * {@link #addCallLogs(List, CallLogCompletionHandler) } interface must be
     * called.
     *
     * @param localUserName The name of the local user.
     * @param remoteNumber The number of the remote party.
     * @param subject The subject of the call.
     * @param startTime The start time of the call. This must be provided.
     * @param endTime The end time of the call. This must be provided outside
     * the case where the call is still underway. This is indicated by this
     * time value being the same as the value provided for the startTime.
     * @param callLogSource the CallLogSourceType indicating where the call log
     * originated from. This must be provided outside of call logs related to
     * higher level events.
     * @param action the call the of CallLogActionType mentioned above indicates
     * the action that has been performed on this call. This must be provided to
     * indicate the action of the log outside of the case where this call log
     * information is of an intermediate step in call processing.
     * @param isConference indicates if the result of this call was a
     * conference. If the parameter is <code>false</code> and there are remote
     * participants, this is interpreted by the call log service to be the
     * result of a transfer action.
     * @param isRemote indicates the log reported is a remote call log.
     * @param isIgnored indicates the log reported should be ignored by
     * clients and not displayed by default.
     * @param participants The list of remote participants. This must be an
     * empty list if there are no remote participants.
     * @param callEvents The list of CallLogItems that are call events that are
     * part of the call associated with this CallLogItem.
     * @param properties The properties associated with this call log. This
     * would be the collection of the properties or an empty map if there are no
     * properties.
     * @return The CallLogItem representing the call log item that was created
     * as a result of the call.
     */
    public CallLogItem createCallLogItem(
            String localUserName, String remoteNumber, String subject,
            Date startTime, Date endTime, CallLogSourceType callLogSource,
            CallLogActionType action, boolean isConference, boolean isRemote,
            boolean isIgnored, List<CallLogParticipant> participants,
            List<CallLogItem> callEvents, Map<String, String> properties
    );

    /**
     * Create the remote participant data used with a CallLogItem.
     *
     * @param displayName The display name for the participant, if available.
     * @param remoteAddress The address for the remote paty.
     * @param remoteNumber The number as available for the remote party, if
     * available.
     * @param enterTime The time when the remote participant entered the call.
     * Note that remote parties may not reply with this information and can be
     * <code>null</code>.
     * @param leaveTime The time when the remote participant left the call.
     * Note that remote parties may not reply with this information and can be
     * <code>null</code>.
     * @param restricted Indicates this remote party is restricted - a party who
     * will not join the conference when it is locked.
     * @param sourceType The source type of the participant's address.
     * @return the remote participant used with this call log.
     */
    public CallLogParticipant createCallLogRemoteParticipant(
            String displayName, String remoteAddress, String remoteNumber,
            Date enterTime, Date leaveTime, boolean restricted, CallLogAddressSourceType sourceType);

    /**
     * Returns the capability to add local call logs and call
     * logs to the Call Log server.
     *
     * @return an instance of {@link Capability}, both reason and
     * status of the capability is returned.
     *
     * */
    public Capability getAddCallLogsCapability();

    /**
     * Returns the capability to remove local call logs and call
     * logs from the Call Log server.
     *
     * @return an instance of {@link Capability}, both reason and
     * status of the capability is returned.
     *
     * */
    public Capability getRemoveCallLogsCapability();

    /**
     * Returns the capability to add and remove call logs from
     * the network call log source.
     *
     * @return an instance of {@link Capability}, both reason and
     * status of the capability is returned.
     *
     * */
    public Capability getNetworkCallLogsCapability();

}
