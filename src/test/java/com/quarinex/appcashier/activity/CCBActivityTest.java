/*
 * Registers a subscriber for CcbPayEvent and drives two CCBActivity instances built from the same
 * intent, one ending on the bank's return address and one on a new intent with no data; the codes
 * must arrive in that order.
 */
package com.quarinex.appcashier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.quarinex.appcashier.eventbus.CcbPayEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.router.RouterParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Bank web pay (CCB): the bank's return page or the bank app's answer tells the pay page paid (0) or not (2). */
@RunWith(AppTestRunner.class)
public class CCBActivityTest {
  /**
   * Collects the CcbPayEvent codes in the order they are delivered.
   */
  public static class PayPage {
    final List<Integer> codes = new ArrayList<>();

    public void onEventMainThread(CcbPayEvent e) {
      codes.add(e.getCode());
    }
  }

  @Test
  public void returnPageMeansPaidAndABareAnswerFromTheBankAppMeansNot() throws Exception {
    AppStart.signIn(null);
    PayPage page = new PayPage();
    EventBusHelper.register(page);
    try {
      RouterParams params = new RouterParams();
      // The url extra carries the bank's HTML form rather than an address.
      params.setUrl("<form action='https://bank.example/pay'></form>");
      Intent open = new Intent().putExtras(params.toBundle());
      CCBActivity paid = Robolectric.buildActivity(CCBActivity.class, open).create().start().resume().get();
      assertTrue(paid.shouldOverrideUrlLoading(paid.getWebview(), "https://pay.payshop.example/unipay_return.php?order=9"));
      assertTrue(paid.isFinishing());

      CCBActivity back = Robolectric.buildActivity(CCBActivity.class, open).create().start().resume().get();
      // An empty intent is the bank app's answer with no data in it.
      back.onNewIntent(new Intent());
      assertTrue(back.isFinishing());
      // Events go to onEventMainThread, so the main looper is idled before the codes are read.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(0, 2), page.codes);
    } finally {
      EventBusHelper.unregister(page);
    }
  }
}
