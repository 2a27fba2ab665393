package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Special sale (route copytemai with the token of an existing sale): the copy is read back, given a new price and created as a new special sale. */
@RunWith(RobolectricTestRunner.class)
public class TeMaiCopyActivityTest {

  @Test
  public void copiesASpecialSaleWithANewPrice() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tm1");
    TeMaiCopyActivity a = (TeMaiCopyActivity) DecorationTestSupport.open("copytemai", extras);
    DecorationTestSupport.idleUntil(() -> "特卖好物".equals(a.edProductName.getText().toString()));
    assertEquals("token=tm1", backend.requests("GET", "/api/temaiDetail").get(0).query);

    a.edProductActivePrice.setText("8.80");
    DecorationTestSupport.pickThemeIfNone(a, a.tvActiveTheme, "限量秒杀");
    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/temaiSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/temaiSave").get(0).body);
    JSONObject goods = sent.getJSONArray("goods").getJSONObject(0);
    assertEquals("特卖好物", goods.getString("goods_name"));
    assertEquals(1990, goods.getLong("original_price"));
    assertEquals(880, goods.getLong("floor_price"));
    assertEquals(40, goods.getInt("goods_num"));
    assertEquals(1893456000L, sent.getLong("start_time"));
    assertEquals("[\"S01\"]", sent.getJSONObject("extend").getJSONArray("store_list").toString());
  }
}
