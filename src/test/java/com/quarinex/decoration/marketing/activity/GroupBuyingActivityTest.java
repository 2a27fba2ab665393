package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.dialog.ShopChoiceDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Controls;

/**
 * Group buying create (route create_group_buying): the goods are chosen first (prechoiceproduct,
 * then the product search), the merchant sets stock, group price, group size, pickup days and the
 * pickup store (store dialog), and the save sends a new group buy (POST, no token) with that store. At a phone's
 * size the user taps what shows: the choice by its word, the product by its name on its own row, the inputs and the
 * store by their labels; the rows read label, input, unit; 结束时间 shows its hint until a time is chosen.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GroupBuyingActivityTest {

  @Test
  public void createsAGroupBuyOfAChosenProduct() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    GroupBuyingActivity a = (GroupBuyingActivity) DecorationTestSupport.open("create_group_buying", null);
    PreChoiceProductActivity pre = (PreChoiceProductActivity) DecorationTestSupport.start(
        Shadows.shadowOf(a).getNextStartedActivity(), "prechoiceproduct");
    DecorationTestSupport.tap(pre, "选择商品");
    MarketingSearchV3Activity search = (MarketingSearchV3Activity) DecorationTestSupport.start(
        Shadows.shadowOf(pre).getNextStartedActivity(), "decoration_search_product_v2");
    // the shop's product shows as a row of the search screen
    DecorationTestSupport.idleUntil(() -> firstList(search) != null && firstList(search).recyclerView.findViewHolderForAdapterPosition(0) != null);
    MarketingSearchV2Fragment goods = firstList(search);
    DecorationTestSupport.layOut(search);
    android.view.View row = goods.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    assertTrue("the product row is as tall as the list", row.getHeight() < goods.recyclerView.getHeight() / 2);
    Controls.seen(Controls.byWord(row, "选择"), "选择");
    Controls.tap(row, "保温杯");
    EditText name = a.llLine_spmc.findViewById(R.id.et_input);
    DecorationTestSupport.idleUntil(() -> "保温杯".equals(name.getText().toString()));
    // a time not chosen yet shows its hint, not a 1970 date
    TextView end = DecorationTestSupport.assertShown(a.llLine_jssj.findViewById(R.id.tv_right), "结束时间's value");
    assertEquals("", end.getText().toString());
    assertEquals("请选择结束时间", end.getHint().toString());

    DecorationTestSupport.field(a, "活动商品数量", EditText.class).setText("30");
    DecorationTestSupport.field(a, "拼团价", EditText.class).setText("29.90");
    DecorationTestSupport.field(a, "成团人数", EditText.class).setText("3");
    for (int day : new int[] {R.id.tv_right1, R.id.tv_right2}) {
      DecorationTestSupport.assertShown(a.llLine_thsj.findViewById(day), "提货日期").performClick();
      ViewGroup content = a.findViewById(android.R.id.content);
      content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_finish).performClick();
    }
    // pickup store: the row asks for stores, opens the store dialog, the merchant ticks the second store and confirms
    DecorationTestSupport.assertShown(a.llLine_thmd.findViewById(R.id.tv_right), "提货门店's value");
    DecorationTestSupport.tap(a, "提货门店");
    ShadowLooper.idleMainLooper();
    ShopChoiceDialog stores = (ShopChoiceDialog) a.getSupportFragmentManager().findFragmentByTag("shop_dialog");
    RecyclerView storeRows = stores.getView().findViewById(R.id.recycler_view);
    DecorationTestSupport.layout(storeRows);
    storeRows.findViewHolderForAdapterPosition(1).itemView.performClick();
    stores.getView().findViewById(R.id.commit).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("滨江店", ((TextView) a.llLine_thmd.findViewById(R.id.tv_right)).getText().toString());
    DecorationTestSupport.assertRowsRead(a);
    DecorationTestSupport.tap(a, "保存");

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/groupBuying").isEmpty());
    assertTrue(backend.requests("PUT", "/api/groupBuying").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/groupBuying").get(0).body);
    assertTrue(!sent.has("token"));
    assertEquals("保温杯", sent.getString("goods_name"));
    assertEquals("sku-p1", sent.getJSONObject("extend").getString("skuId"));
    assertEquals(3990, sent.getInt("original_price"));
    assertEquals(2990, sent.getInt("floor_price"));
    assertEquals(30, sent.getInt("goods_num"));
    assertEquals(3, sent.getInt("user_num"));
    assertEquals("[\"S02\"]", sent.getJSONObject("extend").getJSONArray("store_list").toString());
    assertEquals("https://img.example/cup.png", sent.getJSONArray("cover_img").getJSONObject(0).getString("url"));
    DecorationTestSupport.idleUntil(a::isFinishing);
  }

  private static MarketingSearchV2Fragment firstList(MarketingSearchV3Activity search) {
    for (Fragment f : search.getSupportFragmentManager().getFragments()) {
      if (f instanceof MarketingSearchV2Fragment && f.getView() != null) return (MarketingSearchV2Fragment) f;
    }
    return null;
  }
}
