package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Activity product choice (route prechoiceproduct, opened by a new bargain, then
 * decoration_search_product_v2): the shop's goods are listed and the one tapped fills the bargain
 * with its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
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

    DecorationTestSupport.idleUntil(() -> firstList(search) != null && firstList(search).getRecyclerAdapter().getItemCount() == 1);
    MarketingSearchV2Fragment goods = firstList(search);
    DecorationTestSupport.layout(goods.recyclerView);
    goods.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

    EditText name = bargain.llLine_spmc.findViewById(R.id.et_input);
    DecorationTestSupport.idleUntil(() -> "保温杯".equals(name.getText().toString()));
    assertEquals("skuId=sku-p1", backend.requests("GET", "/api/goodsDetails").get(0).query);
    assertEquals("39.90", ((EditText) bargain.llLine_spyj.findViewById(R.id.et_input)).getText().toString());
    DecorationTestSupport.idleUntil(() -> search.isFinishing() && pre.isFinishing());
  }

  private static MarketingSearchV2Fragment firstList(MarketingSearchV3Activity search) {
    for (Fragment f : search.getSupportFragmentManager().getFragments()) {
      if (f instanceof MarketingSearchV2Fragment && f.getView() != null) return (MarketingSearchV2Fragment) f;
    }
    return null;
  }
}
