/*
 * Searches member U100's rechargeable cards on the recharge screen and opens the one card found.
 * The search text goes to GET /api/recharge as uid=U100. Once the adapter holds one item, the list
 * is laid out and shows the card's name and 500.00. Clicking the row starts the detail activity,
 * which the test reads from the shadow's next started intent, along with the card bean under
 * "userList".
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarinex.pos.model.PosRechargeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import backend.StubBackend;

/** Member recharge records (route recharge): a member's rechargeable cards are searched and one opens in the detail screen. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosRechargeActivityTest {
  @Test
  public void findsAMembersCardsAndOpensOne() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/recharge");
    PosRechargeActivity a = (PosRechargeActivity) PosTestSupport.open("recharge", null);
    a.search_edit_1.setText("U100");
    PosStart.tap(a, "搜索");
    // Polled because the answer does not arrive within the tap; the recharge data holds exactly
    // one card.
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 1, "cards listed; backend got " + server.requests());
    assertTrue(server.requests("GET", "/api/recharge").get(0).query.contains("uid=U100"));

    // The list is measured and laid out by hand so that the holder at position 0 exists.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    assertTrue(PosTestSupport.shows(a.recyclerView, "Tea card 500"));
    assertTrue(PosTestSupport.shows(a.recyclerView, "500.00"));
    a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
    // getNextStartedActivity takes the intent off the shadow's queue of started activities.
    Intent detail = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosRechargeDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("Tea card 500", ((PosRechargeModel.RechargeableListBean) detail.getSerializableExtra("userList")).getPkgName());
  }
}
