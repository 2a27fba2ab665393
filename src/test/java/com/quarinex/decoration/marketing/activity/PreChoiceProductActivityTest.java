package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.contrarywind.view.WheelView;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Activity product choice (route prechoiceproduct, opened by a new bargain, then
 * decoration_search_product_v2): the shop's goods are listed and the one tapped fills the bargain
 * with its details.
 */
@RunWith(RobolectricTestRunner.class)
public class PreChoiceProductActivityTest {

  @Test
  public void choosesTheGoodsOfANewBargain() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    BargainActivity bargain = (BargainActivity) DecorationTestSupport.open("create_bargain", null);
    PreChoiceProductActivity pre = (PreChoiceProductActivity) DecorationTestSupport.start(
        Shadows.shadowOf(bargain).getNextStartedActivity(), "prechoiceproduct");
    pre.choice.performClick();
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

    // the rest of the bargain, then save: a new bargain of the chosen product
    ((EditText) bargain.llLine_kjdj.findViewById(R.id.et_input)).setText("9.90");
    ((EditText) bargain.llLine_kksl.findViewById(R.id.et_input)).setText("20");
    ((EditText) bargain.llLine_kjrs.findViewById(R.id.et_input)).setText("3");
    ((EditText) bargain.llLine_kkcs.findViewById(R.id.et_input)).setText("1");
    bargain.llLine_jssj.performClick();
    finishPicker(bargain, 1);
    bargain.llLine_thmd.performClick();
    DecorationTestSupport.idleUntil(() -> bargain.getSupportFragmentManager().findFragmentByTag("shop_dialog") != null);
    DialogFragment shops = (DialogFragment) bargain.getSupportFragmentManager().findFragmentByTag("shop_dialog");
    shops.getDialog().findViewById(R.id.llChooseAll).performClick();
    shops.getDialog().findViewById(R.id.commit).performClick();
    bargain.llLine_thsj.findViewById(R.id.tv_right1).performClick();
    finishPicker(bargain, 2);
    bargain.llLine_thsj.findViewById(R.id.tv_right2).performClick();
    finishPicker(bargain, 3);
    bargain.tvSave.performClick();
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
