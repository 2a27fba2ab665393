/*
 * Opens the single-good batch screen for code 6903 with a pack rate of 3 and waits for two batch
 * rows. Each scan types a batch code into the search box and taps the search control, adding one
 * to the matching batch. A first confirm at 1 is refused before any cart call, and a scan beyond a
 * batch's stock is refused with a toast. The row controls are then checked by their labels, and
 * the final confirm must post both batches to the cart and return RESULT_OK with index 1 for the 0
 * that was passed in.
 */
package com.quarinex.pos.ui.salebatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.QueryGoodsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/**
 * Batch / expiry on sale (route goodsinglesselect, as the sale list opens it for a batch-controlled
 * good): the good's validity batches are listed, scanned batch codes count up, a pack of 3 is
 * refused until the batches add up to 3, and the cart gets the chosen batches.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosSingleValidityPeriodActivityTest {
  @Test
  public void sellsAPackOfThreeFromTheScannedBatches() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/salebatch");
    QueryGoodsResponse.ProductsBean.RowsBean good = new QueryGoodsResponse.ProductsBean.RowsBean();
    good.setErpCode("6903");
    good.setSkuId("31");
    good.setPackRate(3);
    Bundle extras = new Bundle();
    extras.putSerializable("products", good);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    extras.putInt("index", 0);
    extras.putBoolean("isUpdate", false);
    extras.putBoolean("isZenPin", false);
    PosSingleValidityPeriodActivity a = (PosSingleValidityPeriodActivity) PosTestSupport.open("goodsinglesselect", extras);
    // Polls the adapter count rather than the views, since only the number of batch rows matters
    // here.
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 2, "batches listed; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/urlOfProductDetailListSingleValidity30015").get(0).body.contains("6903"));

    scan(a, "VB-A");
    PosStart.tap(a, "确定");
    // One scan of VB-A gives 1 against the sale quantity 3, so the toast names both numbers and no
    // cart update is sent.
    assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("[1]不等于商品销售数量[3]"));
    assertTrue(server.requests("POST", "/api/urlOfModifyShoppingcartItem10503").isEmpty());

    // After these scans VB-A stands at 2 and VB-B at 1; the second VB-B scan would exceed VB-B's
    // stock of 1.
    scan(a, "VB-A");
    scan(a, "VB-B");
    scan(a, "VB-B"); // only 1 in stock: refused
    assertEquals("销售数量不能大于库存数量", ShadowToast.getTextOfLatestToast());
    // Lays the screen out so the first row's view holder exists for the control lookups.
    PosStart.layOut(a);
    View row = a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    // Subtract then add brings the first row back to 2, exercising both controls without changing
    // the total.
    PosStart.control(row, "减");
    PosStart.control(row, "加");
    assertTrue(PosStart.control(row, "选择").isSelected()); // the batch is chosen
    assertEquals("2", ((TextView) a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_value)).getText().toString());
    assertEquals("1", ((TextView) a.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_value)).getText().toString());

    PosStart.tap(a, "确定");
    PosTestSupport.idleUntil(a::isFinishing, "batches added to the cart; backend got " + server.requests());
    // The cart update is form-encoded; its batchinfo value is JSON whose MainSkuInfo.BatchInfo
    // lists each chosen batch with its count.
    String body = java.net.URLDecoder.decode(server.requests("POST", "/api/urlOfModifyShoppingcartItem10503").get(0).body, "UTF-8");
    assertTrue(body, body.contains("goodscode=6903") && body.contains("goodstype=1") && body.contains("uid=U100"));
    // Takes the batchinfo value up to the next ampersand; the 10 characters skipped are the length
    // of batchinfo=.
    com.alibaba.fastjson.JSONArray batches = com.alibaba.fastjson.JSON.parseObject(body.substring(body.indexOf("batchinfo=") + 10).split("&")[0])
        .getJSONObject("MainSkuInfo").getJSONArray("BatchInfo");
    assertEquals(2, batches.size());
    // Batches keep list order, B1 with 2 and then B2 with 1, totalling the pack rate of 3.
    assertEquals("B1,2026-10-01,2027-10-01,VB-A,0", batches.getJSONObject(0).getString("BatchNo"));
    assertEquals(2, batches.getJSONObject(0).getIntValue("Num"));
    assertEquals("B2,2026-01-05,2027-01-05,VB-B,1", batches.getJSONObject(1).getString("BatchNo"));
    assertEquals(1, batches.getJSONObject(1).getIntValue("Num"));
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    assertEquals(1, Shadows.shadowOf(a).getResultIntent().getIntExtra("index", 0));
  }

  /**
   * Each call counts as one scan, so calling it twice with the same code adds two to that batch.
   */
  private static void scan(PosSingleValidityPeriodActivity a, String code) throws Exception {
    ((EditText) a.findViewById(R.id.search_edit)).setText(code); // typed, as a scanner's keystrokes are
    PosStart.tap(a, "搜索");
  }
}
