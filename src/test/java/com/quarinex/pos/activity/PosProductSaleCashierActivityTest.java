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
import com.quarinex.pos.dialog.PosPayDialog;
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
    MainActivity main = PosStart.signIn();
    Activity setup = AppStart.open(main, "setup", null);
    PosTestSupport.click(setup.findViewById(com.quarinex.mine.R.id.tv_wifi_ip));
    View printer = PosStart.dialog((FragmentActivity) setup).getView();
    ((TextView) printer.findViewById(com.quarinex.mine.R.id.et_ip)).setText("ticket-printer");
    ((TextView) printer.findViewById(com.quarinex.mine.R.id.et_port)).setText("9100");
    PosTestSupport.click(printer.findViewById(com.quarinex.mine.R.id.tv_save));

    PosProductSaleActivity sale = PosStart.openSale(main, "posproductsale", "src/test/resources/10-pos/salecashier");
    StubBackend server = AppStart.backend("src/test/resources/10-pos/salecashier");
    PosTestSupport.click(sale.findViewById(R.id.tv_shopping_car));
    PosProductSaleCashierActivity a = (PosProductSaleCashierActivity) AppStart.next(sale, "checkout; backend got " + server.requests());
    TextView needPay = a.findViewById(R.id.need_pay1);
    PosTestSupport.idleUntil(() -> needPay.getText().toString().contains("25"), "order confirmed; backend got " + server.requests());
    assertTrue(((TextView) a.findViewById(R.id.total)).getText().toString().contains("30"));
    String body = server.requests("POST", "/api/confirmOrder").get(0).body;
    assertTrue(body, body.contains("uid=" + PosAccountInfo.current.getUid()) && body.contains("posid=POS-9") && body.contains("entityid=D001"));
    assertTrue(server.requests("POST", "/api/payType").get(0).body.contains("D001"));
    View screen = PosStart.layOut(a);
    String[] labels = {"应收金额", "已付款", "还需付款", "找零", "待付金额"};
    int[] figures = {R.id.total, R.id.paid, R.id.need_pay, R.id.change, R.id.need_pay1};
    for (int i = 0; i < labels.length; i++) {
      View label = PosStart.control(screen, labels[i]);
      label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
      Controls.seen(label, labels[i]);
      Controls.seen(a.findViewById(figures[i]), labels[i] + "'s amount");
      PosStart.beside(screen, labels[i], a.findViewById(figures[i]));
    }

    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
    PosTestSupport.idleUntil(() -> payDialog(a) != null, "amount asked");
    payDialog(a).getView().findViewById(R.id.commit).performClick();
    PosTestSupport.idleUntil(() -> printed().contains("SO200"), "paid and printed; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/createOrder").get(0).body.contains("price=2500"));
    String paid = server.requests("POST", "/api/payRecall").get(0).body;
    assertTrue(paid, paid.contains("P200") && paid.contains("payMoney") && paid.contains("2500") && paid.contains("1001"));
    assertTrue(server.requests("POST", "/api/printText").get(0).body.contains("SO200"));
    assertTrue(printed(), printed().contains("total 25.00"));
  }

  @Test
  public void asksAgainForAPendingOrderAsOftenAsTheStoreSaysThenShowsWhy() throws Exception {
    MainActivity main = PosStart.signIn();
    PosProductSaleActivity sale = PosStart.openSale(main, "posproductsale", "src/test/resources/10-pos/salecashier");
    StubBackend server = AppStart.backend("src/test/resources/10-pos/salecashier-pending");
    PrefsUtil.putInt("times", 1); // the store's pay query interval (s) and count
    PrefsUtil.putInt("numbers", 2);
    try {
      long start = System.currentTimeMillis();
      PosTestSupport.click(sale.findViewById(R.id.tv_shopping_car));
      AppStart.next(sale, "checkout; backend got " + server.requests());
      PosTestSupport.idleUntil(() -> "订单处理中".equals(ShadowToast.getTextOfLatestToast()), "pending order shown; backend got " + server.requests().size());
      assertTrue("asked again at once", System.currentTimeMillis() - start >= 2000);
      assertEquals(3, server.requests("POST", "/api/confirmOrder").size());
    } finally { // the preferences outlive the test
      PrefsUtil.putInt("times", 5);
      PrefsUtil.putInt("numbers", 12);
    }
  }

  private static String printed() {
    WifiPrinter printer = (WifiPrinter) PrinterFactory.getWifiPrinter();
    return printer.mPort == null ? "" : new String(printer.mPort.written.toByteArray(), java.nio.charset.Charset.forName("GBK"));
  }

  private static PosPayDialog payDialog(PosProductSaleCashierActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosPayDialog && f.getView() != null) return (PosPayDialog) f;
    }
    return null;
  }
}
