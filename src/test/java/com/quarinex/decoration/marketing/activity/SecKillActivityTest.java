package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.marketing.view.SpecsView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Seckill (route createseckill with the activity's token): the edit screen reads back the seckill
 * the backend holds, two goods at a seckill price, and sends both goods back when saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class SecKillActivityTest {

  @Test
  public void readsASeckillWithTwoGoodsBackAndSavesIt() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tk1");
    SecKillActivity a = (SecKillActivity) DecorationTestSupport.open("createseckill", extras);

    DecorationTestSupport.idleUntil(() -> "秒杀好物".equals(a.edProductName.getText().toString()));
    assertEquals("token=tk1", backend.requests("GET", "/api/secKillDetail").get(0).query);
    SpecsView specs = a.specsView;
    assertTrue(specs.isOpen());
    assertEquals(2, specs.getData().size());
    assertEquals("990", specs.getData().get(1).getPrice());
    assertTrue(a.edProductActivePrice.getText().toString().startsWith("9.9"));
    assertEquals("西湖店", a.tvShop.getText().toString());

    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/secKillSpecs").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("PUT", "/api/secKillSpecs").get(0).body);
    assertEquals("tk1", sent.getString("token"));
    assertEquals(990, sent.getLong("floor_price"));
    JSONArray goods = sent.getJSONArray("specs");
    assertEquals(2, goods.length());
    assertEquals("sku-red", goods.getJSONObject(0).getString("sku_id"));
    assertEquals(10, goods.getJSONObject(0).getInt("goods_num"));
    assertEquals("sku-blue", goods.getJSONObject(1).getString("sku_id"));
    assertEquals(20, goods.getJSONObject(1).getInt("goods_num"));
  }
}
