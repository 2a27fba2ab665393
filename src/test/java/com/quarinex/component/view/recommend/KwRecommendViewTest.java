/*
 * Builds a recommend card from a model with cashback flag 1 and two rule descriptions. The
 * promotion FlexboxLayout must then hold one label per description, with the black-card cashback
 * label moved to the front.
 */
package com.quarinex.component.view.recommend;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.quarinex.appcashier.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestRunner;

/** A recommended-product card: its promotion labels. */
@RunWith(AppTestRunner.class)
public class KwRecommendViewTest {

  @Test
  public void aCashbackProductShowsTheBlackCardLabelFirstWhenTheServerListsIt() {
    KwRecommendView view = new KwRecommendView(RuntimeEnvironment.getApplication());
    RecommendModel model = new RecommendModel();
    model.setSkuname("Green tea");
    model.setCashbackFlag(1);
    // The server lists the cashback label second, yet the expected children put it first and the
    // other rule second.
    model.setRuleTypeDesc(Arrays.asList("满100减10", "黑卡返现"));
    view.setData(model, null);
    FlexboxLayout labels = view.findViewById(R.id.flow_promotion_flag);
    assertEquals(2, labels.getChildCount());
    assertEquals("黑卡返现", ((TextView) labels.getChildAt(0)).getText().toString());
    assertEquals("满100减10", ((TextView) labels.getChildAt(1)).getText().toString());
  }
}
