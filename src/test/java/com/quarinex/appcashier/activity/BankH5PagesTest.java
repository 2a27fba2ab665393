/*
 * Drives the bank and wallet H5 pages through Robolectric against a stub backend loaded from a
 * resource folder. Each test signs in, then builds by hand every activity the app starts, taking
 * its intent from what the shadows recorded, and hands results back with receiveResult the way the
 * system would. Each wait goes through waitFor, which idles the main looper between checks so
 * backend callbacks posted there can run. The helpers start everything from the static main, so
 * each test must sign in before calling them, and every Listener is unregistered in a finally
 * block so it cannot catch a later test's events.
 */
package com.quarinex.appcashier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.StubBackend;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.core.PayType;
import com.quarinex.appcashier.eventbus.PaySuccessEvent;
import com.quarinex.appcashier.model.PayModel;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.internal.Internal;
import com.quarinex.main.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import testsupport.AppStart;

/**
 * Bank and wallet H5 pay pages other than CCB. CMB, EB and SPDB (Pufa) are opened by the pay page
 * (PayCore) with the form the pay-cashier gateway answers; the bank's success page closes them with
 * "success", and the pay page tells the gateway and the cashier that the order is paid (EB, back from
 * the bank's app, asks the gateway for the order state). The cashier itself opens the SPDB card page
 * (CashH5) and the wallet authorisation page at the addresses of its pay types; their JS bridge answers
 * it. (UnionActivity has no caller: UnionPay goes through the UnionPay control.)
 */
@RunWith(AppTestRunner.class)
public class BankH5PagesTest {
  /**
   * Set by each test right after sign-in; openCashier, payAtBank and the EB test start their
   * activities from it.
   */
  private static MainActivity main;

  /**
   * Event bus subscriber: the bus calls each onEventMainThread for its event type, and the lists
   * keep the events in the order they arrive.
   */
  public static class Listener {
    /**
     * PaySuccessEvent ids; payAtBank expects exactly one, 41, the value payModel passes in.
     */
    final List<Integer> paid = new ArrayList<>();
    final List<String> cashierPaid = new ArrayList<>();

    public void onEventMainThread(CashierSuccessEvent e) {
      cashierPaid.add(e.getOrderCode());
    }

    public void onEventMainThread(PaySuccessEvent e) {
      paid.add(e.getEventid());
    }
  }

  /**
   * The three banks run one after another on the same sign-in and the same stub server; payAtBank
   * clears the server's requests at the start of each, so index 0 always belongs to the bank being
   * checked.
   */
  @Test
  public void eachBankPageShowsTheGatewaysFormAndItsSuccessPagePaysTheOrder() throws Exception {
    main = AppStart.signIn("src/test/resources/backend-08-bank");
    StubBackend server = AppStart.backend("src/test/resources/backend-08-bank");
    payAtBank(server, PayType.CMB, CMBActivity.class, "https://cashier.payshop.example/success/D100");
    payAtBank(server, PayType.EB, EBActivity.class, "https://cashier.checkout.example/success/D100");
    payAtBank(server, PayType.PUFA, PufaActivity.class, "https://cashier.shop.example/success/D100");
  }

  @Test
  public void backFromTheEBankAppPaidAsksTheGatewayForTheOrderState() throws Exception {
    main = AppStart.signIn("src/test/resources/backend-08-bank");
    StubBackend server = AppStart.backend("src/test/resources/backend-08-bank");
    Activity from = main;
    PayActivity.startPayActivity(from, payModel(PayType.EB));
    // setup runs create, start and resume, which starts the pay page's submit request.
    PayActivity pay = Robolectric.buildActivity(PayActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    // The bank page is started for a result only after the gateway's submit answer has come back.
    waitFor(server, () -> Shadows.shadowOf(pay).peekNextStartedActivityForResult() != null);
    Intent opened = Shadows.shadowOf(pay).getNextStartedActivityForResult().intent;
    ActivityController<EBActivity> bank = Robolectric.buildActivity(EBActivity.class, opened).setup();
    // Resuming a started page is what makes EB ask whether the order was paid.
    bank.pause().resume(); // back from the bank's app: "have you paid?"
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    ConfirmDialog asked = (ConfirmDialog) bank.get().getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ConfirmDialog).findFirst().get();
    asked.getView().findViewById(R.id.cacel_btn).performClick(); // "paid"
    waitFor(server, () -> bank.get().isFinishing());
    // startsWith fixes the order of uid, orderid and partnerid while letting more parameters
    // follow; the query is also the failure message.
    assertTrue(server.requests("GET", "/paycashier/orderquery").get(0).query,
        server.requests("GET", "/paycashier/orderquery").get(0).query.startsWith("uid=M10001&orderid=D100&partnerid=7"));
    assertEquals("success", Shadows.shadowOf(bank.get()).getResultIntent().getStringExtra("pay_result"));
  }

