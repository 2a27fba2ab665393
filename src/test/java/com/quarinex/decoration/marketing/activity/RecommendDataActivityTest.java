/*
 * Opens the group-buy form for token gb1, follows its recommend row into the recommendation
 * screen, types a text there and closes it with the title bar's 完成, then saves the form and reads
 * extend.recommend_data out of the first PUT body.
 */
package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

/**
 * Manager recommendation (route recommend_data, from the group-buying form): the manager's avatar
 * comes from the backend, the typed text is kept, and both are saved with the group buy.
 */
@RunWith(AppTestRunner.class)
public class RecommendDataActivityTest {

  @Test
  public void recommendsAGroupBuy() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("type", "2");
    extras.putString("token", "gb1");
    GroupBuyingEditActivity form = (GroupBuyingEditActivity) DecorationTestSupport.open("modifygroupbuy", extras);
    TextView name = form.llLine_spmc.findViewById(R.id.et_input);
    // Waits until the input inside the name row shows the group buy's name, so the clicks below
    // act on a form that already holds the loaded group buy.
    DecorationTestSupport.idleUntil(() -> "拼团好物".contentEquals(name.getText()));

    form.llLine_dztj.performClick();
    RecommendDataActivity recommend = (RecommendDataActivity) DecorationTestSupport.start(
        Shadows.shadowOf(form).getNextStartedActivity(), "recommend_data");
    // Both conditions must hold: the request alone does not show that the presenter has stored the
    // avatar, and the final assertion expects that avatar in the saved body.
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/decoration/deptRole.do").isEmpty()
        && recommend.mPresenter.getRecommendData().getAvatar() != null);
    recommend.etRecommendData.setText("店长亲测，三人成团更划算");
    // The activity has no field for 完成, so it is found by its text anywhere under the title bar.
    find(recommend.titleBarLayout, "完成").performClick();
    DecorationTestSupport.idleUntil(recommend::isFinishing);

    form.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/groupBuying").isEmpty());
    JSONObject data = new JSONObject(backend.requests("PUT", "/api/groupBuying").get(0).body)
        .getJSONObject("extend").getJSONObject("recommend_data");
    assertEquals("店长亲测，三人成团更划算", data.getString("text"));
    assertEquals("https://img.example/manager.png", data.getString("avatar"));
  }

  /**
   * Depth-first search that checks a view before its children, and the children in index order. It
   * returns the first TextView whose text equals the given string, or null if none does.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
