/*
 * Keeps a Java-side cache of call log items in step with native call log storage and relays native
 * events to registered listeners. Requests such as add, remove, remove-all and resynchronize go
 * straight to native methods, carrying the caller's completion handler. The onNative* methods turn
 * item arrays into lists and pass them through this class's own listener methods. Those methods
 * first update the cache, where the event changes it, and then forward the same list to every
 * registered listener, so getCallLogs already reflects the change when a listener runs. The three
 * capability queries are native.
 */
package com.jaltatia.clientservices.calllog.impl;

import com.jaltatia.clientservices.calllog.CallLogActionType;
import com.jaltatia.clientservices.calllog.CallLogAddressSourceType;
import com.jaltatia.clientservices.calllog.CallLogCompletionHandler;
import com.jaltatia.clientservices.calllog.CallLogItem;
import com.jaltatia.clientservices.calllog.CallLogParticipant;
import com.jaltatia.clientservices.calllog.CallLogService;
import com.jaltatia.clientservices.calllog.CallLogServiceListener;
import com.jaltatia.clientservices.calllog.CallLogServiceOperationStatus;
import com.jaltatia.clientservices.calllog.CallLogSourceType;
import com.jaltatia.clientservices.common.Capability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/* package */ class CallLogServiceImpl  implements CallLogService, CallLogServiceListener
{
	private long mNativeStorage = 0;
	/**
	 * A copy-on-write set: adding the same listener twice keeps one entry. Each notification loop
	 * walks a snapshot, so a listener may add or remove listeners during a callback without a
	 * ConcurrentModificationException.
	 */
	private final Set<CallLogServiceListener> listeners = new CopyOnWriteArraySet<CallLogServiceListener>();
	/**
	 * The cache served by getCallLogs. It is replaced wholesale on load, on load failure and on
	 * resync, grows on add, shrinks on remove, and is left as is on update events. Being
	 * copy-on-write, readers iterate a stable snapshot while events change it.
	 */
	private final List<CallLogItem> callLogItems = new CopyOnWriteArrayList<CallLogItem>();
    public CallLogServiceImpl()
    {
    }
    /**
     * Maps the remove-all outcome onto the completion handler: only SUCCESS calls onSuccess, every
     * other status calls onError, and a null handler is ignored. This method itself does not
     * change the cache.
     */
    private void onNativeCallLogServiceAllCallLogItemsRemovedStatus(CallLogCompletionHandler handler, CallLogServiceOperationStatus operationStatus) {
        if (handler != null) {
            if (operationStatus == CallLogServiceOperationStatus.SUCCESS) {
                handler.onSuccess();
            } else {
                handler.onError();
            }
        }
    }

    /**
     * Copies the fixed-size Arrays.asList view into an ArrayList, so the cache and listeners get a
     * growable list that is not backed by the incoming array. A null array throws
     * NullPointerException here.
     */
    private void onNativeCallLogServiceCallLogItemsAdded(CallLogItem [] items) {
        onCallLogServiceCallLogItemsAdded(this, new ArrayList<CallLogItem>(Arrays.asList((CallLogItem[])items)));
    }

    private void onNativeCallLogServiceCallLogItemsRemoved(CallLogItem [] items) {
        onCallLogServiceCallLogItemsRemoved(this, new ArrayList<CallLogItem>(Arrays.asList((CallLogItem[])items)));
    }

    /**
     * Same status mapping as the remove-all case, here for removal of selected items; the cache is
     * not touched.
     */
    private void onNativeCallLogServiceCallLogItemsRemovedStatus(CallLogCompletionHandler handler, CallLogServiceOperationStatus operationStatus) {
        if (handler != null) {
            if (operationStatus == CallLogServiceOperationStatus.SUCCESS) {
                handler.onSuccess();
            } else {
                handler.onError();
            }
        }
    }

    /**
     * Failure leaves the cache and listeners untouched; only the handler, if any, hears of it
     * through onError.
     */
    private void onNativeCallLogServiceCallLogItemsResynchronizationFailed(CallLogCompletionHandler handler) {
        if (handler != null) {
            handler.onError();
        }
    }

    /**
     * The cache is replaced and listeners hear of the resync before the completion handler runs,
     * so the handler reads the resynced logs.
     */
    private void onNativeCallLogServiceCallLogItemsResynchronizationSucceeded(CallLogCompletionHandler handler, CallLogItem [] items) {
        onCallLogServiceCallLogItemsResynchronized(this, new ArrayList<CallLogItem>(Arrays.asList((CallLogItem[])items)));

        if (handler != null) {
            handler.onSuccess();
        }
    }

    private void onNativeCallLogServiceCallLogItemsUpdated(CallLogItem [] items) {
        onCallLogServiceCallLogItemsUpdated(this, new ArrayList<CallLogItem>(Arrays.asList((CallLogItem[])items)));
    }

    private void onNativeCallLogServiceCapabilitiesChanged() {
        onCallLogServiceCapabilitiesChanged(this);
    }

    /**
     * A failed load still delivers an item array, and that array replaces the whole cache just as
     * a successful load does.
     */
    private void onNativeCallLogServiceLoadFailed(CallLogItem [] items) {
        onCallLogServiceLoadFailed(this, new ArrayList<CallLogItem>(Arrays.asList((CallLogItem[])items)));
    }

    private void onNativeCallLogServiceLoaded(CallLogItem [] items) {
        onCallLogServiceLoaded(this, new ArrayList<CallLogItem>(Arrays.asList((CallLogItem[])items)));
    }
    @Override
	public void addCallLogs (List<CallLogItem> items,
			CallLogCompletionHandler handler)
	{
		// The array is sized exactly to the list, so toArray fills it in place instead of
		// allocating another. The cache is not changed here.
		CallLogItem[] itemsarray = new CallLogItem[items.size()];
		items.toArray(itemsarray);
		nativeAddCallLogs(itemsarray, handler);
	}
    @Override
	public void addListener (CallLogServiceListener listener)
	{
		listeners.add(listener);		
	}
    @Override
	public CallLogItem createCallLogItem (String id, String name,
			String number, Date startTime, Date endTime,
			CallLogSourceType sourceType, CallLogActionType actionType,
			boolean read, boolean outgoing, boolean missed,
			List<CallLogParticipant> participants,
			List<CallLogItem> subItems,
			Map<String, String> customProperties)
	{
	    // Lists become arrays for the native call. A null participants or subItems list throws
	    // NullPointerException, so pass empty lists when there are none.
	    CallLogParticipant[] participantarray = new CallLogParticipant[participants.size()];
	    participants.toArray(participantarray);
	    CallLogItem[] itemarray = new CallLogItem[subItems.size()];
	    subItems.toArray(itemarray);
		// Dates are sent as whole seconds since the epoch: getTime() gives milliseconds and
		// integer division truncates, so 90,500 ms becomes 90 s and sub-second precision is lost.
		// A null start or end date throws NullPointerException.
		return nativeCreateCallLogItem(id, name, number, startTime.getTime()/1000 , endTime.getTime()/1000, sourceType, actionType, 
				read, outgoing, missed, participantarray, itemarray, customProperties);
	}
    @Override
	public CallLogParticipant createCallLogRemoteParticipant (
			String participantId, String name, String number, Date startTime,
			Date endTime, boolean missed,
			CallLogAddressSourceType addrSource)
	{		
		// Same millisecond-to-second truncation as createCallLogItem; for example, 2,999 ms
		// becomes 2 s.
		return nativeCreateCallLogRemoteParticipant(participantId, name, number, startTime.getTime()/1000 , endTime.getTime()/1000, missed, addrSource);
	}
    @Override
	public List<CallLogItem> getCallLogs ()
	{
        // Returns a read-only view, not a copy: it sees later cache changes, and add or remove
        // calls on it throw UnsupportedOperationException.
        return Collections.unmodifiableList(callLogItems);
	}

    @Override
	public void onCallLogServiceCallLogItemsAdded(CallLogService service,
			List<CallLogItem> items)
	{
        // The cache is updated before listeners run, so a listener calling getCallLogs sees the
        // new items. Duplicates are not filtered, so an item already cached is appended again.
        callLogItems.addAll(items);
        // notify listeners
        for (CallLogServiceListener listener : listeners) {
            listener.onCallLogServiceCallLogItemsAdded(service, items);
        }

	}
    @Override
	public void onCallLogServiceCallLogItemsRemoved(CallLogService service,
			List<CallLogItem> items)
	{		
        // removeAll matches by equals, so removal depends on CallLogItem equality; items not in
        // the cache are ignored.
        callLogItems.removeAll(items);
        // notify listeners
        for (CallLogServiceListener listener : listeners) {
            listener.onCallLogServiceCallLogItemsRemoved(service, items);
        }
	}
    @Override
	public void onCallLogServiceCallLogItemsResynchronized(
			CallLogService service, List<CallLogItem> items)
	{
        // Clearing before adding makes the cache match the resynced set exactly. The two steps are
        // separate writes, so a reader between them sees an empty list.
        callLogItems.clear();
        callLogItems.addAll(items);
        for (CallLogServiceListener listener : listeners) {
            listener.onCallLogServiceCallLogItemsResynchronized(service, items);
        }		
	}
    @Override
	public void onCallLogServiceCallLogItemsUpdated(CallLogService service,
			List<CallLogItem> items)
	{
        // No cache entries change here; listeners receive the updated list as delivered.
        for (CallLogServiceListener listener : listeners) {
            listener.onCallLogServiceCallLogItemsUpdated(service, items);
        }		
	}
    @Override
	public void onCallLogServiceCapabilitiesChanged(CallLogService service)
	{
        for (CallLogServiceListener listener : listeners) {
            listener.onCallLogServiceCapabilitiesChanged(service);
        }		
	}
    @Override
	public void onCallLogServiceLoadFailed(CallLogService service,
			List<CallLogItem> items)
	{
        callLogItems.clear();
        callLogItems.addAll(items);
        for (CallLogServiceListener listener: listeners) {
            listener.onCallLogServiceLoadFailed(service, items);
        }		
	}
    @Override
	public void onCallLogServiceLoaded(CallLogService service,
			List<CallLogItem> items)
	{
        callLogItems.clear();
        callLogItems.addAll(items);
        for (CallLogServiceListener listener : listeners) {
            listener.onCallLogServiceLoaded(service, items);
        }		
	}
    @Override
	public void removeAllCallLogs (CallLogCompletionHandler handler)
	{
        nativeRemoveAllCallLogs(handler);				
	}
    @Override
	public void removeCallLogs (List<CallLogItem> items,
			CallLogCompletionHandler handler)
	{		
		// toArray fills the sized array in place. The cache is left unchanged here; removal from
		// it happens in onCallLogServiceCallLogItemsRemoved.
		nativeRemoveCallLogs(items.toArray(new CallLogItem[items.size()]), handler);
	}
    @Override
	public void removeListener (CallLogServiceListener listener)
	{
        listeners.remove(listener);				
	}
    @Override
	public void resynchronizeCallLogs (CallLogCompletionHandler handler) 
	{
        nativeResynchronizeCallLogs(handler);			
    }
    @Override
    public native Capability getAddCallLogsCapability();
    @Override
    public native Capability getNetworkCallLogsCapability();
    @Override
    public native Capability getRemoveCallLogsCapability();
    private native void dispose();
    private native void nativeAddCallLogs(CallLogItem [] items,
                                   com.jaltatia.clientservices.calllog.CallLogCompletionHandler completionHandler);
    private native com.jaltatia.clientservices.calllog.CallLogItem nativeCreateCallLogItem(
            java.lang.String localParticipantId, java.lang.String encodedName, java.lang.String number,
            long startTime, long endTime, com.jaltatia.clientservices.calllog.CallLogSourceType sourceType,
            com.jaltatia.clientservices.calllog.CallLogActionType actionType,
            boolean read,
            boolean outgoing,
            boolean missed,
            com.jaltatia.clientservices.calllog.CallLogParticipant[] participants,
            com.jaltatia.clientservices.calllog.CallLogItem[] subItems,
            java.util.Map<java.lang.String, java.lang.String> customProperties);
    private native com.jaltatia.clientservices.calllog.CallLogParticipant nativeCreateCallLogRemoteParticipant(
            java.lang.String participantId, java.lang.String encodedName, java.lang.String number,
            long startTime, long endTime, boolean missed,
            com.jaltatia.clientservices.calllog.CallLogAddressSourceType addrSource);
    private native void nativeRemoveAllCallLogs(com.jaltatia.clientservices.calllog.CallLogCompletionHandler completionHandler);
    private native void nativeRemoveCallLogs(
            com.jaltatia.clientservices.calllog.CallLogItem[] callLogArrayList,
            com.jaltatia.clientservices.calllog.CallLogCompletionHandler completionHandler);
    private native void nativeResynchronizeCallLogs(com.jaltatia.clientservices.calllog.CallLogCompletionHandler completionHandler);
	
}
