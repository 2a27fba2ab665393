package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.marketing.view.SpecsView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.Controls;

/**
 * Seckill (route createseckill with the activity's token): the edit screen reads back the seckill
 * the backend holds, two goods at a seckill price, and sends both goods back when saved. Created
 * from a template (route createseckill with activity_id): the template's two goods and price pass
 * the spec screen, and with times picked the new seckill reaches the backend with both goods. At a phone's size the form
 * shows one title bar, labelled inputs, and its times and save are tapped by their words.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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

    DecorationTestSupport.pickThemeIfNone(a, a.tvSendCouponType, "限量秒杀");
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

  @Test
  public void createsASeckillOfTwoGoodsFromATemplate() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("activity_id", "a1");
    SecKillActivity a = (SecKillActivity) DecorationTestSupport.open("createseckill", extras);
    DecorationTestSupport.idleUntil(() -> "双色杯秒杀".equals(a.edProductName.getText().toString()));
    assertEquals("activity_id=a1", backend.requests("GET", "/api/secKillActivity").get(0).query);

    // the spec screen gets its rows as a device delivers them: parcelled, a copy of the form's list
    Parcel parcel = Parcel.obtain();
    Shadows.shadowOf(a).getNextStartedActivity().writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent delivered = Intent.CREATOR.createFromParcel(parcel);
    delivered.setExtrasClassLoader(a.getClassLoader());
    SpecsActivity specs = (SpecsActivity) DecorationTestSupport.start(delivered, "specschoice");
    DecorationTestSupport.idleUntil(() -> !backend.requests("GET", "/api/queryGoodsUrl").isEmpty());
    specs.tvCommit.performClick();
    DecorationTestSupport.idleUntil(specs::isFinishing);
    assertEquals(2, a.specsView.getData().size());

    // at a phone's size: one title bar on top, each input beside its label, the times picked by the words they show
    DecorationTestSupport.oneTitleBarOnTop(a);
    assertSame(a.edProductName, DecorationTestSupport.beside(a, "商品名称", EditText.class));
    assertSame(a.edProductDesc, DecorationTestSupport.beside(a, "活动说明", TextView.class));
    assertSame(a.edBuyMax, DecorationTestSupport.beside(a, "每人限购", EditText.class));
    View decor = a.getWindow().getDecorView();
    for (String time : new String[] {"请选择开始时间", "请选择结束时间", "请选择", "请选择"}) {
      Controls.tap(decor, time);
      ViewGroup content = a.findViewById(android.R.id.content);
      Controls.tap(content.getChildAt(content.getChildCount() - 1), "完成");
    }
    DecorationTestSupport.pickThemeIfNone(a, a.tvSendCouponType, "限量秒杀");
    Controls.tap(decor, "提交秒杀活动");

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/secKillSpecs").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/secKillSpecs").get(0).body);
    assertEquals("双色杯秒杀", sent.getString("goods_name"));
    assertEquals(1, sent.getInt("type"));
    assertEquals("[\"S01\"]", sent.getJSONObject("extend").getJSONArray("store_list").toString());
    JSONArray goods = sent.getJSONArray("specs");
    assertEquals(2, goods.length());
    assertEquals("sku-red", goods.getJSONObject(0).getString("sku_id"));
    assertEquals(990, goods.getJSONObject(0).getLong("floor_price"));
    assertEquals(10, goods.getJSONObject(0).getInt("goods_num"));
    assertEquals("sku-blue", goods.getJSONObject(1).getString("sku_id"));
    assertEquals(990, goods.getJSONObject(1).getLong("floor_price"));
    assertEquals(20, goods.getJSONObject(1).getInt("goods_num"));
  }
}
