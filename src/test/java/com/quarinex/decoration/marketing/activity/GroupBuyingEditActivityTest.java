/*
 * Opens the group-buy edit screen with a type and token, checks the read request's query, folds
 * and unfolds the more settings, then raises the goods count and saves. The save must be a PUT
 * with the same token that keeps the name, price, group size and cover picture, after which the
 * screen finishes.
 */
package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

/**
 * Group buying (route modifygroupbuy with type and token): the saved activity is read back, its goods count raised and
 * sent as an update. The row after 结束时间 reads 在小程序展示; the more settings show from the start: 收起更多设置 folds them, 展开更多设置 opens them again.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GroupBuyingEditActivityTest {

  @Test
  public void readsAGroupBuyBackAndUpdatesItsGoodsCount() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("type", "2");
    extras.putString("token", "gb1");
    GroupBuyingEditActivity a = (GroupBuyingEditActivity) DecorationTestSupport.open("modifygroupbuy", extras);
    EditText name = a.llLine_spmc.findViewById(R.id.et_input);
    DecorationTestSupport.idleUntil(() -> "拼团好物".equals(name.getText().toString()));
    // The query is compared as a whole string, so parameter order and the type value 0 are fixed
    // here, though the extras carried type 2.
    assertEquals("token=gb1&type=0", backend.requests("GET", "/api/groupBuyingInfo").get(0).query);
    DecorationTestSupport.tap(a, "收起更多设置");
    // The more settings start open; after 收起更多设置 folds them, the cancel option is not found at
    // all.
    assertNull(DecorationTestSupport.word(a.getWindow().getDecorView(), "允许取消订单"));
    DecorationTestSupport.tap(a, "展开更多设置");
    // Laying out again gives the unfolded rows sizes before their visibility is checked.
    DecorationTestSupport.layOut(a);
    DecorationTestSupport.assertShown(DecorationTestSupport.word(a.getWindow().getDecorView(), "允许取消订单"), "允许取消订单");
    DecorationTestSupport.assertShown(DecorationTestSupport.word(a.getWindow().getDecorView(), "在小程序展示"), "在小程序展示");

    ((EditText) a.llLine_zdsms.findViewById(R.id.et_input)).setText("50");
    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/groupBuying").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("PUT", "/api/groupBuying").get(0).body);
    assertEquals("gb1", sent.getString("token"));
    assertEquals("拼团好物", sent.getString("goods_name"));
    assertEquals(50, sent.getInt("goods_num"));
    // The loaded floor price is sent back untouched, still as 990.
    assertEquals(990, sent.getInt("floor_price"));
    assertEquals(3, sent.getInt("user_num"));
    assertEquals("https://img.example/groupbuy.png", sent.getJSONArray("cover_img").getJSONObject(0).getString("url"));
    DecorationTestSupport.idleUntil(a::isFinishing);
    assertTrue(a.isFinishing());
  }
}
