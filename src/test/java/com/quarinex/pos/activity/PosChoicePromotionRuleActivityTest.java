package com.quarinex.pos.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quarinex.main.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import backend.StubBackend;
import testsupport.AppStart;

/**
 * Promotions on checkout (route promotionrule): from the program's start a member's cart is settled (route
 * productcashier); the order the backend confirms hit two promotions and a member rebate, which the checkout shows in
 * its 活动优惠 and 会员优惠 rows; the cashier taps the promotion row and each rule is listed with what it took off (in
 * fen from the order).
 */
@RunWith(AppTestRunner.class)
public class PosChoicePromotionRuleActivityTest {
  @Test
  public void theCheckoutsPromotionRowListsTheRulesWithTheirDiscount() throws Exception {
    MainActivity main = PosStart.signIn();
    PosProductSaleActivity sale = PosStart.settleMemberCart(main);
    StubBackend server = AppStart.backend("src/test/resources/10-pos/promotion");
    PosProductSaleCashierActivity checkout = (PosProductSaleCashierActivity) AppStart.next(sale, "checkout");
    PosTestSupport.idleUntil(() -> AppStart.shows(PosStart.layOut(checkout), "活动优惠"), "order confirmed with promotions; backend got " + server.requests());
    View promotionRow = (View) PosStart.find(PosStart.layOut(checkout), "活动优惠").getParent();
    assertTrue(PosTestSupport.shows(promotionRow, "-¥17.50"));
    View memberRow = (View) PosStart.find(checkout.getWindow().getDecorView(), "会员优惠").getParent();
    assertTrue(PosTestSupport.shows(memberRow, "¥3.00"));

    PosTestSupport.click(promotionRow);
    Activity a = AppStart.next(checkout, "promotions");
    assertTrue(a instanceof PosChoicePromotionRuleActivity);
    assertTrue(PosTestSupport.shows(a.getWindow().getDecorView(), "【满减】Tea fest  -¥5.00"));
    assertTrue(PosTestSupport.shows(a.getWindow().getDecorView(), "【折扣】Member day  -¥12.50"));
  }
}
