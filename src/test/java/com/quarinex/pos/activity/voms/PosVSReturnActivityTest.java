/*
 * Runs a virtual-service return from the order lookup to the return cashier. The order number is
 * searched, and the offered services are read from the selection screen's intent. The selection
 * result is built by hand and delivered with receiveResult instead of running that screen. The
 * cart fragment is then checked for the line, its 30.00 total and its place on a phone-sized
 * screen. Settling then starts the return cashier, whose refund model is read.
 */
package com.quarinex.pos.activity.voms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.fragment.PosVSReturnSaleFragment;
import com.quarinex.pos.model.PosVSCashierReturnModel;
import com.quarinex.pos.model.PosVsReturnSelectSaleModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import backend.StubBackend;

/**
 * Virtual-service return (route posvirtualservicereturn): a scanned order number finds its
 * returnable services, the one chosen (2 of them) is listed at 2 x 15.00, and settling hands the
 * refund of 30.00 to the return cashier.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosVSReturnActivityTest {
  @Test
  public void returnsTwoServicesOfAnOrder() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/vsreturn");
    PosVSReturnActivity a = (PosVSReturnActivity) PosTestSupport.open("posvirtualservicereturn", null);
    View screen = PosStart.layOut(a);
    // Looks up the 按单号退 control on the laid-out screen before the order number is entered.
    PosStart.control(screen, "按单号退");
    ((EditText) a.findViewById(R.id.search_scan_view).findViewById(R.id.search_edit)).setText("VS100");
    PosStart.tap(a, "搜索");
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "order looked up; backend got " + server.requests());
    // The searched number reaches the backend as the orderCode query parameter.
    assertTrue(server.requests("GET", "/api/returnSelectSaleList").get(0).query.contains("orderCode=VS100"));
    Intent select = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosVSReturnSelectActivity.class.getName(), select.getComponent().getClassName());
    // The selection screen receives the returnable services as a parcelable list under
    // vs_return_list.
    ArrayList<PosVsReturnSelectSaleModel> offered = select.getParcelableArrayListExtra("vs_return_list");
    assertEquals("VS-TEA-10", offered.get(0).getPkgCode());

    // the selection screen hands back the chosen line, 2 to return
    offered.get(0).setChildSelect(true);
    offered.get(0).setUserReturnCount(2);
    // The request intent passed in is the one the screen started, so the result is matched to the
    // selection it asked for.
    Shadows.shadowOf(a).receiveResult(select, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_return_list", offered));
    PosVSReturnSaleFragment cart = (PosVSReturnSaleFragment) a.getSupportFragmentManager().findFragmentByTag(a.getFragmentTag());
    PosTestSupport.idleUntil(() -> cart.getList().size() == 1, "service listed");
    // The screen is laid out again after the line arrives, so the heights and positions read below
    // are real.
    screen = PosStart.layOut(a);
    View list = cart.getView();
    assertTrue(PosTestSupport.shows(list, "Tea ceremony x10"));
    // 30.00 is the 2 services returned times 15.00 each.
    assertTrue(PosTestSupport.shows(list, "30.00"));
    // at a phone's size the search bar leaves the screen to the return line and the settle bar below it
    int searchBar = a.findViewById(R.id.search_scan_view).getHeight();
    // The bar must be visible yet take less than a quarter of the screen's height.
    assertTrue("search bar " + searchBar + " px", searchBar > 0 && searchBar < screen.getHeight() / 4);
    View line = PosStart.findContaining(list, "Tea ceremony x10");
    int[] at = new int[2];
    line.getLocationInWindow(at);
    // The line's bottom, its window y plus its height, must lie within the screen.
    assertTrue("return line at " + at[1] + ", " + line.getHeight() + " px", line.getHeight() > 0 && at[1] + line.getHeight() <= screen.getHeight());
    PosStart.tap(a, "结算");
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "return cashier opened");
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosVSCashierReturnActivity.class.getName(), cashier.getComponent().getClassName());
    PosVSCashierReturnModel refund = cashier.getParcelableExtra("pos_vs_cashier_return_model");
    // The 30.00 refund travels as 3000 in hundredths; compareTo accepts any scale.
    assertEquals(0, new java.math.BigDecimal("3000").compareTo(new java.math.BigDecimal(refund.getRealReturnPay())));
    assertEquals("U100", refund.getUid());
    // The searched order number goes to the return cashier as old_bill_number.
    assertEquals("VS100", cashier.getStringExtra("old_bill_number"));
  }
}
