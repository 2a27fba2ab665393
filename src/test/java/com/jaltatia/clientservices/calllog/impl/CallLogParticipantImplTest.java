package com.jaltatia.clientservices.calllog.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import testsupport.AppTestRunner;

/** A call log participant, as the SDK's native side fills it in. */
@RunWith(AppTestRunner.class)
public class CallLogParticipantImplTest {
  @Test
  public void equalParticipantsHashAlikeWhateverTheirNativeStorage() {
    CallLogParticipantImpl one = new CallLogParticipantImpl();
    CallLogParticipantImpl other = new CallLogParticipantImpl();
    ReflectionHelpers.setField(other, "nativeStorage", 42L); // set by the native side
    assertEquals(one, other);
    assertEquals(one.hashCode(), other.hashCode());
  }
}
