/*
 * Tests the coupon picker two ways: reached through the real checkout after a member's cart is
 * settled, and opened directly by route with hand-built coupons. Answers are switched mid-test by
 * calling AppStart.backend with another data directory, so later confirmations answer as if the
 * coupon were applied. Selection is followed through the desc text's 已选择N张 count. Each apply or
 * removal is a couponPay POST with operatetype 1 or 2, and a coupon from a batch other than the
 * one held is refused without a request.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.pos.R;
import com.quarinex.pos.model.ConfirmOrderResponse;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;
import testsupport.AppStart;

/**
 * Coupons on checkout (route choicecoupon): from the program's start a member signs in at the goods sale, a good is
 * added and the cart settled (route productcashier); the order the backend confirms offers the member's coupon, the
 * cashier opens the coupon row, taps the coupon, which the backend applies, and goes back; the checkout confirms the
 * order again and shows the coupon's discount.
 */
@RunWith(AppTestRunner.class)
public class PosChoiceCouponActivityTest {

  @Test
  public void appliesTheMembersCouponAtCheckout() throws Exception {
    MainActivity main = PosStart.signIn();
    PosProductSaleActivity sale = PosStart.settleMemberCart(main);
    // The coupon answers are switched in after the cart is settled, so the checkout's confirmOrder
    // gets them.
    StubBackend server = AppStart.backend("src/test/resources/10-pos/coupon");
    PosProductSaleCashierActivity checkout = (PosProductSaleCashierActivity) AppStart.next(sale, "checkout");
    // layOut lays the checkout out so shows can find the coupon row, which appears only when the
    // confirmed order offers a coupon.
    PosTestSupport.idleUntil(() -> AppStart.shows(PosStart.layOut(checkout), "优惠券"), "order confirmed with a coupon; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/confirmOrder").get(0).body.contains("uid=U100"));

    PosTestSupport.click((View) PosStart.find(PosStart.layOut(checkout), "优惠券").getParent()); // the coupon row
    PosChoiceCouponActivity a = (PosChoiceCouponActivity) AppStart.next(checkout, "coupons");
    // No coupon is chosen when the picker opens.
    assertTrue(a.desc.getText().toString(), a.desc.getText().toString().contains("已选择0张"));
    tap(a, 0);
    PosTestSupport.idleUntil(() -> a.desc.getText().toString().contains("已选择1张"), "coupon applied; backend got " + server.requests());
    // The body is form-encoded, so it is decoded before its field pairs are matched.
    String body = URLDecoder.decode(server.requests("POST", "/api/couponPay").get(0).body, "UTF-8");
    // Besides the coupon code and operatetype 1, the body carries the member's uid, the POS id and
    // the entity id.
    assertTrue(body, body.contains("couponinfo=Q1") && body.contains("operatetype=1") && body.contains("uid=U100")
        && body.contains("posid=POS-9") && body.contains("entityid=D001"));
    assertTrue(a.desc.getText().toString(), a.desc.getText().toString().contains("5.00"));

    // A new answer set is switched in before returning, so the second order confirmation reflects
    // the applied coupon.
    StubBackend applied = AppStart.backend("src/test/resources/10-pos/couponapplied");
    a.commit.performClick();
    assertTrue(a.isFinishing());
    // The picker's result is replayed into the checkout, which then confirms the order again.
    Shadows.shadowOf(checkout).receiveResult(a.getIntent(), Shadows.shadowOf(a).getResultCode(), Shadows.shadowOf(a).getResultIntent());
    TextView needPay = checkout.findViewById(R.id.need_pay1);
    // After the second confirmation, need_pay1 shows 25.00 and the checkout shows a -¥5.00 row.
    PosTestSupport.idleUntil(() -> needPay.getText().toString().equals("25.00"), "order confirmed again; backend got " + applied.requests());
    assertTrue(AppStart.shows(PosStart.layOut(checkout), "-¥5.00"));
  }

  @Test
  public void aCouponOfAnotherBatchIsRefusedAndTappingAChosenOneTakesItOff() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/coupon");
    // Q1 of batch B1 starts selected and Q2 of batch B2 does not.
    PosChoiceCouponActivity a = open(coupon("Q1", "B1", 1, 500, 1), coupon("Q2", "B2", 1, 300, 0));

    // Tapping Q2 while a B1 coupon is held must send nothing and leave the count at 1.
    tap(a, 1);
    // Runs anything the tap posted before the assertions check that no request went out.
    ShadowLooper.idleMainLooper();
    assertTrue(server.requests("POST", "/api/couponPay").isEmpty());
    assertTrue(a.desc.getText().toString().contains("已选择1张"));

    // Tapping the selected Q1 sends couponPay with operatetype 2 and drops the count to 0.
    tap(a, 0);
    PosTestSupport.idleUntil(() -> a.desc.getText().toString().contains("已选择0张"), "coupon taken off");
    assertTrue(URLDecoder.decode(server.requests("POST", "/api/couponPay").get(0).body, "UTF-8").contains("operatetype=2"));
    // With no coupon held, Q2 of the other batch is accepted.
    tap(a, 1);
    PosTestSupport.idleUntil(() -> a.desc.getText().toString().contains("已选择1张"), "other batch allowed once none is held");
  }

  private static PosChoiceCouponActivity open(ConfirmOrderResponse.Coupon... coupons) throws Exception {
    ArrayList<ConfirmOrderResponse.Coupon> list = new ArrayList<>();
    for (ConfirmOrderResponse.Coupon c : coupons) list.add(c);
    Bundle extras = new Bundle();
    extras.putSerializable("coupon", list);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    // The coupons travel as a serializable ArrayList under coupon, with posid and uid as string
    // extras.
    return (PosChoiceCouponActivity) PosTestSupport.open("choicecoupon", extras);
  }

  private static void tap(PosChoiceCouponActivity a, int position) {
    // The list is laid out first so the holder at this position exists before the lookup.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    a.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /**
   * type, the coupon type 1 and the name are fixed; selected 1 marks a coupon already chosen when
   * the picker opens.
   */
  private static ConfirmOrderResponse.Coupon coupon(String code, String batch, int type, int price, int selected) {
    ConfirmOrderResponse.Coupon c = new ConfirmOrderResponse.Coupon();
    c.setCode(code);
    c.setBatchId(batch);
    c.setType(type);
    c.setCouponType("1");
    c.setPrice(price);
    c.setSelected(selected);
    c.setName("coupon " + code);
    return c;
  }
}
