package com.quarinex.pos.activity;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosPayDialog;
import com.quarinex.printer.core.wifi.WifiPrinter;
import com.quarinex.printer.luanch.PrinterFactory;

import app.shared.PrefsUtil;
import printer2.PrinterSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.StubBackend;

/**
 * Sale checkout (route productcashier): pay types and the confirmed order (two goods, 5.00 order discount) come from the
 * backend; the sale is paid in cash and its ticket printed on the chosen network printer (the GPrinter port stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class PosProductSaleCashierActivityTest {
  @Test
  public void paysTheDiscountedAmountInCashAndPrintsIt() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/salecashier");
    com.quarinex.common.function.LoginSessionCache.getInstance().getLsLoginInfoModel().setName("Cashier 7");
    PrefsUtil.putString("ispoints", "0");
    PrefsUtil.putString("pointsOpen", "0");
    PrefsUtil.putString("pointsMax", "0");
    Bundle extras = new Bundle();
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    extras.putString("companyid", "CO-1");
    PosProductSaleCashierActivity a = (PosProductSaleCashierActivity) PosTestSupport.open("productcashier", extras);
    TextView needPay = a.findViewById(R.id.need_pay1);
    PosTestSupport.idleUntil(() -> needPay.getText().toString().contains("25"), "order confirmed; backend got " + server.requests());
    assertTrue(((TextView) a.findViewById(R.id.total)).getText().toString().contains("30"));
    String body = server.requests("POST", "/api/confirmOrder").get(0).body;
    assertTrue(body, body.contains("uid=U100") && body.contains("posid=POS-9") && body.contains("entityid=D001"));
    assertTrue(server.requests("POST", "/api/payType").get(0).body.contains("D001"));

    PrinterSelection.setIp("ticket-printer");
    PrinterSelection.setPort("9100");
    try {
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
    } finally {
      PrinterSelection.setIp("");
      PrinterSelection.setPort("");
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
