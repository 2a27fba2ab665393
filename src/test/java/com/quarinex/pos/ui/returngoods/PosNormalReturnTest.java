package com.quarinex.pos.ui.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosProductReturnCashierActivity;
import com.quarinex.pos.activity.PosTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.StubBackend;

/**
 * Return without an order (route posproductreturn, no-order tab, open when the store allows it):
 * a return cart is started, a scanned good goes into it, the cart is shown and settling opens the
 * return cashier for that cart.
 */
@RunWith(RobolectricTestRunner.class)
public class PosNormalReturnTest {
  @Test
  public void returnsAGoodWithoutItsOrder() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/normalreturn", // the store asks no member and no salesman first
        R.id.member_off, R.id.outside_off, R.id.sales_off, R.id.print_on);
    PosProductReturnActivity a = (PosProductReturnActivity) PosTestSupport.open("posproductreturn", null);
    PosTestSupport.idleUntil(() -> a.getPresenter().isOpen() && !server.requests("GET", "/api/registerDevice").isEmpty(),
        "no-order returns allowed; backend got " + server.requests());

    PosTestSupport.click(a.rlNormal);
    PosNormalReturnFragment normal = PosProductReturnActivity.getNormalFragment(a);
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/initCart").isEmpty(), "return cart started; backend got " + server.requests());
    String init = server.requests("POST", "/api/initCart").get(0).body;
    assertTrue(init, init.contains("entityid=D001") && init.contains("uid=9"));

    normal.searchEdit.setText("6901");
    PosTestSupport.click(normal.search);
    PosTestSupport.idleUntil(() -> normal.getList().size() == 1, "good in the return cart; backend got " + server.requests());
    String add = server.requests("POST", "/api/addGoods").get(0).body;
    assertTrue(add, add.contains("goodscode=6901") && add.contains("goodstype=0") && add.contains("entityid=D001"));
    normal.recyclerView.measure(0, 0);
    normal.recyclerView.layout(0, 0, 1080, 1920);
    assertTrue(PosTestSupport.shows(normal.recyclerView, "Green tea"));

    PosTestSupport.click(a.findViewById(R.id.v_toolbar).findViewById(R.id.tv_sales_name));
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "return cashier opened");
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosProductReturnCashierActivity.class.getName(), cashier.getComponent().getClassName());
    assertEquals(normal.getPresenter().getUid(), cashier.getStringExtra("uid"));
    assertTrue(cashier.getStringExtra("uid").startsWith("9"));
  }
}
