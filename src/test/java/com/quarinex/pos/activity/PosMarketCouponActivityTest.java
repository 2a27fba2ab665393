/*
 * Runs the mall-coupon payment under Robolectric against a stubbed backend. The test opens the
 * coupon screen with a fee and one bill number and waits for the rules. It picks one rule and
 * waits for its check against the bill, then types two coupon codes through the input dialog. It
 * goes back to the rules page and confirms, then reads the fee and the coupon list from the result
 * intent. The helpers lay out the whole window at an exact size, read the input fragment's allowed
 * count by reflection, find the live input dialog, and search views by text or by shown id.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosMarketCouponInputDialog;
import com.quarinex.pos.model.PayrecallRequest.PayVouchersDetail;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import backend.StubBackend;

/**
 * Market coupon (route posmarketcoupon, from the sale checkout's mall-coupon pay type): the
 * store's coupon rules are offered, two typed coupons of a rule are checked against the bill's
 * goods, and the 40.00 they cover goes back to the checkout.
 */
@RunWith(AppTestRunner.class)
public class PosMarketCouponActivityTest {
  @Test
  public void paysWithTwoTypedMallCoupons() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/marketcoupon");
    HashMap<String, String> bill = new HashMap<>();
    bill.put("billnumber", "S100");
    Bundle extras = new Bundle();
    // The fee is in hundredths: 10000 is 100.00, and the 4000 expected back is the 40.00 the
    // coupons cover.
    extras.putInt("fee", 10000);
    extras.putString("payment_code", "MC");
    extras.putParcelableArrayList("old_market_coupon_list", new ArrayList<>());
    // The bill number in this map is expected to reappear in the queryGoodsDetail body.
    extras.putSerializable("product_list_params", bill);
    PosMarketCouponActivity a = (PosMarketCouponActivity) PosTestSupport.open("posmarketcoupon", extras);
    // The whole window is searched, not one list, because the rules and the coupon input sit on
    // different pages of a pager.
    View screen = a.getWindow().getDecorView();
    // Layout runs inside the wait because the rules arrive from the backend after the screen opens
    // and appear only once laid out.
    PosTestSupport.idleUntil(() -> { layout(screen); return PosTestSupport.shows(screen, "Mall voucher 20"); },
        "rules listed; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/queryGoodsDetail").get(0).body.contains("\"billnumber\":\"S100\""));

    PosTestSupport.click(find(screen, "Mall voucher 20"));
    // Both conditions are awaited, since the verify request can be recorded before its answer has
    // set the allowed count.
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/verifyMarketVoucher").isEmpty() && maxCouponCount(a) > 0,
        "rule checked against the bill");
    String verify = server.requests("POST", "/api/verifyMarketVoucher").get(0).body;
    // The verify body must carry batch MC-B1 and K1 from the canned rule and goods data.
    assertTrue(verify, verify.contains("MC-B1") && verify.contains("K1"));
    for (String code : new String[] {"C-0001", "C-0002"}) {
      layout(screen);
      // The dialog's own confirm reuses the tv_input id, so it is looked up inside the dialog's
      // view rather than on the screen.
      PosTestSupport.click(visible(screen, R.id.tv_input));
      PosTestSupport.idleUntil(() -> dialog(a) != null, "coupon asked");
      PosMarketCouponInputDialog input = dialog(a);
      ((EditText) input.getView().findViewById(R.id.edt_coupon_id)).setText(code);
      PosTestSupport.click(input.getView().findViewById(R.id.tv_input));
      // The dialog helper ignores a dialog that is being removed, so null here means the code was
      // accepted and the dialog closed.
      PosTestSupport.idleUntil(() -> dialog(a) == null, "coupon added");
    }
    layout(screen);
    assertTrue(PosTestSupport.shows(screen, "C-0002"));
    // The confirm on the rules page is only shown again after going back, hence the wait that
    // follows.
    PosTestSupport.click(visible(screen, R.id.tv_back));
    PosTestSupport.idleUntil(() -> { layout(screen); return visible(screen, R.id.tv_sure) != null; }, "back on the rules");
    PosTestSupport.click(visible(screen, R.id.tv_sure));
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    Intent result = Shadows.shadowOf(a).getResultIntent();
    // Two coupons of the voucher-20 rule give 4000, that is 40.00 in hundredths.
    assertEquals(4000, result.getIntExtra("fee", 0));
    ArrayList<PayVouchersDetail> coupons = result.getParcelableArrayListExtra("market_coupon_list");
    assertEquals(2, coupons.size());
    assertEquals("MC-B1", coupons.get(0).getVouchersBatchNo());
    // Each coupon detail carries the payment code that was passed in as payment_code.
    assertEquals("MC", coupons.get(1).getPaymentCode());
  }

  private static void layout(View v) {
    // EXACTLY specs, unlike the plain measure(0, 0) elsewhere, so pager pages that fill their
    // parent get a real size.
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
  }

  /** The coupon count the rule's check allowed (0 until its answer arrives). */
  private static int maxCouponCount(PosMarketCouponActivity a) {
    // The allowed count is a private field, so reflection reads it; a renamed field fails the test
    // instead of quietly reading 0.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof com.quarinex.pos.fragment.PosInputMarketCouponFragment) {
        try {
          java.lang.reflect.Field count = f.getClass().getDeclaredField("maxCouponCount");
          count.setAccessible(true);
          return count.getInt(f);
        } catch (ReflectiveOperationException e) {
          throw new AssertionError(e);
        }
      }
    }
    return 0;
  }

  private static PosMarketCouponInputDialog dialog(PosMarketCouponActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      // A dismissed dialog can stay in the fragment list for a while, so added and not removing
      // are both required.
      if (f instanceof PosMarketCouponInputDialog && f.isAdded() && !f.isRemoving()) return (PosMarketCouponInputDialog) f;
    }
    return null;
  }

  /** The row root showing the text. */
  private static View find(View v, String text) {
    // A match that is the root view is returned as it is; any other match climbs to its row.
    if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return v.getRootView() == v ? v : row(v);
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  private static View row(View v) {
    // Climbs from the text's parent until the next parent is a RecyclerView or not a View, giving
    // the row's item view, or the topmost view outside a list.
    View p = (View) v.getParent();
    while (p.getParent() instanceof View && !(p.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) p = (View) p.getParent();
    return p;
  }

  /** The shown view with that id (both pages of the pager are built). */
  private static View visible(View v, int id) {
    // isShown also needs every ancestor visible, which skips the copy of the id on the hidden
    // pager page.
    if (v.getId() == id && v.isShown()) return v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View f = visible(((android.view.ViewGroup) v).getChildAt(i), id);
        if (f != null) return f;
      }
    }
    return null;
  }
}
