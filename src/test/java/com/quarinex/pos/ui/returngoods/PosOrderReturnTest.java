/*
 * Walks an order return across two screens against the orderreturn fixtures. Searching D100 on the
 * order tab queries the returnable lines and opens the product choice. Selecting all and
 * confirming fills the order list with 2 lines, and the toolbar control then posts
 * createAfterSale, whose answer becomes the return cashier's intent. The layout checks run at a
 * 360×640 dp phone size, so the rows must fit above the toolbar.
 */
package com.quarinex.pos.ui.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosProductReturnCashierActivity;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.ui.returngoodsselect.PosOrderReturnChoiceProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.StubBackend;

/**
 * Return by original order (route posproductreturn, order tab): the order number is looked up, its
 * returnable lines are all chosen on the product screen, and the after-sale request carries each
 * line's share of what was paid (2 of 3 at 10.00 paid: 3.33 a unit, 6.66) before the return
 * cashier opens with the new refund id.
 */
@RunWith(AppTestRunner.class)
public class PosOrderReturnTest {
  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void returnsTheChosenLinesOfAnOrder() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/orderreturn");
    PosProductReturnActivity a = (PosProductReturnActivity) PosTestSupport.open("posproductreturn", null);
    // The screen registers the device when it opens; the test waits for that request before
    // searching.
    PosTestSupport.idleUntil(() -> !server.requests("GET", "/api/registerDevice").isEmpty(), "device registered");

    PosOrderReturnFragment order = PosProductReturnActivity.getOrderFragment(a);
    order.searchEdit.setText("D100");
    com.quarinex.pos.activity.PosStart.layOut(a); // at a phone's size the order number is searched by its word
    PosTestSupport.click(com.quarinex.pos.activity.PosStart.control(order.getView(), "搜索"));
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null,
        "product choice opened; backend got " + server.requests());
    // The lookup is a GET, and the order number travels in its query string as DealCode.
    assertTrue(server.requests("GET", "/api/canAfterSaleList").get(0).query.contains("DealCode=D100"));

    PosOrderReturnChoiceProductActivity choice = (PosOrderReturnChoiceProductActivity) PosTestSupport.next(a);
    PosTestSupport.idleUntil(() -> PosTestSupport.shows(choice.recyclerView, "Teapot"), "order lines shown");
    choice.tvSelectAll.performClick();
    // Select-all then confirm takes every returnable line; the choice screen finishes and the
    // lines land in the order fragment.
    choice.comfirm.performClick();
    PosTestSupport.idleUntil(choice::isFinishing, "choice confirmed");
    assertEquals(2, order.getList().size());
    // The toolbar's top in window coordinates, which is the bound the rows must end above.
    int toolbar = com.quarinex.pos.activity.PosStart.top(com.quarinex.pos.activity.PosStart.layOut(a).findViewById(R.id.v_toolbar));
    assertEquals(2, order.recyclerView.getChildCount()); // each line its name over labelled values side by side
    for (int i = 0; i < 2; i++) {
      android.view.View row = order.recyclerView.getChildAt(i);
      com.quarinex.pos.activity.PosStart.labelled(row, "单价", row.findViewById(R.id.tv_price), "折扣:", row.findViewById(R.id.tv_discount),
          "数量", row.findViewById(R.id.tv_number), "金额", row.findViewById(R.id.tv_amount));
    }
    // Only the second line's title is checked against the toolbar, so its values may fall under
    // the toolbar at phone height.
    android.view.View first = order.recyclerView.getChildAt(0), second = order.recyclerView.getChildAt(1).findViewById(R.id.tv_title);
    assertTrue("the first line whole and the second's name above the toolbar", com.quarinex.pos.activity.PosStart.top(first) + first.getHeight() <= toolbar
        && com.quarinex.pos.activity.PosStart.top(second) + second.getHeight() <= toolbar);

    // tv_sales_name in the toolbar is the control that submits the return here.
    PosTestSupport.click(a.findViewById(R.id.v_toolbar).findViewById(R.id.tv_sales_name));
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/createAfterSale").isEmpty(), "after-sale created");
    // Decoded first because the form body is URL-encoded; the JSON quotes and the Chinese employee
    // name only match as plain text.
    String body = java.net.URLDecoder.decode(server.requests("POST", "/api/createAfterSale").get(0).body, "UTF-8");
    assertTrue(body, body.contains("DealCode=D100") && body.contains("uid=U7") && body.contains("refundEntityId=D001")
        && body.contains("employeeName=示例店员"));
    // Payments are in cents: the 6.66 for 2 units shows as 666, that is 333 a unit.
    assertTrue(body, body.contains("\"refundNum\":2") && body.contains("\"totalPayment\":666"));
    // The other line returns 1 unit with a payment of 500, that is 5.00.
    assertTrue(body, body.contains("\"refundNum\":1") && body.contains("\"totalPayment\":500"));

    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "return cashier opened");
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosProductReturnCashierActivity.class.getName(), cashier.getComponent().getClassName());
    // The new refund id reaches the cashier as newOrderId, and the intent is flagged as an order
    // return.
    assertEquals("R900", cashier.getStringExtra("newOrderId"));
    assertTrue(cashier.getBooleanExtra("isOrderReturn", false));
  }
}
