/*
 * Before each test it sets the static PinPadConfig to a fixed key layout and a recording callback,
 * then opens PinPadPasswordActivity and feeds key indices straight to its keyboard listener. In
 * these tests index 10 cancels, 11 confirms and -1 removes the last digit.
 */
package com.fentavel.sdk.pin.pinpad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;

/** PIN entry: the digits drawn on the pressed keys, then confirm, give the PIN; too short stays open; cancel reports -1511. */
@RunWith(AppTestRunner.class)
public class PinPadPasswordActivityTest {
  private byte[] pin;
  private Integer error;

  @Before
  public void setUp() {
    PinPadConfig.viewMode = PinKeyboardViewModeEnum.INPUTVIEW;
    PinPadConfig.instance.pinType = 0;
    // Key index k yields digit keyValues[k]: indices 0, 4 and 2 give 3, 9 and 0.
    PinPadConfig.instance.keyValues = new byte[] {3, 7, 0, 1, 9, 2, 8, 4, 6, 5};
    PinPadConfig.instance.callback = new PinPadConfig.PinCallback() {
      @Override public void setPin(byte[] p) { pin = p; }
      @Override public void onError(int code) { error = code; }
    };
  }

  private PinPadPasswordActivity open() {
    return Robolectric.buildActivity(PinPadPasswordActivity.class).setup().get();
  }

  @Test
  public void keyDigitsThenConfirmGiveThePin() {
    PinPadPasswordActivity a = open();
    PinPadKeyBoard keys = a.findViewById(1);
    for (int k : new int[] {0, 4, 2}) keys.listener.onKeyClicked(k);
    // Confirming with only three digits gives no PIN, so the callback stays unset.
    keys.listener.onKeyClicked(11);
    assertNull(pin);
    keys.listener.onKeyClicked(7);
    // -1 removes the 4 that key 7 just added; key 9 then adds 5, which makes 3, 9, 0, 5.
    keys.listener.onKeyClicked(-1);
    keys.listener.onKeyClicked(9);
    keys.listener.onKeyClicked(11);
    assertArrayEquals(new byte[] {3, 9, 0, 5}, pin);
    assertTrue(a.isFinishing());
    // Cancels the page's timeout timer so it cannot fire after the test ends.
    a.timeoutTimer.cancel();
  }

  @Test
  public void cancelReportsError() {
    PinPadPasswordActivity a = open();
    ((PinPadKeyBoard) a.findViewById(1)).listener.onKeyClicked(10);
    assertEquals(Integer.valueOf(-1511), error);
    assertTrue(a.isFinishing());
  }
}
