/*
 * Opens the preset goods picker with the POS and user ids in its extras and waits for the first
 * category to load from the stubbed backend. It picks both goods of that category and checks the
 * shown count and total. After confirming, it checks that one add request per pick was posted in
 * the order picked before the screen finishes.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.pos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import backend.StubBackend;

/**
 * Preset goods picker (route pospresetgoods, the sale screen's preset button): the store's preset
 * goods are shown by category, two are picked (total shown), and each goes to the cart in turn.
 */
@RunWith(AppTestRunner.class)
public class PosPresetGoodsActivityTest {
  @Test
  public void addsThePickedPresetGoods() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/preset");
    Bundle extras = new Bundle();
    // This screen reads its ids under posId and uId, spelt differently from the posid and uid keys
    // of other screens.
    extras.putString("posId", "POS-9");
    extras.putString("uId", "U100");
    extras.putInt("source", 1);
    extras.putBoolean("isReturnGoods", false);
    PosPresetGoodsActivity a = (PosPresetGoodsActivity) PosTestSupport.open("pospresetgoods", extras);
    RecyclerView goods = a.findViewById(R.id.recycler_goods_list);
    // The adapter may still be null before the first category arrives, so both are checked.
    PosTestSupport.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2, "first category shown; backend got " + server.requests());
    // The list request must carry the store's dept code D001.
    assertTrue(server.requests("POST", "/api/presetGoodsList").get(0).body.contains("\"deptcode\":\"D001\""));
    RecyclerView cates = a.findViewById(R.id.recycler_cate_list);
    layout(cates);
    assertTrue(PosTestSupport.shows(cates, "Tea") && PosTestSupport.shows(cates, "Ware"));

    layout(goods);
    goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_preset_goods).performClick();
    // Laid out again because the first pick can rebind the rows and leave the old holder stale.
    layout(goods);
    goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_preset_goods).performClick();
    assertEquals("2", ((TextView) a.findViewById(R.id.tv_total_count)).getText().toString());
    assertEquals("￥42", ((TextView) a.findViewById(R.id.tv_total_price)).getText().toString());

    PosTestSupport.click(a.findViewById(R.id.tv_sure));
    PosTestSupport.idleUntil(a::isFinishing, "both added; backend got " + server.requests());
    // One add request per picked good, sent one after another in the order they were picked.
    assertEquals(2, server.requests("POST", "/api/addGoodsSaleItem").size());
    assertTrue(server.requests("POST", "/api/addGoodsSaleItem").get(0).body.contains("goodscode=6901"));
    assertTrue(server.requests("POST", "/api/addGoodsSaleItem").get(1).body.contains("goodscode=6905"));
  }

  private static void layout(android.view.View v) {
    v.measure(0, 0);
    v.layout(0, 0, 1080, 1920);
  }
}
