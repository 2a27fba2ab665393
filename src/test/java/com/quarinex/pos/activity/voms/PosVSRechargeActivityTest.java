/*
 * Covers service-card recharge end to end and the parsing of a recharge rule's end date. The first
 * test registers the device, scans a member number, then picks and fills the one rechargeable card
 * on the selection screen. It hands that screen's result back by hand and reads the checkout
 * intent the recharge cart starts. The second test calls the rule-list API directly through the
 * service factory against the dates data folder, without any screen.
 */
package com.quarinex.pos.activity.voms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.fragment.PosVSRechargeFragment;
import com.quarinex.pos.model.PosVSCashierModel;

import account.PosAccountInfo;
import config.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;
import com.quarinex.pos.model.PosVSRechargeRuleModel;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppStart;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import backend.StubBackend;

/**
 * Virtual-service recharge (route posvirtualservicerecharge, then the recharge choice screen): the
 * member's card is looked up, only rechargeable cards are offered, 100.00 is put on the tea card
 * and settling opens the service checkout for 100.00.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosVSRechargeActivityTest {
  @Test
  public void rechargesAMembersServiceCard() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/vsrecharge");
    PosVSRechargeActivity a = (PosVSRechargeActivity) PosTestSupport.open("posvirtualservicerecharge", null);
    PosTestSupport.idleUntil(() -> "POS-9".equals(PosAccountInfo.current.getPosId()), "device registered; backend got " + server.requests());
    // onBarcodeInput is called directly, delivering the number as a scan would.
    a.onBarcodeInput("13800000001"); // the member's card scanned
    // Peeking leaves the started intent queued, so next() below can still create the selection
    // screen from it.
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "member found; backend got " + server.requests());
    // Exactly one member login request must be sent for the scan.
    assertTrue(server.requests("POST", "/api/memberLogin").size() == 1);

    PosVSRechargeSelectActivity select = (PosVSRechargeSelectActivity) PosTestSupport.next(a);
    PosTestSupport.idleUntil(() -> select.getRecyclerAdapter().getItemCount() == 1, "rechargeable cards listed; backend got " + server.requests());
    // The rechargeable cards are requested for member U100.
    assertTrue(server.requests("GET", "/api/rechargeRuleList").get(0).query.contains("uid=U100"));
    PosStart.layOut(select);
    View card = select.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    assertTrue(PosTestSupport.shows(card, "Tea card 500"));
    PosStart.control(card, "选择").performClick(); // the card's mark
    assertTrue(card.findViewById(R.id.iv_group_select).isSelected());
    PosStart.control(card, "展开").performClick();
    // Expanding the card changes its rows, so the screen is laid out again before the recharge
    // option is looked up.
    PosStart.layOut(select);
    PosStart.control(card, "普通充值").performClick();
    ((EditText) card.findViewById(R.id.edt_recharge_money)).setText("100");
    PosStart.tap(select, "确定");
    assertTrue(select.isFinishing());
    // Robolectric does not deliver the finished screen's result on its own; receiveResult passes
    // its code and intent to the recharge screen.
    Shadows.shadowOf(a).receiveResult(select.getIntent(), Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());

    PosVSRechargeFragment cart = (PosVSRechargeFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment);
    // The result puts the card in the cart fragment's recharge list, and polling waits for that
    // single entry.
    PosTestSupport.idleUntil(() -> cart.getRechargeList().size() == 1, "card in the recharge list");
    // click resets the debounce guards, so this tap is not dropped after the earlier ones.
    PosTestSupport.click(a.findViewById(R.id.tv_shopping_car));
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "checkout opened");
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosVSCashierActivity.class.getName(), cashier.getComponent().getClassName());
    assertEquals("posvirtualservicerecharge", cashier.getStringExtra("order_type"));
    PosVSCashierModel bill = cashier.getParcelableExtra("pos_vs_sale_cashier_model");
    // The 100 typed becomes 10000 in hundredths; compareTo ignores scale, so both 10000 and
    // 10000.00 pass.
    assertEquals(0, new java.math.BigDecimal("10000").compareTo(new java.math.BigDecimal(bill.getDealRealPay())));
    assertEquals("U100", bill.getUid());
    // The recharge bill carries deal type 2, and its first recharge line carries the card's stock
    // id S9.
    assertEquals("2", bill.getDealType());
    assertEquals("S9", bill.getOrderRechargeList().get(0).getStkId());
  }

  @Test
  public void readsACardsEndDateSentAsADate() throws Exception {
    AppStart.backend("src/test/resources/10-pos/vsrecharge-dates");
    // blockingFirst waits for the first emission, so the response is parsed synchronously on the
    // test thread.
    PosVSRechargeRuleModel rules = ServiceFactory.createService(PosApiService.class)
        .getRechargeRuleList(ApiPaths.RECHARGE_RULE_LIST, "U100", 1, "10", "desc").blockingFirst().getData();
    // The expected value is local midnight of that day in the default time zone, so the model's
    // end time must come out as epoch milliseconds for the same instant.
    assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2027-12-31").getTime(),
        (long) rules.getRechargeableList().get(0).getRealEndUseTime());
  }
}
