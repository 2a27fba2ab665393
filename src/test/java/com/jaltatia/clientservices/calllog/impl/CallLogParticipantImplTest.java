/*
 * Checks two behaviours that depend on values the native side fills in. Equality and hash code of
 * a participant ignore its nativeStorage field. On resync success the service stores the items
 * before calling the handler, so onSuccess already sees them through getCallLogs.
 */
package com.jaltatia.clientservices.calllog.impl;

import static org.junit.Assert.assertEquals;

import com.jaltatia.clientservices.calllog.CallLogCompletionHandler;
import com.jaltatia.clientservices.calllog.CallLogItem;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import testsupport.AppTestRunner;

/** Call log participants and the call log service, as the SDK's native side fills them in and calls back. */
@RunWith(AppTestRunner.class)
public class CallLogParticipantImplTest {
  @Test
  public void equalParticipantsHashAlikeWhateverTheirNativeStorage() {
    CallLogParticipantImpl one = new CallLogParticipantImpl();
    CallLogParticipantImpl other = new CallLogParticipantImpl();
    ReflectionHelpers.setField(other, "nativeStorage", 42L); // set by the native side
    assertEquals(one, other);
    // Equal objects must hash alike, so the hash code must skip nativeStorage just as equals does.
    assertEquals(one.hashCode(), other.hashCode());
  }

  @Test
  public void resyncHandlerReadsTheResyncedLogs() {
    // The service is final so the anonymous handler can read it back inside onSuccess.
    final CallLogServiceImpl service = new CallLogServiceImpl();
    final CallLogItem item = new CallLogItemImpl();
    final List<CallLogItem> seen = new ArrayList<>();
    CallLogCompletionHandler handler = new CallLogCompletionHandler() {
      @Override public void onError() {}
      // Copies what getCallLogs returns at callback time; if the items were stored only after
      // onSuccess, this list would stay empty.
      @Override public void onSuccess() { seen.addAll(service.getCallLogs()); }
    };
    // the native side answers resynchronizeCallLogs with the synced items
    ReflectionHelpers.callInstanceMethod(service, "onNativeCallLogServiceCallLogItemsResynchronizationSucceeded",
        ClassParameter.from(CallLogCompletionHandler.class, handler), ClassParameter.from(CallLogItem[].class, new CallLogItem[] {item}));
    // Exactly one entry: the item passed in, neither duplicated nor mixed with others.
    assertEquals(1, seen.size());
    assertEquals(item, seen.get(0));
  }
}
