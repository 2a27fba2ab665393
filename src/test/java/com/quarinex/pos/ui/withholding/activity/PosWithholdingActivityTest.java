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
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

import backend.StubBackend;
import testsupport.AppStart;

/**
 * Withholding offset pick, from the program's start (POS settings saved, then route posproductwithholding): a pre-pick
 * deal code typed and searched lists its withheld goods in readable rows (at a phone's size), the one in-stock row comes
 * preselected at what stock allows (its select mark takes it out and back in),
 * and the work order is created and its ticket asked for with the store's pick slip template.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
    // the row reads as one: its labelled fields side by side, not piled on one another
    View row = (View) PosStart.find(PosStart.layOut(a), "Green tea gift box").getParent();
    View title = PosStart.find(row, "Green tea gift box");
    View store = PosStart.find(row, "Main store");
    View deal = PosStart.find(row, "YT100");
    assertTrue(PosStart.find(row, "可提数量：") != null && PosStart.find(row, "销售门店：") != null);
    assertTrue("fields piled up", PosStart.top(title) < PosStart.top(deal) && PosStart.top(deal) < PosStart.top(store) && PosStart.left(PosStart.find(row, "销售门店：")) < PosStart.left(store));
    // its select mark deselects and selects the row again
    View mark = row.findViewById(R.id.iv_select);
    assertTrue("select mark at a phone's size", mark.getWidth() > 0 && mark.getHeight() > 0 && mark.isSelected());
    PosTestSupport.click(mark);
    assertTrue(AppStart.shows(PosStart.layOut(a), "已选数量：0"));
    PosTestSupport.click(((View) PosStart.find(PosStart.layOut(a), "Green tea gift box").getParent()).findViewById(R.id.iv_select));
    assertTrue(AppStart.shows(PosStart.layOut(a), "已选数量：1"));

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
