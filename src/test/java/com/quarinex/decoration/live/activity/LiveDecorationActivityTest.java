/*
 * Saves a live room's decoration, opened by room token, at a phone-sized screen. It waits for the
 * room's one selected goods. Once laid out, it checks that the title bar sits above the slots and
 * that the price and the empty slot are visible and uncut. It turns on the coupon-centre switch
 * and saves. The posted body must carry the token and two slot entries: the kept goods and the
 * coupon entry.
 */
package com.quarinex.decoration.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Controls;

/**
 * Live-room decoration (route livedecoration with the room token): the room's goods slot is kept and the coupon-centre
 * entry switched on when saved. At a phone's size the title bar is on top, the slots show their price and 添加商品 whole,
 * and the user taps the switch beside 领券中心 and 保存.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LiveDecorationActivityTest {

  @Test
  public void savesTheRoomGoodsWithTheCouponEntry() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "room-1");
    LiveDecorationActivity a = (LiveDecorationActivity) DecorationTestSupport.open("livedecoration", extras);
    // The room request fills the selection, so the layout checks wait until one goods entry has
    // arrived.
    DecorationTestSupport.idleUntil(() -> a.getSelectedGoods().size() == 1);
    // The room token from the extras is sent as the query of the room request.
    assertEquals("token=room-1", backend.requests("GET", "/live/api/v1/app/room").get(0).query);

    // Views must be measured and laid out before heights, widths and window positions mean
    // anything.
    DecorationTestSupport.layOut(a);
    View slot = a.goodsViews.get(0);
    // This compares window y-coordinates: the title bar's bottom edge must not pass the first
    // slot's top.
    assertTrue("title bar above the goods", top(a.titleBarLayout) + a.titleBarLayout.getHeight() <= top(slot));
    TextView price = slot.findViewById(R.id.tv_current_data_name);
    assertEquals("¥9.90", price.getText().toString());
    Controls.seen(price, "the goods price");
    // The rendered text width must fit inside the view's width, or the price would be clipped.
    assertTrue("the price is cut: " + price.getWidth() + " px", price.getPaint().measureText("¥9.90") <= price.getWidth());
    Controls.seen(Controls.byWord(a.ll_left_container, "添加商品"), "the empty slot");
    // The ImageView found by the label 领券中心 is the switch that turns the coupon-centre entry on.
    DecorationTestSupport.field(a, "领券中心", ImageView.class).performClick();
    Controls.seen(a.ivRight1Icon, "the coupon-centre picture");
    Controls.tap(a.getWindow().getDecorView(), "保存");
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/live/api/v1/app/activity/goods").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/live/api/v1/app/activity/goods").get(0).body);
    assertEquals("room-1", sent.getString("token"));
    JSONArray goods = sent.getJSONArray("list");
    // One entry is the kept goods and the other is the coupon-centre entry added by the switch.
    assertEquals(2, goods.length());
    assertEquals("sku-red", goods.getJSONObject(0).getString("obj_id"));
    // The coupon entry is sent in slot 2, with its picture under obj_extend.cover_img[0].url.
    assertEquals(2, goods.getJSONObject(1).getInt("slot"));
    assertEquals("https://img.example/coupon-center.png",
        goods.getJSONObject(1).getJSONObject("obj_extend").getJSONArray("cover_img").getJSONObject(0).getString("url"));
  }

  /**
   * Returns the view's top in window coordinates, because getLocationInWindow fills the array with
   * x then y.
   */
  private static int top(View v) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    return at[1];
  }
}