  @Test
  public void addingAnSpdbCardPaysTheOrderAndTheCashierReportsItPaid() throws Exception {
    main = AppStart.signIn("src/test/resources/backend-08-card");
    StubBackend server = AppStart.backend("src/test/resources/backend-08-card");
    Listener app = new Listener();
    EventBusHelper.register(app);
    try {
      ActivityController<CashierActivity> cashier = openCashier(server);
      cashier.get().findViewById(R.id.comfirm_pay).performClick();
      // getNextStartedActivityForResult takes the record off the shadow, so it is read only once
      // here and reused for receiveResult.
      ShadowActivity.IntentForResult opened = Shadows.shadowOf(cashier.get()).getNextStartedActivityForResult();
      assertEquals(CashH5Activity.class.getName(), opened.intent.getComponent().getClassName());
      CashH5Activity card = Robolectric.buildActivity(CashH5Activity.class, opened.intent).setup().get();
      assertEquals("https://cashier.shop.example/spdb/addcard?orderid=D100",
          Shadows.shadowOf(card.getWebview()).getLastLoadedUrl());
      ((CashH5Activity.PFJavascriptInterface) Shadows.shadowOf(card.getWebview()).getJavascriptInterface("localjs"))
          .cashierPay(1);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      assertTrue(card.isFinishing());
      // The cashier is paused while the card page is in front and is resumed only after the result
      // arrives, the order Android itself follows.
      cashier.pause();
      Shadows.shadowOf(cashier.get()).receiveResult(opened.intent, Shadows.shadowOf(card).getResultCode(),
          Shadows.shadowOf(card).getResultIntent());
      cashier.resume();
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      // Exactly one CashierSuccessEvent, for D100; a second one or an empty list fails.
      assertEquals(List.of("D100"), app.cashierPaid);
      assertTrue(cashier.get().isFinishing());
    } finally {
      EventBusHelper.unregister(app);
    }
  }

