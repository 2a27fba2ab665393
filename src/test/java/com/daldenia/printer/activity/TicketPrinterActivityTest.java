/*
 * Signs in against a StubBackend, opens route orderautoprint and polls the screen until an order
 * line appears. It then taps the no-printer notice and checks which activity was started. The
 * qualifiers fix a phone-sized screen for layout.
 */
package com.daldenia.printer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import org.robolectric.annotation.Config;

import testsupport.AppStart;
import testsupport.Controls;

/**
 * Order ticket printing (route orderautoprint): the orders waiting to be printed come from the backend and are listed;
 * with no Bluetooth printer chosen the page says so at its top, and a tap there opens the printer list.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TicketPrinterActivityTest {
  @Test
  public void waitingOrdersFromTheBackendAreListed() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-08");
    StubBackend server = AppStart.backend("src/test/resources/backend-08");
    Activity a = AppStart.open(main, "orderautoprint", null);
    // Up to 100 rounds of a 50 ms sleep plus a main looper idle, about five seconds, give the
    // backend answer time to arrive and be drawn; the loop stops as soon as the text is found.
    for (int i = 0; i < 100 && !find(a.getWindow().getDecorView(), "3件商品"); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    // Putting the request log in the failure message shows what the backend received when the
    // order never appears.
    assertTrue("order not listed; backend got " + server.requests(), find(a.getWindow().getDecorView(), "3件商品"));
    assertTrue(find(a.getWindow().getDecorView(), "Mini shop#12"));
    Controls.tap(a.getWindow().getDecorView(), "未选择蓝牙打印机，点击选择");
    // Compared by name as a string, so the test needs no compile-time reference to the printer
    // list class.
    assertEquals("com.quarinex.printer.ui.BluetoothBondListActivity",
        Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Depth-first substring search over the view tree; returns true at the first TextView whose text
   * contains the string.
   */
  static boolean find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (find(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
