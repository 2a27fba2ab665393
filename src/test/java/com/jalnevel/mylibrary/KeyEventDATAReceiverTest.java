/*
 * Sends one scanner data broadcast to the receiver, then reads back from the shadow application
 * the broadcasts it sent: exactly two, with the function-button down sent before the up.
 */
package com.jalnevel.mylibrary;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Scanner key relay: one scan broadcast becomes a function-button press and release. */
@RunWith(AppTestRunner.class)
public class KeyEventDATAReceiverTest {
  @Test
  public void scanBecomesButtonDownThenUp() {
    Application app = RuntimeEnvironment.getApplication();
    new KeyEventDATAReceiver().onReceive(app, new Intent("com.scanner.DATA"));
    // Robolectric records each broadcast the application sends, in sending order, so index 0 is
    // the first one sent.
    List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
    assertEquals(2, sent.size());
    assertEquals("android.intent.action.FUNCTION_BUTTON_DOWN", sent.get(0).getAction());
    assertEquals("android.intent.action.FUNCTION_BUTTON_UP", sent.get(1).getAction());
  }
}
