package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Special sale (route modifytemai with the token of a sale): the sale is read back, given a new price and sent as an update of that token, not as a new sale. */
@RunWith(AppTestRunner.class)
public class TeMaiEditActivityTest {

  @Test
  public void readsASpecialSaleBackAndUpdatesItsPrice() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tm1");
    TeMaiEditActivity a = (TeMaiEditActivity) DecorationTestSupport.open("modifytemai", extras);
    DecorationTestSupport.idleUntil(() -> "特卖好物".equals(a.edProductName.getText().toString()));

    a.edProductActivePrice.setText("8.80");
    DecorationTestSupport.pickThemeIfNone(a, a.tvActiveTheme, "限量秒杀");
    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/temaiSave").isEmpty());
    assertTrue(backend.requests("POST", "/api/temaiSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("PUT", "/api/temaiSave").get(0).body);
    assertEquals("tm1", sent.getString("token"));
    assertEquals("特卖好物", sent.getString("goods_name"));
    assertEquals(880, sent.getLong("floor_price"));
    assertEquals(40, sent.getInt("goods_num"));
    assertEquals(1893456000L, sent.getLong("start_time"));
    DecorationTestSupport.idleUntil(a::isFinishing);
  }
}