  @Test
  public void authorisingTheWalletBringsTheCashierBackWithFreshPayTypes() throws Exception {
    main = AppStart.signIn("src/test/resources/backend-08-wallet");
    StubBackend server = AppStart.backend("src/test/resources/backend-08-wallet");
    ActivityController<CashierActivity> cashier = openCashier(server);
    cashier.get().findViewById(R.id.comfirm_pay).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // Confirming this pay type first raises a dialog rather than opening a page; the looper must
    // be idled before the fragment exists.
    ConfirmDialog offer = (ConfirmDialog) cashier.get().getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ConfirmDialog).findFirst().get();
    offer.getView().findViewById(R.id.ok_btn).performClick(); // "set it up"
    ShadowActivity.IntentForResult opened = Shadows.shadowOf(cashier.get()).getNextStartedActivityForResult();
    assertEquals(WalletAuthH5Activity.class.getName(), opened.intent.getComponent().getClassName());
    WalletAuthH5Activity wallet = Robolectric.buildActivity(WalletAuthH5Activity.class, opened.intent).setup().get();
    assertEquals("https://cashier.shop.example/wallet/auth?orderid=D100&paytype=66",
        Shadows.shadowOf(wallet.getWebview()).getLastLoadedUrl());
    ((WalletAuthH5Activity.PFJavascriptInterface) Shadows.shadowOf(wallet.getWebview()).getJavascriptInterface("localjs"))
        .gotoCashier();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(wallet.isFinishing());
    Shadows.shadowOf(cashier.get()).receiveResult(opened.intent, Shadows.shadowOf(wallet).getResultCode(),
        Shadows.shadowOf(wallet).getResultIntent());
    // The first query was the load in openCashier, so a second one shows the cashier reloaded its
    // pay types after the wallet page's result.
    waitFor(server, () -> server.requests("POST", "/paycashier/query").size() == 2);
  }

  /** Opens the cashier by its cmd for order D100 of partner 7 and waits for its pay types. */
  private static ActivityController<CashierActivity> openCashier(StubBackend server) throws Exception {
    Activity from = main;
    Internal.getInstance().getRouter().kwOpenRouter(from, "https://m.shop.example/pay?cmd=nrpaycashier&dealcode=D100&partnerid=7");
    // visible attaches the window, so the views get laid out and can be clicked.
    ActivityController<CashierActivity> cashier =
        Robolectric.buildActivity(CashierActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().visible();
    // Both the model and its pay type list are checked, since the model may be set before the list
    // is filled; the null check on the model also keeps the second call from throwing.
    waitFor(server, () -> cashier.get().mFragment.getFragmentAdapter().getOrderPayModel() != null
        && cashier.get().mFragment.getFragmentAdapter().getOrderPayModel().getPayTypeList() != null);
    return cashier;
  }

  /** The cashier's pay page for the pay type: the bank page it opens, the bank's success page, the answer. */
  private static void payAtBank(StubBackend server, int payType, Class<? extends KidH5Activity> bank, String successUrl)
      throws Exception {
    // Clears the requests of the bank before, so get(0) below reads this bank's submit and notify.
    server.clear();
    Listener cashier = new Listener();
    EventBusHelper.register(cashier);
    try {
      Activity from = main;
      Shadows.shadowOf(from).clearNextStartedActivities(); // what the page before opened
      PayActivity.startPayActivity(from, payModel(payType));
      Intent payPage = Shadows.shadowOf(from).getNextStartedActivity();
      // Without this clear the pay page's own start would still be in the list of the activity it
      // came from.
      Shadows.shadowOf(from).clearNextStartedActivities(); // only what the pay page opens is left to wait for
      PayActivity pay = Robolectric.buildActivity(PayActivity.class, payPage).setup().get();
      waitFor(server, () -> Shadows.shadowOf(pay).peekNextStartedActivityForResult() != null);
      ShadowActivity.IntentForResult opened = Shadows.shadowOf(pay).getNextStartedActivityForResult();
      assertEquals(bank.getName(), opened.intent.getComponent().getClassName());
      assertTrue(server.requests("POST", "/paycashier/submit").get(0).query,
          server.requests("POST", "/paycashier/submit").get(0).query.startsWith("orderid=D100&partnerid=7&paytype=" + payType));
      // The surrounding ampersands mean the card id must be a middle parameter, neither first nor
      // last.
      assertTrue(server.requests("POST", "/paycashier/submit").get(0).query.contains("&cardid=C7&"));

      KidH5Activity page = Robolectric.buildActivity(bank, opened.intent).setup().get();
      // The page loads the gateway's form as HTML data with a base URL, not as an address, so the
      // last loaded data is read rather than the last URL.
      String shown = Shadows.shadowOf(page.getWebview()).getLastLoadDataWithBaseURL().data;
      assertTrue(shown, shown.contains("action='https://netpay.bank.example/pay'"));
      // Returning true means the page consumed the success address itself, and doing so finishes
      // it.
      assertTrue(page.shouldOverrideUrlLoading(page.getWebview(), successUrl));
      assertTrue(page.isFinishing());
      Shadows.shadowOf(pay).receiveResult(opened.intent, Shadows.shadowOf(page).getResultCode(),
          Shadows.shadowOf(page).getResultIntent());
      // The notify request is sent only after the pay page gets the bank page's result, so it is
      // the thing to wait for.
      waitFor(server, () -> !server.requests("POST", "/paycashier/notify").isEmpty());
      assertTrue(pay.isFinishing());
      assertEquals(List.of(41), cashier.paid);
      assertTrue(server.requests("POST", "/paycashier/notify").get(0).query,
          server.requests("POST", "/paycashier/notify").get(0).query.startsWith("provider_payment_id=D100&uid=M10001&partnerid=7"));
    } finally {
      EventBusHelper.unregister(cashier);
    }
  }

  /** What the cashier hands its pay page for order D100 of partner 7, paid in full by the pay type, with the card C7 chosen. */
  private static PayModel payModel(int payType) {
    // Positional constructor: order D100, the given pay type, 1250 as the amounts, partner 7, 41
    // as the id the success event carries, and card C7, which payAtBank expects in the submit
    // query.
    return new PayModel("D100", payType, 1, 1250, "7", "", 0, 0, 1250, "", "", "", "", "", 41, 1250, "C7", "", 0, "", "",
        "", "");
  }

  /**
   * Up to 100 rounds of idle, check and a 50 ms sleep, about five seconds; idling before each
   * check lets main-thread posts from backend answers run first. On timeout the error lists every
   * request the backend got.
   */
  private static void waitFor(StubBackend server, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    throw new AssertionError("not done; backend got " + server.requests());
  }
}
