/*
 * Hands the held-order screen two suspended orders in its extras and checks that one is picked and
 * returned. Confirming before any row is picked leaves the screen open. Clicking row 0 and then
 * row 1 leaves 900000012 chosen, so the later click replaces the earlier one. Confirming then
 * finishes with RESULT_OK and that order under "suspend_model". row lays the list out before each
 * lookup, and order builds a bean with only a uid and a goods name.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.quarinex.pos.R;
import com.quarinex.pos.model.DiaoDanResponse;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/** Suspended orders (route scheduleorder, from the return screen's 调单): one held order is picked and handed back. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosScheduleOrderActivityTest {
  @Test
  public void picksOneHeldOrder() throws Exception {
    // No backend data is loaded; the orders come in the extras.
    PosTestSupport.start();
    ArrayList<DiaoDanResponse.SuspendListBean> held = new ArrayList<>();
    held.add(order("900000011", "Green tea x2"));
    held.add(order("900000012", "Teapot"));
    Bundle extras = new Bundle();
    // The orders go in as a serializable ArrayList under "diaoDanResponse".
    extras.putSerializable("diaoDanResponse", held);
    extras.putString("source", "1");
    extras.putString("posid", "POS-9");
    PosScheduleOrderActivity a = (PosScheduleOrderActivity) PosTestSupport.open("scheduleorder", extras);
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 2, "held orders listed");

    PosStart.tap(a, "确定");
    // Nothing is picked yet, so confirm must not close the screen.
    assertFalse(a.isFinishing());

    row(a, 0).performClick();
    row(a, 1).performClick();
    // Teapot is the second order's goods name.
    assertTrue(PosTestSupport.shows(a.recyclerView, "Teapot"));
    PosStart.tap(a, "确定");
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    DiaoDanResponse.SuspendListBean picked =
        (DiaoDanResponse.SuspendListBean) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("suspend_model");
    // The result is the second order, the one clicked last.
    assertEquals("900000012", picked.getUid());
  }

  private static android.view.View row(PosScheduleOrderActivity a, int position) {
    // The list is laid out again on each call, since a click can change the rows and the holder
    // lookup needs laid-out rows.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    return a.recyclerView.findViewHolderForAdapterPosition(position).itemView;
  }

  private static DiaoDanResponse.SuspendListBean order(String uid, String goods) {
    DiaoDanResponse.SuspendListBean b = new DiaoDanResponse.SuspendListBean();
    b.setUid(uid);
    b.setGoodsName(goods);
    return b;
  }
}
