package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.contrarywind.view.WheelView;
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

import testsupport.AppStart;

/**
 * Presale. Create (route createpresell): the goods are chosen first (prechoiceproduct, then the
 * product search), the merchant sets the presale price, stock, deposit and its deductible amount,
 * the presale, balance-payment and pickup times and the store, and the save sends a new presale
 * (POST); at a phone's size each input is found by its label, each time and the store by their rows, the choice
 * and the save by their words, and only one of 展开/收起 shows. Edit (route modifypresell with the presale's token): the presale the backend holds is
 * read back and, with a new price, saved as an update of that presale (PUT with its token).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AdvanceSaleActivityTest {

  @Test
  public void createsAPresaleOfAChosenProduct() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    AdvanceSaleActivity a = (AdvanceSaleActivity) DecorationTestSupport.open("createpresell", null);
    PreChoiceProductActivity pre = (PreChoiceProductActivity) DecorationTestSupport.start(
        Shadows.shadowOf(a).getNextStartedActivity(), "prechoiceproduct");
    DecorationTestSupport.tap(pre, "选择商品");
    MarketingSearchV3Activity search = (MarketingSearchV3Activity) DecorationTestSupport.start(
        Shadows.shadowOf(pre).getNextStartedActivity(), "decoration_search_product_v2");
    // the shop's product shows as a row of the search screen
    DecorationTestSupport.idleUntil(() -> firstList(search) != null && firstList(search).recyclerView.findViewHolderForAdapterPosition(0) != null);
    MarketingSearchV2Fragment goods = firstList(search);
    goods.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
    DecorationTestSupport.idleUntil(() -> "保温杯".equals(a.edProductName.getText().toString()));

    // each picture of the product is a picture-sized row
    DecorationTestSupport.layOut(a);
    assertTrue(a.rvPicList.getChildCount() > 0);
    for (int i = 0; i < a.rvPicList.getChildCount(); i++) {
      assertTrue("picture row " + a.rvPicList.getChildAt(i).getHeight() + " px", a.rvPicList.getChildAt(i).getHeight() <= 100 * a.getResources().getDisplayMetrics().density);
    }
    DecorationTestSupport.field(a, "预售价(元)", EditText.class).setText("59.00");
    DecorationTestSupport.field(a, "活动库存", EditText.class).setText("100");
    DecorationTestSupport.field(a, "定金(元)", EditText.class).setText("10");
    DecorationTestSupport.field(a, "定金可抵(元)", EditText.class).setText("30");
    // presale, then balance payment, then pickup: each a year after the one before
    String[] times = {"预售开始时间", "预售结束时间", "尾款开始时间", "尾款结束时间", "提货开始日期", "提货结束日期"};
    for (int i = 0; i < times.length; i++) {
      pick(a, DecorationTestSupport.field(a, times[i], TextView.class), i + 1);
    }
    // the further settings: one of 展开/收起 at a time
    assertTrue(AppStart.shows(a.settingLayout.getRootView(), "展开更多设置") && !AppStart.shows(a.settingLayout.getRootView(), "收起"));
    DecorationTestSupport.tap(a, "展开更多设置");
    assertTrue(a.settingLayout.getVisibility() == View.VISIBLE && AppStart.shows(a.settingLayout.getRootView(), "收起") && !AppStart.shows(a.settingLayout.getRootView(), "展开更多设置"));
    DecorationTestSupport.tap(a, "收起");
    DecorationTestSupport.field(a, "提货门店", TextView.class).performClick();
    ShadowLooper.idleMainLooper();
    ShopChoiceDialog stores = (ShopChoiceDialog) a.getSupportFragmentManager().findFragmentByTag("shop_dialog");
    RecyclerView storeRows = stores.getView().findViewById(R.id.recycler_view);
    DecorationTestSupport.layout(storeRows);
    storeRows.findViewHolderForAdapterPosition(0).itemView.performClick();
    stores.getView().findViewById(R.id.commit).performClick();
    ShadowLooper.idleMainLooper();
    DecorationTestSupport.tap(a, "创建预售活动");

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/advanceSaleSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/advanceSaleSave").get(0).body);
    JSONObject item = sent.getJSONArray("goods").getJSONObject(0);
    assertEquals("保温杯", item.getString("goods_name"));
    assertEquals("sku-p1", item.getString("sku_id"));
    assertEquals(5900, item.getLong("original_price"));
    assertEquals(100, item.getInt("goods_num"));
    assertEquals(1000, sent.getJSONObject("extend").getInt("deposit_price"));
    assertEquals(3000, sent.getJSONObject("extend").getInt("inflation_price"));
    assertEquals("[\"S01\"]", sent.getJSONObject("extend").getJSONArray("store_list").toString());
    assertTrue(sent.getLong("pre_start_time") < sent.getLong("pre_end_time"));
    assertTrue(sent.getLong("pre_end_time") < sent.getLong("due_start_time"));
    assertTrue(sent.getLong("due_end_time") < sent.getJSONObject("extend").getLong("buy_start_time"));
    DecorationTestSupport.idleUntil(a::isFinishing);
  }

  @Test
  public void readsAPresaleBackAndUpdatesItsPrice() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "ps1");
    AdvanceSaleEditActivity a = (AdvanceSaleEditActivity) DecorationTestSupport.open("modifypresell", extras);
    DecorationTestSupport.idleUntil(() -> "中秋月饼预售".equals(a.edProductName.getText().toString()));
    assertEquals("token=ps1", backend.requests("GET", "/api/advanceSaleDetail").get(0).query);
    assertEquals("50", a.edProductNumber.getText().toString());
    assertEquals("西湖店", a.tvShop.getText().toString());

    a.edProductActivePrice.setText("99.00");
    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/advanceSaleSave").isEmpty());
    assertTrue(backend.requests("POST", "/api/advanceSaleSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("PUT", "/api/advanceSaleSave").get(0).body);
    assertEquals("ps1", sent.getString("token"));
    assertEquals("中秋月饼预售", sent.getString("goods_name"));
    assertEquals(9900, sent.getLong("original_price"));
    assertEquals(50, sent.getInt("goods_num"));
    // the presale's own times go back with the update
    assertEquals(2114352000L, sent.getLong("start_time"));
    assertEquals(2122041600L, sent.getLong("end_time"));
    assertEquals(1000, sent.getJSONObject("extend").getInt("deposit_price"));
    assertEquals("[\"S01\"]", sent.getJSONObject("extend").getJSONArray("store_list").toString());
    DecorationTestSupport.idleUntil(a::isFinishing);
  }

  /** Opens a time field's picker, turns its year wheel the given number of years on and confirms. */
  private static void pick(AdvanceSaleActivity a, View field, int years) {
    field.performClick();
    ViewGroup content = a.findViewById(android.R.id.content);
    View picker = content.getChildAt(content.getChildCount() - 1);
    WheelView year = picker.findViewById(R.id.year);
    year.setCurrentItem(year.getCurrentItem() + years);
    picker.findViewById(R.id.tv_finish).performClick();
  }

  private static MarketingSearchV2Fragment firstList(MarketingSearchV3Activity search) {
    for (Fragment f : search.getSupportFragmentManager().getFragments()) {
      if (f instanceof MarketingSearchV2Fragment && f.getView() != null) return (MarketingSearchV2Fragment) f;
    }
    return null;
  }
}
