package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.EditText;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Controls;

/**
 * Seckill copy (route copyseckill with the token of a seckill): the seckill is read back by its token and created anew
 * with both goods; at a phone's size the form has one title bar, labelled inputs and a save tapped by its word.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SecKillCopyActivityTest {

  @Test
  public void copiesASeckillOfTwoGoods() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tk1");
    SecKillCopyActivity a = (SecKillCopyActivity) DecorationTestSupport.open("copyseckill", extras);
    DecorationTestSupport.idleUntil(() -> "秒杀好物".equals(a.edProductName.getText().toString()));
    assertEquals("token=tk1", backend.requests("GET", "/api/secKillDetail").get(0).query);

    DecorationTestSupport.pickThemeIfNone(a, a.tvSendCouponType, "限量秒杀");
    DecorationTestSupport.oneTitleBarOnTop(a);
    assertSame(a.edProductPromotion, DecorationTestSupport.beside(a, "推广语", EditText.class));
    Controls.tap(a.getWindow().getDecorView(), "提交秒杀活动");
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/secKillSpecs").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/secKillSpecs").get(0).body);
    assertEquals("秒杀好物", sent.getString("goods_name"));
    JSONArray goods = sent.getJSONArray("specs");
    assertEquals(2, goods.length());
    assertEquals("sku-red", goods.getJSONObject(0).getString("sku_id"));
    assertEquals(990, goods.getJSONObject(0).getLong("floor_price"));
    assertEquals("sku-blue", goods.getJSONObject(1).getString("sku_id"));
  }
}
