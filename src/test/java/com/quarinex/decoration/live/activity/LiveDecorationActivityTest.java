package com.quarinex.decoration.live.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live-room decoration (route livedecoration with the room token): the room's goods slot is kept and the coupon-centre entry switched on when saved. */
@RunWith(RobolectricTestRunner.class)
public class LiveDecorationActivityTest {

  @Test
  public void savesTheRoomGoodsWithTheCouponEntry() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "room-1");
    LiveDecorationActivity a = (LiveDecorationActivity) DecorationTestSupport.open("livedecoration", extras);
    DecorationTestSupport.idleUntil(() -> a.getSelectedGoods().size() == 1);
    assertEquals("token=room-1", backend.requests("GET", "/live/api/v1/app/room").get(0).query);

    a.ivRight1Switch.performClick();
    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/live/api/v1/app/activity/goods").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/live/api/v1/app/activity/goods").get(0).body);
    assertEquals("room-1", sent.getString("token"));
    JSONArray goods = sent.getJSONArray("list");
    assertEquals(2, goods.length());
    assertEquals("sku-red", goods.getJSONObject(0).getString("obj_id"));
    assertEquals(2, goods.getJSONObject(1).getInt("slot"));
    assertEquals("https://img.example/coupon-center.png",
        goods.getJSONObject(1).getJSONObject("obj_extend").getJSONArray("cover_img").getJSONObject(0).getString("url"));
  }
}
