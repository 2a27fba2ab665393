package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Seckill copy (route copyseckill with the token of a seckill): the seckill is read back by its token and created anew with both goods. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class SecKillCopyActivityTest {

  @Test
  public void copiesASeckillOfTwoGoods() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tk1");
    SecKillCopyActivity a = (SecKillCopyActivity) DecorationTestSupport.open("copyseckill", extras);
    DecorationTestSupport.idleUntil(() -> "秒杀好物".equals(a.edProductName.getText().toString()));
    assertEquals("token=tk1", backend.requests("GET", "/api/secKillDetail").get(0).query);

    // the theme list (config) and the seckill (after the stores) load side by side: a seckill shown before
    // the list came has no theme yet, and the user picks it, as here
    DecorationTestSupport.idleUntil(() -> a.tvSendCouponType.hasOnClickListeners());
    if (a.tvSendCouponType.getText().length() == 0) {
      a.tvSendCouponType.performClick();
      DecorationTestSupport.idleUntil(() -> menuItem(a, "限量秒杀") != null);
      menuItem(a, "限量秒杀").performClick();
    }
    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/secKillSpecs").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/secKillSpecs").get(0).body);
    assertEquals("秒杀好物", sent.getString("goods_name"));
    JSONArray goods = sent.getJSONArray("specs");
    assertEquals(2, goods.length());
    assertEquals("sku-red", goods.getJSONObject(0).getString("sku_id"));
    assertEquals(990, goods.getJSONObject(0).getLong("floor_price"));
    assertEquals("sku-blue", goods.getJSONObject(1).getString("sku_id"));
  }

  /** The row of the theme menu showing the text, once the menu is laid out. */
  private static View menuItem(SecKillCopyActivity a, String text) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof BaseMenuDialog && f.getView() != null) {
        RecyclerView list = find(f.getView(), RecyclerView.class);
        if (list == null) continue;
        DecorationTestSupport.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
          TextView label = find(list.getChildAt(i), TextView.class);
          if (label != null && text.contentEquals(label.getText())) return list.getChildAt(i);
        }
      }
    }
    return null;
  }

  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T found = find(((ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
