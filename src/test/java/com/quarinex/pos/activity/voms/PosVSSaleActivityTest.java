package com.quarinex.pos.activity.voms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.fragment.PosVSSaleFragment;
import com.quarinex.pos.model.PosVSCashierModel;

import account.PosAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.StubBackend;

/**
 * Virtual-service sale (route posvirtualservicesale): a service package found by its code goes in
 * the cart, and settling opens the service checkout with the bill worked out from its price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class PosVSSaleActivityTest {
  @Test
  public void sellsAServicePackage() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/vssale");
    PosVSSaleActivity a = (PosVSSaleActivity) PosTestSupport.open("posvirtualservicesale", null);
    PosTestSupport.idleUntil(() -> "POS-9".equals(PosAccountInfo.current.getPosId()), "device registered; backend got " + server.requests());

    PosVSSaleFragment sale = (PosVSSaleFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment);
    sale.searchEdit.setText("VS-TEA");
    PosTestSupport.click(sale.getView().findViewById(R.id.search));
    PosTestSupport.idleUntil(() -> sale.getSaleList().size() == 1, "package in the cart; backend got " + server.requests());
    assertTrue(server.requests("GET", "/api/virtualServiceSalableList").get(0).query.contains("nameOrCode=VS-TEA"));

    a.findViewById(R.id.tv_shopping_car).performClick();
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "checkout opened");
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosVSCashierActivity.class.getName(), cashier.getComponent().getClassName());
    assertEquals("posvirtualservicesale", cashier.getStringExtra("order_type"));
    PosVSCashierModel bill = cashier.getParcelableExtra("pos_vs_sale_cashier_model");
    assertEquals(0, new java.math.BigDecimal("1500").compareTo(new java.math.BigDecimal(bill.getDealRealPay())));
    assertEquals(0, new java.math.BigDecimal("1500").compareTo(new java.math.BigDecimal(bill.getDealTotalFee())));
    assertEquals(1, bill.getItemCount());
    assertEquals("VS-TEA-10", bill.getOrderDetailList().get(0).getStkCode());
    assertEquals("1", bill.getOrderDetailList().get(0).getBuyType());
  }
}
