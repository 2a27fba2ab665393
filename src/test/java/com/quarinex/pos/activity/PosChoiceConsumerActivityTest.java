/*
 * Opens the customer picker on a 360 by 640 dp screen and searches by part of a number. It checks
 * the list request, the shown rows, and the customer handed back through the activity result.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarinex.pos.model.ConsumerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import backend.StubBackend;

/** Customer (route customer, from the checkouts): credit-sale customers are searched by number and the picked one goes back. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosChoiceConsumerActivityTest {
  @Test
  public void searchesAndPicksACustomer() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/customer");
    PosChoiceConsumerActivity a = (PosChoiceConsumerActivity) PosTestSupport.open("customer", null);
    a.edSearch.setText("1380000");
    PosStart.tap(a, "搜索");
    // Two customers must come back for this search.
    PosTestSupport.idleUntil(() -> a.recyclerView.getAdapter().getItemCount() == 2, "customers listed; backend got " + server.requests());
    String body = server.requests("POST", "/api/consumerList").get(0).body;
    // Besides the typed digits, the consumerList body must contain 100100.
    assertTrue(body, body.contains("1380000") && body.contains("100100"));

    // Layout gives the list its rows, so shows and the view holder lookup can find them.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    // A row shows the number and the name separated by two spaces.
    assertTrue(PosTestSupport.shows(a.recyclerView, "13800000002  Hill Farm"));
    // Tapping row 1 must finish the page with RESULT_OK and return that ConsumerInfo under the
    // consumer extra.
    a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    ConsumerInfo picked = (ConsumerInfo) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("consumer");
    assertEquals("Hill Farm", picked.getCust_name());
  }
}
