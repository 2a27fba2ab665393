/*
 * Covers two things for store-value card pay. The first test runs the path from sign-in: a
 * member's cart, checkout, the card pay type, the card screen and a typed pay code on the scan
 * screen. It then hands the card screen's result back to checkout and waits for the payment to be
 * recorded. The second test opens the card screen directly with a card list parsed by Gson and
 * checks how the amount field rewrites what is set into it. `row` climbs from a found text to its
 * clickable row.
 */
package com.quarinex.pos.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosProductSaleActivity;
import com.quarinex.pos.activity.PosProductSaleCashierActivity;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.MemberLoginInfo;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.StubBackend;
import testsupport.AppStart;

/**
 * Store-value card pay (route card, from checkout): from the program's start a member signs in at the goods sale, a
 * good is added and the cart settled (route productcashier); the member has a card, the cashier picks the card pay
 * type, the order is created and the backend's trial offers the member's card for 15.00; the cashier confirms, scans
 * the member's pay code (route commonscan, typed in), the backend takes the card payment and the checkout records it.
 */
@RunWith(AppTestRunner.class)
public class PosStoreValueCardActivityTest {

  @Test
  public void paysPartOfTheOrderWithTheMembersCard() throws Exception {
    MainActivity main = PosStart.signIn();
    PosProductSaleActivity sale = PosStart.settleMemberCart(main);
    // Switches the backend answers to the card folder before checkout opens, so checkout's
    // requests are served from it.
    StubBackend server = AppStart.backend("src/test/resources/10-pos/card");
    PosProductSaleCashierActivity checkout = (PosProductSaleCashierActivity) AppStart.next(sale, "checkout");
    // Waits for three things together: the "储值卡" pay type shown on the laid-out checkout, the
    // member's card check (checkVirtualSku) and confirmOrder.
    PosTestSupport.idleUntil(() -> AppStart.shows(PosStart.layOut(checkout), "储值卡") && !server.requests("GET", "/api/checkVirtualSku").isEmpty()
        && !server.requests("POST", "/api/confirmOrder").isEmpty(), "pay types and the member's cards; backend got " + server.requests());
    // The card check is made for member U100.
    assertTrue(server.requests("GET", "/api/checkVirtualSku").get(0).query.contains("uid=U100"));

    // The found "储值卡" text has no click listener of its own, so `row` climbs to the ancestor that
    // does and clicks it.
    PosTestSupport.click(row(PosStart.find(PosStart.layOut(checkout), "储值卡")));
    PosStoreValueCardActivity a = (PosStoreValueCardActivity) AppStart.next(checkout, "card pay; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/createOrder").get(0).body.contains("uid=U100"));
    // The trial body is URL-encoded; after decoding it carries the created order SO300, member
    // U100 and store D001.
    String trial = URLDecoder.decode(server.requests("POST", "/api/cardTrial").get(0).body, "UTF-8");
    assertTrue(trial, trial.contains("\"orderCode\":\"SO300\"") && trial.contains("\"uid\":\"U100\"") && trial.contains("\"storeCode\":\"D001\""));
    View screen = PosStart.layOut(a);
    assertTrue(AppStart.shows(screen, "Gold card"));
    // The trial's offer fills the amount field with 15.00.
    assertEquals("15.00", ((EditText) a.findViewById(R.id.edt_pay_money)).getText().toString());

