package com.jaltatia.clientservices.calllog;

import java.util.List;

/**
 * Listener interface for call log service events. An application instance is
 * notified of all call log service events using this interface. All listeners
 * must register using the {@link CallLogService#addListener
 * CallLogService#addListener(CallLogServiceListener)} method.
 * 
 *
 */
public interface CallLogServiceListener {

	/**
	 * The call logs for this user have been loaded.
	 */
	public void onCallLogServiceLoaded(CallLogService service, List<CallLogItem> callLogItems);

	/**
	 * An error occurred during an asynchronous call log loading routine.
	 */
	public void onCallLogServiceLoadFailed(CallLogService service, List<CallLogItem> callLogItems);

	/**
	 * This application has been notified that the call log items in the
	 * callLogService have been updated. These may be the updates due to the
	 * resynchronization of the call logs.
	 * 
	 * @param service
	 *            The service for which the call logs have been made available.
	 * @param callLogItems
	 *            the list of existing call logs, which have been updated.
	 */
	public void onCallLogServiceCallLogItemsUpdated(CallLogService service, List<CallLogItem> callLogItems);

	/**
	 * The following items have been removed from the list of call logs for the
	 * service, either due to the removal from the perspective of the client
	 * application, or due to removal because the item is no longer available on
	 * the associated server.
	 * 
	 * @param service
	 *            The service for which the call logs have been made available.
	 * @param callLogItems
	 *            the list of items that have been removed.
	 */
	public void onCallLogServiceCallLogItemsRemoved(CallLogService service, List<CallLogItem> callLogItems);

	/**
	 * The following items have been added to the list of call logs for the
	 * call. This is true regardless of whether the call was added to a server
	 * or is a purely local call log associated with the device.
	 * 
	 * @param service
	 *            The service for which the call logs have been made available.
	 * @param callLogItems
	 *            the list of items that have been added.
	 */
	public void onCallLogServiceCallLogItemsAdded(CallLogService service, List<CallLogItem> callLogItems);

	/**
	 * A notification that the capabilities for the call log service have
	 * changed.
	 */
	public void onCallLogServiceCapabilitiesChanged(CallLogService service);

	/**
	 * The call logs resynchronization for this user has completed. Once received, the capability
	 * for this service can be reviewed to identify proper operation of the call resynchronization.
	 */
	public void onCallLogServiceCallLogItemsResynchronized(CallLogService service, List<CallLogItem> callLogItems);
}
