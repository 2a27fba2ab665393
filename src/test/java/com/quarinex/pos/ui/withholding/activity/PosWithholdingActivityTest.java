package com.quarinex.pos.ui.withholding.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.util.PrintUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.StubBackend;

/**
 * Withholding offset pick (route posproductwithholding): a scanned pre-pick deal code lists its
 * withheld goods, the one in-stock row comes preselected at what stock allows, and the work order
 * is created and its ticket asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class PosWithholdingActivityTest {
  @Test
  public void picksTheWithheldGoodsOfADealAndPrintsTheWorkOrder() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/withholding");
    PrintUtil.getPosSettingModel().setWithholdPickTemplateCode("T20");
    PosWithholdingActivity a = (PosWithholdingActivity) PosTestSupport.open("posproductwithholding", null);
    View screen = a.getWindow().getDecorView();
    a.onBarcodeScanned("YT100");
    PosTestSupport.idleUntil(() -> {
      screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      screen.layout(0, 0, 1080, 1920);
      return PosTestSupport.shows(screen, "Green tea gift box");
    }, "goods listed; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/queryOrderForCloud").get(0).body.contains("bdealcode=YT100"));
    assertTrue(PosTestSupport.shows(screen, "已选数量：1"));

    PosTestSupport.click(a.getBinding().card);
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/printPrepaidCardText").isEmpty(),
        "work order printed; backend got " + server.requests());
    String order = server.requests("POST", "/api/createWorkOrder").get(0).body;
    // noPickNum 3 but only 2 in stock: the preselected count is 2.
    assertTrue(order, order.contains("\"dealCode\":\"YT100\"") && order.contains("\"tradeId\":11") && order.contains("\"amount\":\"2\""));
    String print = server.requests("POST", "/api/printPrepaidCardText").get(0).body;
    assertTrue(print, print.contains("T20") && print.contains("WO-700"));
    PosTestSupport.idleUntil(() -> !PosTestSupport.shows(screen, "Green tea gift box"), "screen cleared for the next pick");
    assertFalse(a.isFinishing());
  }
}
