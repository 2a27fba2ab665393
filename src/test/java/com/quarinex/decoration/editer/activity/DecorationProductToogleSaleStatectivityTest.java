package com.quarinex.decoration.editer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/**
 * Putting goods back on sale (route decoration_toggle_sale_stat, opened from a product pool with the
 * pool and the current store): the pool's goods not on sale in that store are listed, the merchant
 * ticks one and confirms, the backend gets that goods back in the store's catalogue, and the screen
 * says so and clears the choice.
 */
@RunWith(AppTestRunner.class)
public class DecorationProductToogleSaleStatectivityTest {

  @Test
  public void putsAChosenGoodsBackOnSale() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("poolId", "pool1");
    extras.putString("storeIds", "S01");
    DecorationProductToogleSaleStatectivity a =
        (DecorationProductToogleSaleStatectivity) DecorationTestSupport.open("decoration_toggle_sale_stat", extras);
    DecorationTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 2);
    String query = backend.requests("GET", "/api/unsalePoolGoods").get(0).query;
    assertTrue(query, query.contains("poolId=pool1") && query.contains("storeIds=S01"));
    assertFalse(a.confirm.isEnabled());

    DecorationTestSupport.layout(a.getRvContent());
    a.getRvContent().findViewHolderForAdapterPosition(1).itemView.performClick();
    assertTrue(a.confirm.isEnabled());
    assertEquals("上架(1)", a.confirm.getText().toString());
    a.confirm.performClick();

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/updateSaleState").isEmpty());
    JSONArray sent = new JSONArray(backend.requests("POST", "/api/updateSaleState").get(0).body);
    assertEquals(1, sent.length());
    JSONObject item = sent.getJSONObject(0);
    assertEquals("sku-u2", item.getString("skuId"));
    assertEquals("S01", item.getString("storeId"));
    assertEquals(1, item.getInt("inCatalog"));
    DecorationTestSupport.idleUntil(() -> shown(a) != null);
    assertFalse(a.confirm.isEnabled());
  }

  private static BaseConfirmDialog shown(DecorationProductToogleSaleStatectivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof BaseConfirmDialog) return (BaseConfirmDialog) f;
    }
    return null;
  }
}
