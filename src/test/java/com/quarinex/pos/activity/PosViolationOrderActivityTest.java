/*
 * Drives the violation-order screen from a signed-in till, with the stub backend answering from
 * the violation data folder. Each test opens the route with POS id, company id and saleTag extras
 * and dismisses the member login dialog. It then checks what the screen sends to
 * /api/violationOrderList and what it lists. The first test follows the listed order into checkout
 * through the started intent. The second checks that a typed order number sends a new list request
 * carrying it.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosMemberLoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

/** Violation orders (route violationorder, from the sale menu): the cashier's unpaid orders are listed and the chosen one goes to checkout. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosViolationOrderActivityTest {
  @Test
  public void settlesAnUnpaidOrder() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/violation");
    Bundle extras = new Bundle();
    extras.putString("posid", "POS-9");
    extras.putString("companyid", "CO-1");
    extras.putString("saleTag", "0");
    extras.putString("order_type", "posproductsale");
    PosViolationOrderActivity a = (PosViolationOrderActivity) PosTestSupport.open("violationorder", extras);

    // no member: the login is skipped and the cashier's own orders are listed
    PosMemberLoginDialog login = null;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosMemberLoginDialog) login = (PosMemberLoginDialog) f;
    }
    login.getView().findViewById(R.id.cancle).performClick();
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 1, "orders listed; backend got " + server.requests());
    String body = server.requests("POST", "/api/violationOrderList").get(0).body;
    // C0001 and D001 are the cashier and store from the sign-in, and POS-9 is the extra passed in,
    // so the list request must carry all three.
    assertTrue(body, body.contains("C0001") && body.contains("POS-9") && body.contains("D001"));

    // RecyclerView creates view holders only once it is measured and laid out, so it gets a 1080 x
    // 1920 layout before a row is read or clicked.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    assertTrue(PosTestSupport.shows(a.recyclerView, "S700"));
    a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show_state).performClick();
    ShadowLooper.idleMainLooper();
    PosStart.tap(a, "确定");
    // getNextStartedActivity takes the intent the tap started off Robolectric's queue, so the
    // asserts can read the checkout's class and extras without launching it.
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosProductSaleCashierActivity.class.getName(), cashier.getComponent().getClassName());
    // The chosen row's number S700 becomes the checkout's orderid, and the POS id passes through
    // unchanged.
    assertEquals("S700", cashier.getStringExtra("orderid"));
    assertEquals("POS-9", cashier.getStringExtra("posid"));
  }

  /** From the goods return (saleTag 1, as its menu's 违规单 opens it) the cashier types an order number and searches. */
  @Test
  public void searchesAReturnsOrderByItsNumber() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/violation");
    Bundle extras = new Bundle();
    extras.putString("posid", "POS-9");
    extras.putString("companyid", "CO-1");
    extras.putString("saleTag", "1");
    PosViolationOrderActivity a = (PosViolationOrderActivity) PosTestSupport.open("violationorder", extras);
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosMemberLoginDialog) ((PosMemberLoginDialog) f).getView().findViewById(R.id.cancle).performClick();
    }
    // Counting the requests before the search lets the assert below prove that the search sent a
    // new request instead of relying on the first load.
    int before = server.requests("POST", "/api/violationOrderList").size();
    ((EditText) a.findViewById(R.id.search_edit)).setText("S700");
    PosStart.tap(a, "搜索");
    // Matching on the body picks out the search among all the list requests the screen has sent.
    PosTestSupport.idleUntil(() -> server.requests("POST", "/api/violationOrderList").stream().anyMatch(r -> r.body.contains("S700")),
        "order searched; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/violationOrderList").size() > before);
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 1, "order listed");
    // Looks up the 确定 control on the laid-out screen; unlike in the first test, it is not tapped.
    PosStart.control(PosStart.layOut(a), "确定");
  }
}
