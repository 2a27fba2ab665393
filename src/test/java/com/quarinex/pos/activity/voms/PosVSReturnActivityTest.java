package com.quarinex.pos.activity.voms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.fragment.PosVSReturnSaleFragment;
import com.quarinex.pos.model.PosVSCashierReturnModel;
import com.quarinex.pos.model.PosVsReturnSelectSaleModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.StubBackend;

/**
 * Virtual-service return (route posvirtualservicereturn): a scanned order number finds its
 * returnable services, the one chosen (2 of them) is listed at 2 x 15.00, and settling hands the
 * refund of 30.00 to the return cashier.
 */
@RunWith(RobolectricTestRunner.class)
public class PosVSReturnActivityTest {
  @Test
  public void returnsTwoServicesOfAnOrder() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/vsreturn");
    PosVSReturnActivity a = (PosVSReturnActivity) PosTestSupport.open("posvirtualservicereturn", null);
    a.onBarcodeScanned("VS100");
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "order looked up; backend got " + server.requests());
    assertTrue(server.requests("GET", "/api/returnSelectSaleList").get(0).query.contains("orderCode=VS100"));
    Intent select = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosVSReturnSelectActivity.class.getName(), select.getComponent().getClassName());
    ArrayList<PosVsReturnSelectSaleModel> offered = select.getParcelableArrayListExtra("vs_return_list");
    assertEquals("VS-TEA-10", offered.get(0).getPkgCode());

    // the selection screen hands back the chosen line, 2 to return
    offered.get(0).setChildSelect(true);
    offered.get(0).setUserReturnCount(2);
    Shadows.shadowOf(a).receiveResult(select, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_return_list", offered));
    PosVSReturnSaleFragment cart = (PosVSReturnSaleFragment) a.getSupportFragmentManager().findFragmentByTag(a.getFragmentTag());
    PosTestSupport.idleUntil(() -> cart.getList().size() == 1, "service listed");
    View list = cart.getView();
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    assertTrue(PosTestSupport.shows(list, "Tea ceremony x10"));
    assertTrue(PosTestSupport.shows(list, "30.00"));

    PosTestSupport.click(a.findViewById(R.id.v_toolbar).findViewById(R.id.tv_sales_name));
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "return cashier opened");
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosVSCashierReturnActivity.class.getName(), cashier.getComponent().getClassName());
    PosVSCashierReturnModel refund = cashier.getParcelableExtra("pos_vs_cashier_return_model");
    assertEquals(0, new java.math.BigDecimal("3000").compareTo(new java.math.BigDecimal(refund.getRealReturnPay())));
    assertEquals("U100", refund.getUid());
    assertEquals("VS100", cashier.getStringExtra("old_bill_number"));
  }
}