    PosTestSupport.click(PosStart.find(screen, "确定"));
    // Gives the media player shadow media info for any source before the scan screen opens, so the
    // scan beep can play.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the scan beep
    Activity scan = AppStart.next(a, "pay code scan");
    ((EditText) scan.findViewById(com.daldenia.component.R.id.barcode_et)).setText("PAY123");
    PosTestSupport.click(scan.findViewById(com.daldenia.component.R.id.ok_tv));
    PosTestSupport.idleUntil(a::isFinishing, "card paid; backend got " + server.requests());
    String pay = URLDecoder.decode(server.requests("POST", "/api/cardPay").get(0).body, "UTF-8");
    // A scanned pay code is sent with cardPayType "2", the code PAY123 and 1500 for member U100's
    // order SO300.
    assertTrue(pay, pay.contains("\"cardPayType\":\"2\"") && pay.contains("\"paymentCode\":\"PAY123\"")
        && pay.contains("\"cardPayTotalAmount\":\"1500\"") && pay.contains("\"uid\":\"U100\"") && pay.contains("\"orderCode\":\"SO300\""));

    // The card screen's result is handed back to checkout by hand: its own intent, result code and
    // result intent are passed to receiveResult.
    Shadows.shadowOf(checkout).receiveResult(a.getIntent(), Shadows.shadowOf(a).getResultCode(), Shadows.shadowOf(a).getResultIntent());
    TextView needPay = checkout.findViewById(R.id.need_pay1);
    // Waits until checkout's need_pay1 reads 15.00 after the card payment.
    PosTestSupport.idleUntil(() -> needPay.getText().toString().equals("15.00"), "card payment recorded; backend got " + server.requests());
    String paid = server.requests("POST", "/api/payRecall").get(0).body;
    // The payment recorded through payRecall carries P300, 1500 and code 5001, the code that gives
    // the recharge-card kind.
    assertTrue(paid, paid.contains("P300") && paid.contains("1500") && paid.contains("5001"));
  }

  @Test
  public void theAmountStaysWithinTheCardLimitAndTwoDecimals() throws Exception {
    PosTestSupport.startWith("src/test/resources/10-pos/card");
    PosStoreValueCardActivity a = open();
    EditText money = a.findViewById(R.id.edt_pay_money);
    // Setting "31" leaves "3", while "30" is kept; here dealHitPay and order_need_pay_money are
    // both 3000.
    money.setText("31");
    assertEquals("3", money.getText().toString());
    money.setText("30");
    assertEquals("30", money.getText().toString());
    // A third decimal is dropped: "1.234" becomes "1.23".
    money.setText("1.234");
    assertEquals("1.23", money.getText().toString());
    // A lone "." becomes "0.", and after clearing, "0" also becomes "0.".
    money.setText(".");
    assertEquals("0.", money.getText().toString());
    money.setText("");
    money.setText("0");
    assertEquals("0.", money.getText().toString());
  }

  /** The clickable row holding the view. */
  private static View row(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    // Returns the first ancestor-or-self that has a click listener.
    return v;
  }

  /**
   * Builds the screen's card data from JSON: two cards, Gold (surplus 5000) and Tea (surplus 800),
   * with dealHitPay 3000 and dealCardRealPay 2000.
   */
  private static PosStoreValueCardActivity open() throws Exception {
    CardListResponse info = new Gson().fromJson("{\"dealHitPay\":3000,\"dealCardRealPay\":2000,\"allCardList\":["
        + "{\"pkgName\":\"Gold card\",\"virtualOrderNo\":\"V1\",\"surplusTotalAmount\":\"5000\",\"useTotalAmount\":\"0\"},"
        + "{\"pkgName\":\"Tea card\",\"virtualOrderNo\":\"V2\",\"surplusTotalAmount\":\"800\",\"useTotalAmount\":\"0\"}]}",
        CardListResponse.class);
    MemberLoginInfo member = new MemberLoginInfo();
    member.setUid("U100");
    member.setReal_name("Li Lei");
    Bundle extras = new Bundle();
    extras.putParcelable("info", info);
    extras.putSerializable("memberinfo", member);
    extras.putInt("paid", 0);
    extras.putString("orderid", "O1");
    extras.putInt("order_need_pay_money", 3000);
    // Opens the card route for member U100 on order O1, with nothing paid and 3000 still needed.
    return (PosStoreValueCardActivity) PosTestSupport.open("card", extras);
  }
}
