/*
 * Drives the goods checkout end to end under Robolectric at a 360x640 dp phone size, with a
 * StubBackend that answers from resource folders and records each request for the asserts. The
 * first test sets the network printer in setup, opens the sale, settles the cart, checks that the
 * figures sit beside their labels, and pays. The other two shorten the store's pay query
 * preferences to check how a pending order confirm is repeated and how a gateway trade is
 * cancelled. Those two write the shared preferences "times" and "numbers" and restore them in
 * finally. Small helpers find the shown dialogs and the text the printer port received.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.pos.R;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.pos.dialog.PosPayDialog;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.printer.core.wifi.WifiPrinter;
import com.quarinex.printer.luanch.PrinterFactory;

import account.PosAccountInfo;
import app.shared.PrefsUtil;
import testsupport.AppStart;
import testsupport.Controls;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * Sale checkout, from the program's start: the cashier signs in, sets the ticket printer (the network printer, the
 * GPrinter port stand-in) in the app's settings, opens the goods sale (its POS settings saved first), and settles the
 * cart (route productcashier); pay types and the confirmed order (two goods, 5.00 order discount) come from the
 * backend; at a phone's size each amount reads beside its label; the sale is paid in cash and its ticket printed.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosProductSaleCashierActivityTest {
  @Test
  public void paysTheDiscountedAmountInCashAndPrintsIt() throws Exception {
    // Setup is opened from the main screen before the sale, so the ticket printer is in place by
    // the time the sale is paid.
    MainActivity main = PosStart.signIn();
    Activity setup = AppStart.open(main, "setup", null);
    // Tapping the network printer entry opens a dialog; PosStart.dialog returns the first dialog
    // fragment that has a view, here that one.
    PosTestSupport.click(setup.findViewById(com.quarinex.mine.R.id.tv_wifi_ip));
    View printer = PosStart.dialog((FragmentActivity) setup).getView();
    ((TextView) printer.findViewById(com.quarinex.mine.R.id.et_ip)).setText("ticket-printer");
    ((TextView) printer.findViewById(com.quarinex.mine.R.id.et_port)).setText("9100");
    // Saving stores host "ticket-printer" and port 9100; printed() later reads the bytes that the
    // printer's port received.
    PosTestSupport.click(printer.findViewById(com.quarinex.mine.R.id.tv_save));

    // openSale saves the POS settings on a new till and skips the member login, then points the
    // backend at the salecashier data.
    PosProductSaleActivity sale = PosStart.openSale(main, "posproductsale", "src/test/resources/10-pos/salecashier");
    // Takes a handle on the backend for the same data folder so that the checkout's requests can
    // be checked.
    StubBackend server = AppStart.backend("src/test/resources/10-pos/salecashier");
    PosTestSupport.click(sale.findViewById(R.id.tv_shopping_car));
    // The cart button starts the checkout; the failure message carries the requests the backend
    // got, to show how far it came.
    PosProductSaleCashierActivity a = (PosProductSaleCashierActivity) AppStart.next(sale, "checkout; backend got " + server.requests());
    TextView needPay = a.findViewById(R.id.need_pay1);
    // The pay-now figure shows 25 once the confirmed order is in: 30 for the two goods less the
    // 5.00 order discount, as the total check below shows.
    PosTestSupport.idleUntil(() -> needPay.getText().toString().contains("25"), "order confirmed; backend got " + server.requests());
    assertTrue(((TextView) a.findViewById(R.id.total)).getText().toString().contains("30"));
    String body = server.requests("POST", "/api/confirmOrder").get(0).body;
    // The confirm is expected to carry the signed-in uid, till POS-9 and store D001, the store
    // saved with the POS settings.
    assertTrue(body, body.contains("uid=" + PosAccountInfo.current.getUid()) && body.contains("posid=POS-9") && body.contains("entityid=D001"));
    assertTrue(server.requests("POST", "/api/payType").get(0).body.contains("D001"));
    // layOut measures the window at 360x640 dp, so positions and sizes are real for the checks
    // below.
    View screen = PosStart.layOut(a);
    String[] labels = {"应收金额", "已付款", "还需付款", "找零", "待付金额"};
    int[] figures = {R.id.total, R.id.paid, R.id.need_pay, R.id.change, R.id.need_pay1};
    for (int i = 0; i < labels.length; i++) {
      View label = PosStart.control(screen, labels[i]);
      // Scrolls each label into view at once, since at phone size not every row need fit on
      // screen.
      label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
      Controls.seen(label, labels[i]);
      Controls.seen(a.findViewById(figures[i]), labels[i] + "'s amount");
      // beside fails unless the figure starts right of the label's end and their vertical centres
      // lie within half the label's height.
      PosStart.beside(screen, labels[i], a.findViewById(figures[i]));
    }

    // The pay type list gets its own measure and layout so that the holder at position 0 exists;
    // position 0 is cash in this data.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
    // The pay dialog is polled for until its view exists, since it does not show within the click.
    PosTestSupport.idleUntil(() -> payDialog(a) != null, "amount asked");
    // Committing without typing an amount pays the whole 25, which createOrder is expected to
    // carry as price 2500 (hundredths).
    payDialog(a).getView().findViewById(R.id.commit).performClick();
    // Polling on the printed text waits for the whole chain: create, pay callback and print.
    PosTestSupport.idleUntil(() -> printed().contains("SO200"), "paid and printed; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/createOrder").get(0).body.contains("price=2500"));
    String paid = server.requests("POST", "/api/payRecall").get(0).body;
    // The pay callback body is expected to hold P200, payMoney, 2500 and 1001 together.
    assertTrue(paid, paid.contains("P200") && paid.contains("payMoney") && paid.contains("2500") && paid.contains("1001"));
    assertTrue(server.requests("POST", "/api/printText").get(0).body.contains("SO200"));
    // The ticket bytes, read as GBK, hold the total line for 25.00.
    assertTrue(printed(), printed().contains("total 25.00"));
  }

  @Test
  public void asksAgainForAPendingOrderAsOftenAsTheStoreSaysThenShowsWhy() throws Exception {
    MainActivity main = PosStart.signIn();
    PosProductSaleActivity sale = PosStart.openSale(main, "posproductsale", "src/test/resources/10-pos/salecashier");
    // The screen opens on the ordinary salecashier data, then the backend switches to the pending
    // answers before the cart is settled.
    StubBackend server = AppStart.backend("src/test/resources/10-pos/salecashier-pending");
    PrefsUtil.putInt("times", 1); // the store's pay query interval (s) and count
    PrefsUtil.putInt("numbers", 2);
    try {
      // Timing starts before the tap, so the elapsed time covers every re-ask.
      long start = System.currentTimeMillis();
      PosTestSupport.click(sale.findViewById(R.id.tv_shopping_car));
      AppStart.next(sale, "checkout; backend got " + server.requests());
      PosTestSupport.idleUntil(() -> "订单处理中".equals(ShadowToast.getTextOfLatestToast()), "pending order shown; backend got " + server.requests().size());
      // Two re-asks, each after the 1 s interval, take at least 2000 ms; less means the checkout
      // asked again without waiting.
      assertTrue("asked again at once", System.currentTimeMillis() - start >= 2000);
      // 3 confirms: the first one and the 2 re-asks that "numbers" allows.
      assertEquals(3, server.requests("POST", "/api/confirmOrder").size());
    } finally { // the preferences outlive the test
      // 5 and 12 are the values put back for tests that run later in the JVM.
      PrefsUtil.putInt("times", 5);
      PrefsUtil.putInt("numbers", 12);
    }
  }

  /**
   * A gateway pay query that keeps answering USERPAYING until the store's count runs out asks the cashier whether the
   * customer was charged; 取消 (not charged) cancels the trade at the gateway.
   */
  @Test
  public void cancelsTheTradeWhenThePayQueryRunsOutAndTheCashierSaysNotCharged() throws Exception {
    MainActivity main = PosStart.signIn();
    PosProductSaleActivity sale = PosStart.openSale(main, "posproductsale", "src/test/resources/10-pos/salecashier");
    StubBackend server = AppStart.backend("src/test/resources/10-pos/salecashier-userpaying");
    PrefsUtil.putInt("times", 1); // the store's pay query interval (s) and count
    PrefsUtil.putInt("numbers", 1);
    try {
      PosTestSupport.click(sale.findViewById(R.id.tv_shopping_car));
      PosProductSaleCashierActivity a = (PosProductSaleCashierActivity) AppStart.next(sale, "checkout; backend got " + server.requests());
      TextView needPay = a.findViewById(R.id.need_pay1);
      PosTestSupport.idleUntil(() -> needPay.getText().toString().contains("25"), "order confirmed; backend got " + server.requests());
      // The order and pay type are built here and handed straight to the presenter, skipping the
      // pay dialog; out_trade_no SO200-1 is what the cancel must carry.
      ConfirmOrderResponse order = new ConfirmOrderResponse();
      order.setOrderId("SO200");
      order.setOut_trade_no("SO200-1");
      PayTypeInfo wx = new PayTypeInfo();
      wx.setInterface_code("3002");
      // With "numbers" at 1 the pay query runs out quickly and the recheck dialog is shown.
      a.getPresenter().payWithPayType(order, wx, "query");
      PosTestSupport.idleUntil(() -> recheck(a) != null, "cashier asked; backend got " + server.requests());
      PosTestSupport.click(PosStart.find(recheck(a), "取消"));
      // Waits for any gateway request whose body asks for service=cancel.
      PosTestSupport.idleUntil(() -> server.requests("POST", "/api/payGateway").stream().anyMatch(r -> r.body.contains("service=cancel")),
          "trade cancelled; backend got " + server.requests());
      assertTrue(server.requests("POST", "/api/payGateway").stream().anyMatch(r -> r.body.contains("service=cancel") && r.body.contains("SO200-1")));
    } finally { // the preferences outlive the test
      PrefsUtil.putInt("times", 5);
      PrefsUtil.putInt("numbers", 12);
    }
  }

  /** The view of the dialog asking whether the customer was charged (重查 or 取消), if shown. */
  private static View recheck(PosProductSaleCashierActivity a) {
    // Only a confirm dialog that shows 重查 counts, so other confirm dialogs are passed over;
    // fragments with no view yet are skipped.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof BaseConfirmDialog && f.getView() != null && PosStart.find(f.getView(), "重查") != null) return f.getView();
    }
    return null;
  }

  private static String printed() {
    // The port is null until the printer is used; the empty string then keeps the polling going
    // without a null dereference.
    WifiPrinter printer = (WifiPrinter) PrinterFactory.getWifiPrinter();
    // The written bytes are decoded as GBK so that the Chinese and Latin text of the ticket can be
    // matched.
    return printer.mPort == null ? "" : new String(printer.mPort.written.toByteArray(), java.nio.charset.Charset.forName("GBK"));
  }

  private static PosPayDialog payDialog(PosProductSaleCashierActivity a) {
    // Returns the first PosPayDialog whose view exists, or null so that idleUntil keeps polling.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosPayDialog && f.getView() != null) return (PosPayDialog) f;
    }
    return null;
  }
}
