package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosMemberLoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

/** Violation orders (route violationorder, from the sale menu): the cashier's unpaid orders are listed and the chosen one goes to checkout. */
@RunWith(RobolectricTestRunner.class)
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
    assertTrue(body, body.contains("C0001") && body.contains("POS-9") && body.contains("D001"));

    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    assertTrue(PosTestSupport.shows(a.recyclerView, "S700"));
    a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show_state).performClick();
    ShadowLooper.idleMainLooper();
    PosTestSupport.click(a.findViewById(R.id.tv_ensure));
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosProductSaleCashierActivity.class.getName(), cashier.getComponent().getClassName());
    assertEquals("S700", cashier.getStringExtra("orderid"));
    assertEquals("POS-9", cashier.getStringExtra("posid"));
  }
}
