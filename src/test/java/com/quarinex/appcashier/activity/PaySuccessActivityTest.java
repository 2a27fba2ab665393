/*
 * Reaches the pay success page in two ways: one test pays order D100 through the cashier to get a
 * real CashierSuccessEvent and builds the page's router model from its fields, the other opens the
 * page directly with a hand-made model against a backend whose consultant lookup fails. Both wait,
 * with a polling helper that idles the main looper, until the expected texts are laid out with a
 * size, then check the requests the stub backend recorded.
 */
package com.quarinex.appcashier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.dialog.RedShareDialog;
import com.quarinex.appcashier.model.router.EnterPaySuccessModel;
import com.quarinex.common.h5.AppH5Activity;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.internal.Internal;
import com.quarinex.main.main.activity.MainActivity;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testsupport.AppStart;

/**
 * Pay success (cmd kwpaysuccess) of an order paid at the online cashier (nrpaycashier, UnionPay): the page asks
 * the order query and the consultant lookup, then shows the order, the buttons of the CMS page paycomplete.json (a
 * tap opens the button's page) and, with no coupon for the order, offers COC's red packet; a failed consultant
 * lookup leaves out only the consultant.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PaySuccessActivityTest {

  /**
   * Collects each CashierSuccessEvent the bus delivers; the first one feeds the success page.
   */
  public static class Paid {
    final List<CashierSuccessEvent> orders = new ArrayList<>();

    public void onEventMainThread(CashierSuccessEvent e) {
      orders.add(e);
    }
  }

  @Test
  public void aPaidOrdersPageShowsItsButtonsAndOneOpensItsPage() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-08");
    StubBackend server = AppStart.backend("src/test/resources/backend-08");
    Paid paid = new Paid();
    EventBusHelper.register(paid);
    try {
      Internal.getInstance().getRouter().kwOpenRouter(main, "https://m.shop.example/pay?cmd=nrpaycashier&dealcode=D100&partnerid=7");
      ActivityController<CashierActivity> cashier =
          Robolectric.buildActivity(CashierActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().visible();
      waitFor(server, () -> seen(cashier.get().findViewById(android.R.id.content), "UnionPay"));
      cashier.get().findViewById(R.id.comfirm_pay).performClick();
      PayActivity pay = Robolectric.buildActivity(PayActivity.class, Shadows.shadowOf(cashier.get()).getNextStartedActivity())
          .setup().get();
      // The cashier is paused while the pay page is in front and resumed after the result, as
      // Android would do.
      cashier.pause();
      waitFor(server, () -> "TN20261214001".equals(UPPayAssistEx.getLastTn()));
      pay.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success")); // UnionPay's answer
      cashier.resume();
      // The success event is posted once the pay page has handled the result and the cashier is
      // back.
      waitFor(server, () -> !paid.orders.isEmpty());
    } finally {
      EventBusHelper.unregister(paid);
    }
    // The page's model takes every field from the event, so what the page shows is what the
    // cashier reported.
    CashierSuccessEvent order = paid.orders.get(0);
    PaySuccessActivity page = openPaySuccess(main, new EnterPaySuccessModel().setOrdercode(order.getOrderCode())
        .setOrderprice(order.getTotalPaid()).setPayment(order.getPayment()).setDiscount(order.getDiscount())
        .setOrdertime(order.getOrderTime()));
    // seen matches by contains, so "12.5" also matches longer text holding it; the RedShareDialog
    // fragment is the red packet offer.
    waitFor(server, () -> seen(page, "查看订单") && seen(page, "继续逛逛") && seen(page, "D100") && seen(page, "12.5")
        && seen(page, "添加店长微信") && page.getSupportFragmentManager().getFragments().stream()
            .anyMatch(f -> f instanceof RedShareDialog));
    // The order query must be asked with this order's deal code.
    assertTrue(server.requests("POST", "/querymid/orderquerymid").get(0).body.contains("bdealcode=D100"));
    String asked = server.requests("POST", "/coc/rp/register").get(0).body;
    assertTrue(asked, asked.contains("object_id=D100"));

    page.findViewById(R.id.tv_action_left).performClick();
    Activity opened = AppStart.next(page, "the page of 查看订单");
    assertEquals(AppH5Activity.class, opened.getClass());
    assertTrue(String.valueOf(opened.getIntent().getExtras()),
        String.valueOf(opened.getIntent().getExtras()).contains("https://m.shop.example/order/detail.html?dealcode=D100"));
  }

  @Test
  public void aFailedConsultantLookupStillShowsTheButtons() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/backend-08-consultant-error");
    StubBackend server = AppStart.backend("src/test/resources/backend-08-consultant-error");
    PaySuccessActivity page = openPaySuccess(main, new EnterPaySuccessModel().setOrdercode("D100").setOrderprice(1250)
        .setPayment(1250));
    waitFor(server, () -> seen(page, "查看订单") && seen(page, "继续逛逛") && seen(page, "D100"));
    // The stub answered the consultant lookup with 404, so the check below tests the failure path
    // and not a page still loading.
    assertEquals(404, server.requests("GET", "/api/v1/contact/user/special/contacters").get(0).status);
    // Only the consultant line is missing; the buttons and order were checked above.
    assertFalse(seen(page, "添加店长微信"));
  }

  /**
   * Opens the page by its router cmd with the model's bundle and returns the activity main starts
   * next.
   */
  private static PaySuccessActivity openPaySuccess(MainActivity main, EnterPaySuccessModel order) throws Exception {
    Internal.getInstance().getRouter().kwOpenRouter(main, "kwpaysuccess", order.toBundle());
    return (PaySuccessActivity) AppStart.next(main, "the pay success page");
  }

  /** Whether a view of the screen shows the text, seen with a size. */
  private static boolean seen(Activity a, String text) {
    return seen(a.findViewById(android.R.id.content), text);
  }

  /**
   * Any view on the path that is not VISIBLE stops the search; a matching TextView counts only
   * with a non-zero on-screen rectangle, and the first match ends the walk.
   */
  private static boolean seen(View v, String text) {
    if (v == null || v.getVisibility() != View.VISIBLE) return false;
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
      Rect r = new Rect();
      return v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (seen(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /**
   * Up to 200 rounds of 50 ms, about ten seconds, since the success page waits on several backend
   * answers.
   */
  private static void waitFor(StubBackend server, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    throw new AssertionError("not done; backend got " + server.requests());
  }
}
