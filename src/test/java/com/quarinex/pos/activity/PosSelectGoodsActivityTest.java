/*
 * Opens the goods picker with three candidate rows built here, picks the 250g green tea and the
 * lot-controlled oolong, and checks where each goes. Prices are in hundredths, so 2800 shows as
 * 28.00. On confirm the plain good 6902 is sent to addGoods once, and the oolong, with
 * islotcontrol 1, opens the batch screen with index 1. A RESULT_OK from that screen carrying index
 * 2 closes the picker. row builds a candidate with stock 9 and its code as the barcode.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.pos.R;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.ui.salebatch.activity.PosSingleValidityPeriodActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import backend.StubBackend;

/**
 * Goods picker (route goodsselect, as the sale list opens it when a code matches several goods):
 * the candidates are listed with their price, the chosen plain good goes straight to the cart and
 * the chosen batch good goes on to the batch screen; its result closes the picker.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosSelectGoodsActivityTest {
  @Test
  public void addsThePickedGoodsOneByOne() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/goodsselect");
    ArrayList<QueryGoodsResponse.ProductsBean.RowsBean> rows = new ArrayList<>();
    rows.add(row("6901", "Green tea 100g", 1250, 0));
    rows.add(row("6902", "Green tea 250g", 2800, 0));
    rows.add(row("6903", "Oolong 250g", 3600, 1));
    QueryGoodsResponse.ProductsBean products = new QueryGoodsResponse.ProductsBean();
    products.setRows(rows);
    Bundle extras = new Bundle();
    extras.putSerializable("products", products);
    extras.putString("posid", "POS-9");
    extras.putString("uid", "U100");
    PosSelectGoodsActivity a = (PosSelectGoodsActivity) PosTestSupport.open("goodsselect", extras);
    // One row is listed per candidate.
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 3, "goods listed");
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    assertTrue(PosTestSupport.shows(a.recyclerView, "Green tea 250g"));
    assertTrue(PosTestSupport.shows(a.recyclerView, "28.00"));

    // Position 1 is 6902, the plain good.
    a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
    // Laid out again before the next lookup, since the click may rebind rows.
    a.recyclerView.measure(0, 0);
    a.recyclerView.layout(0, 0, 1080, 1920);
    // Position 2 is 6903, the lot-controlled good.
    a.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
    PosStart.tap(a, "确定");
    // Waits until an activity start is queued; peek leaves it in the queue for
    // getNextStartedActivity below.
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "batch screen opened; backend got " + server.requests());
    // Only the plain good goes to addGoods; the lot-controlled one goes to the batch screen
    // instead.
    assertEquals(1, server.requests("POST", "/api/addGoods").size());
    String body = java.net.URLDecoder.decode(server.requests("POST", "/api/addGoods").get(0).body, "UTF-8");
    assertTrue(body, body.contains("goodscode=6902") && body.contains("goodstype=1") && body.contains("uid=U100"));
    Intent batch = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosSingleValidityPeriodActivity.class.getName(), batch.getComponent().getClassName());
    assertEquals("6903", ((QueryGoodsResponse.ProductsBean.RowsBean) batch.getSerializableExtra("products")).getErpCode());
    // The batch intent carries the oolong row and index 1.
    assertEquals(1, batch.getIntExtra("index", -1));

    // Feeds the batch screen's result back as if it had finished; a result with index 2 is what
    // ends the picking here.
    Shadows.shadowOf(a).receiveResult(batch, Activity.RESULT_OK, new Intent().putExtra("index", 2));
    PosTestSupport.idleUntil(a::isFinishing, "picker closed after the last good");
  }

  /**
   * lot 0 makes a plain good and 1 a lot-controlled one; every row has stock 9.
   */
  private static QueryGoodsResponse.ProductsBean.RowsBean row(String code, String title, int price, int lot) {
    QueryGoodsResponse.ProductsBean.RowsBean r = new QueryGoodsResponse.ProductsBean.RowsBean();
    r.setErpCode(code);
    r.setSkuTitle(title);
    r.setSkuBarCode(code);
    r.setAreaPrice(price);
    r.setItemStock(9);
    r.setIslotcontrol(lot);
    return r;
  }
}
