/*
 * Pays a virtual-service bill in cash and by scanned pay code; each test builds the bill by hand
 * and opens the checkout route with it. payTheWholeBill signs in against the given data folder,
 * waits for five pay types, taps the fifth and commits the pay dialog. It leaves the stub backend
 * in the shared field for the test to query. The cash test then checks the submit, reload,
 * pay-recall, cancel-payment and print requests and waits for the checkout to close. The scan test
 * goes on to the scan screen and reads the decoded /api/pay form.
 */
package com.quarinex.pos.activity.voms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.dialog.PosPayDialog;
import com.quarinex.pos.model.PosVSCashierModel;
import com.quarinex.pos.model.PosVSCashierOrderDetail;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.StubBackend;

/**
 * Virtual-service checkout (route posvirtualservicecashier, from the service sale): the bill is
 * written, paid in cash, the pay number released and the ticket asked for.
 */
@RunWith(AppTestRunner.class)
public class PosVSCashierActivityTest {
  /**
   * Set by payTheWholeBill and read after it returns; JUnit makes a new instance for each test, so
   * the value never carries over between tests.
   */
  private StubBackend server;

  @Test
  public void paysAServiceBillInCash() throws Exception {
    PosVSCashierActivity a = payTheWholeBill("src/test/resources/10-pos/vscashier");

    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/prepaidCardPrint").isEmpty(),
        "paid and printed; backend got " + server.requests());
    // The stock code VS-CARD-10 of the bill's single order line must be sent with the submit.
    assertTrue(server.requests("POST", "/api/submitVirtualCashier").get(0).body.contains("VS-CARD-10"));
    assertTrue(server.requests("POST", "/api/reloadCashier").get(0).body.contains("VS100"));
    String paid = server.requests("POST", "/api/payRecall").get(0).body;
    // The pay recall carries the pay number P1 and the amount 3000, which is the bill's 30.00 in
    // hundredths.
    assertTrue(paid, paid.contains("P1") && paid.contains("payMoney") && paid.contains("3000") && paid.contains("1001"));
    assertTrue(server.requests("POST", "/api/cancelPayment").get(0).body.contains("P1"));
    assertTrue(server.requests("POST", "/api/prepaidCardPrint").get(0).body.contains("VS100"));
    // Polling isFinishing waits for the checkout to close after the print, instead of asserting at
    // once.
    PosTestSupport.idleUntil(a::isFinishing, "cashier closed after the ticket");
  }

  @Test
  public void paysAServiceBillWithTheScannedPayCode() throws Exception {
    PosVSCashierActivity a = payTheWholeBill("src/test/resources/10-pos/vscashier-scan");

    // Robolectric's MediaPlayer shadow rejects a data source it has no media info for, so every
    // source gets an empty MediaInfo before the scan screen plays its sound.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the scan beep
    Activity scan = PosTestSupport.next(a);
    ((EditText) scan.findViewById(com.daldenia.component.R.id.barcode_et)).setText("PAY123");
    // PosTestSupport.click resets the debounce guards first, so this tap still counts after the
    // earlier clicks in the test.
    PosTestSupport.click(scan.findViewById(com.daldenia.component.R.id.ok_tv));
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/pay").isEmpty(), "paid; backend got " + server.requests());
    // The body is form-encoded, so it is decoded before matching key=value pairs such as
    // auth_code.
    String pay = URLDecoder.decode(server.requests("POST", "/api/pay").get(0).body, "UTF-8");
    // The scanned code becomes auth_code, and the bill number VS100 becomes deal_id.
    assertTrue(pay, pay.contains("auth_code=PAY123") && pay.contains("pay_type=ALIPAY") && pay.contains("deal_id=VS100"));
  }

  /** Opens the cashier for a 30.00 service bill, taps its one pay type and confirms the whole amount. */
  private PosVSCashierActivity payTheWholeBill(String dataDir) throws Exception {
    server = PosTestSupport.startWith(dataDir);
    PosVSCashierModel model = new PosVSCashierModel();
    // Amounts are in hundredths: 3000 is the 30.00 that need_pay1 must show below.
    model.setDealRealPay("3000");
    model.setDealTotalFee("3000");
    model.setDealType("1");
    model.setUid("U100");
    model.setStoreCode("D001");
    PosVSCashierOrderDetail line = new PosVSCashierOrderDetail();
    line.setSkuId("S1");
    line.setStkCode("VS-CARD-10");
    line.setSubAmount("3000");
    line.setTradeNum(1);
    ArrayList<PosVSCashierOrderDetail> lines = new ArrayList<>();
    lines.add(line);
    model.setOrderDetailList(lines);
    Bundle extras = new Bundle();
    extras.putParcelable("pos_vs_sale_cashier_model", model);
    extras.putString("companyid", "CO-1");
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    extras.putString("order_type", "posvirtualservicesale");
    PosVSCashierActivity a = (PosVSCashierActivity) PosTestSupport.open("posvirtualservicecashier", extras);

    // recyclerAdapter may still be null when polling starts, so it is checked before its count is
    // read.
    PosTestSupport.idleUntil(() -> a.recyclerAdapter != null && a.recyclerAdapter.getItemCount() == 5,
        "pay types shown; backend got " + server.requests());
    assertEquals("30.00", ((TextView) a.findViewById(R.id.need_pay1)).getText().toString());
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    // Position 4, the fifth pay type, has a holder only after the measure and layout above.
    a.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
    PosTestSupport.idleUntil(() -> payDialog(a) != null, "amount asked");
    payDialog(a).getView().findViewById(R.id.commit).performClick();
    return a;
  }

  /**
   * Returns a pay dialog only once its view exists, so the caller can find the commit button on
   * it; null means none is ready yet.
   */
  private static PosPayDialog payDialog(PosVSCashierActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosPayDialog && f.getView() != null) return (PosPayDialog) f;
    }
    return null;
  }
}
