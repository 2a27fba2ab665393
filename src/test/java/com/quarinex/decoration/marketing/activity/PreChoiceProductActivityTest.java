package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.contrarywind.view.WheelView;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Activity product choice (route prechoiceproduct, opened by a new bargain, then
 * decoration_search_product_v2): the shop's goods are listed and the one tapped fills the bargain
 * with its details. At a phone's size the user taps what shows: the choice by its word, the inputs by their labels;
 * each picture of the form's picture row is its own size.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PreChoiceProductActivityTest {

  @Test
  public void choosesTheGoodsOfANewBargain() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    BargainActivity bargain = (BargainActivity) DecorationTestSupport.open("create_bargain", null);
    PreChoiceProductActivity pre = (PreChoiceProductActivity) DecorationTestSupport.start(
        Shadows.shadowOf(bargain).getNextStartedActivity(), "prechoiceproduct");
    DecorationTestSupport.tap(pre, "选择商品");
    MarketingSearchV3Activity search = (MarketingSearchV3Activity) DecorationTestSupport.start(
        Shadows.shadowOf(pre).getNextStartedActivity(), "decoration_search_product_v2");

    // the shop's product shows as a row of the search screen
    DecorationTestSupport.idleUntil(() -> firstList(search) != null && firstList(search).recyclerView.findViewHolderForAdapterPosition(0) != null);
    MarketingSearchV2Fragment goods = firstList(search);
    goods.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

    EditText name = bargain.llLine_spmc.findViewById(R.id.et_input);
    DecorationTestSupport.idleUntil(() -> "保温杯".equals(name.getText().toString()));
    assertEquals("skuId=sku-p1", backend.requests("GET", "/api/goodsDetails").get(0).query);
    assertEquals("39.90", ((EditText) bargain.llLine_spyj.findViewById(R.id.et_input)).getText().toString());
    DecorationTestSupport.idleUntil(() -> search.isFinishing() && pre.isFinishing());

    // each picture of the product is a picture-sized row
    DecorationTestSupport.layOut(bargain);
    RecyclerView pics = bargain.findViewById(R.id.rv_pic_list);
    for (int i = 0; i < pics.getChildCount(); i++) {
      assertTrue("picture row " + pics.getChildAt(i).getHeight() + " px", pics.getChildAt(i).getHeight() <= 100 * bargain.getResources().getDisplayMetrics().density);
    }

    // the rest of the bargain by its labels, then save: a new bargain of the chosen product
    DecorationTestSupport.field(bargain, "砍价底价", EditText.class).setText("9.90");
    DecorationTestSupport.field(bargain, "可砍数量", EditText.class).setText("20");
    DecorationTestSupport.field(bargain, "砍价人数", EditText.class).setText("3");
    DecorationTestSupport.field(bargain, "可砍次数", EditText.class).setText("1");
    DecorationTestSupport.tap(bargain, "结束时间");
    finishPicker(bargain, 1);
    DecorationTestSupport.tap(bargain, "适用门店");
    DecorationTestSupport.idleUntil(() -> bargain.getSupportFragmentManager().findFragmentByTag("shop_dialog") != null);
    DialogFragment shops = (DialogFragment) bargain.getSupportFragmentManager().findFragmentByTag("shop_dialog");
    shops.getDialog().findViewById(R.id.llChooseAll).performClick();
    shops.getDialog().findViewById(R.id.commit).performClick();
    DecorationTestSupport.assertShown(bargain.llLine_thsj.findViewById(R.id.tv_right1), "选择开始日期").performClick();
    finishPicker(bargain, 2);
    DecorationTestSupport.assertShown(bargain.llLine_thsj.findViewById(R.id.tv_right2), "选择结束时间").performClick();
    finishPicker(bargain, 3);
    DecorationTestSupport.tap(bargain, "保存");
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/bargainSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/bargainSave").get(0).body);
    assertEquals("保温杯", sent.getString("goods_name"));
    assertEquals(990, sent.getInt("floor_price"));
    assertEquals("sku-p1", sent.getJSONObject("extend").getString("skuId"));
  }

  /** Turns the year wheel of the time picker the form just opened the given number of years on and confirms. */
  private static void finishPicker(BargainActivity form, int years) {
    ViewGroup content = form.findViewById(android.R.id.content);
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
