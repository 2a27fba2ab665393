package com.quarinex.pos.ui.withholding.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;
import testsupport.AppStart;

/**
 * Withholding offset pick, from the program's start (POS settings saved, then route posproductwithholding): a pre-pick
 * deal code typed and searched lists its withheld goods, the one in-stock row comes preselected at what stock allows,
 * and the work order is created and its ticket asked for with the store's pick slip template.
 */
@RunWith(RobolectricTestRunner.class)
public class PosWithholdingActivityTest {
  @Test
  public void looksUpATypedDealAndPicksItsWithheldGoods() throws Exception {
    MainActivity main = PosStart.signIn();
    PosStart.saveSettings(AppStart.open(main, "posnewsetting", null));
    StubBackend server = AppStart.backend("src/test/resources/10-pos/withholding");
    PosWithholdingActivity a = (PosWithholdingActivity) AppStart.open(main, "posproductwithholding", null);

    ((TextView) a.findViewById(R.id.search_edit)).setText("YT100");
    View screen = PosStart.layOut(a);
    PosTestSupport.click(PosStart.find(screen, "搜索"));
    AppStart.idleUntil(() -> AppStart.shows(PosStart.layOut(a), "Green tea gift box"), "goods listed; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/queryOrderForCloud").get(0).body.contains("bdealcode=YT100"));
    assertTrue(AppStart.shows(screen, "已选数量：1"));

    PosTestSupport.click((View) PosStart.find(screen, "提货").getParent()); // the card around the word
    AppStart.idleUntil(() -> !server.requests("POST", "/api/printPrepaidCardText").isEmpty(),
        "work order printed; backend got " + server.requests());
    String order = server.requests("POST", "/api/createWorkOrder").get(0).body;
    // noPickNum 3 but only 2 in stock: the preselected count is 2.
    assertTrue(order, order.contains("\"dealCode\":\"YT100\"") && order.contains("\"tradeId\":11") && order.contains("\"amount\":\"2\""));
    String print = server.requests("POST", "/api/printPrepaidCardText").get(0).body;
    assertTrue(print, print.contains("T13") && print.contains("WO-700"));
    AppStart.idleUntil(() -> !AppStart.shows(PosStart.layOut(a), "Green tea gift box"), "screen cleared for the next pick");
    assertFalse(a.isFinishing());
  }
}
