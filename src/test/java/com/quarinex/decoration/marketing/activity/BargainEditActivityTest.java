/*
 * Opens the bargain edit screen with a type and token against a stub backend, waits for the stored
 * bargain to load, checks its floor price and that the more settings start folded, then sets
 * stock, ticks every store and both pickup days and saves. The recorded requests must show one PUT
 * with the same token and no POST.
 */
package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Bargain (route modifybargain with type and token): the saved bargain is read back and, with its
 * stock, store and pickup days filled in, sent as an update of that token, not as a new bargain. At a phone's size its
 * rows read label, input, unit, and 小程序公开展示 shows its switch; 展开更多设置 opens the more settings (coupons, cancel).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BargainEditActivityTest {

  @Test
  public void readsABargainBackAndUpdatesIt() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("type", "1");
    extras.putString("token", "bg1");
    BargainEditActivity a = (BargainEditActivity) DecorationTestSupport.open("modifybargain", extras);
    EditText name = a.llLine_spmc.findViewById(R.id.et_input);
    // Loading is asynchronous; until the name appears, the other inputs may still be empty.
    DecorationTestSupport.idleUntil(() -> "砍价好物".equals(name.getText().toString()));
    // An edit starts from an existing bargain, so no product chooser may be launched.
    assertNull("no product choice on edit", Shadows.shadowOf(a).getNextStartedActivity());
    // Shown in yuan with two decimals; the save below sends the same price as 990.
    assertEquals("9.90", ((EditText) a.llLine_kjdj.findViewById(R.id.et_input)).getText().toString());
    DecorationTestSupport.assertRowsRead(a);
    // Null before 展开更多设置 is tapped proves the coupon option starts hidden.
    assertNull(DecorationTestSupport.word(a.getWindow().getDecorView(), "允许使用优惠券"));
    DecorationTestSupport.tap(a, "展开更多设置");
    DecorationTestSupport.layOut(a);
    DecorationTestSupport.assertShown(DecorationTestSupport.word(a.getWindow().getDecorView(), "允许使用优惠券"), "允许使用优惠券");

    ((EditText) a.llLine_kksl.findViewById(R.id.et_input)).setText("20");
    a.llLine_thmd.performClick();
    DecorationTestSupport.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("shop_dialog") != null);
    DialogFragment shops = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("shop_dialog");
    // 全选 then commit ticks every listed store, which the store_list check expects as S01 then S02
    // in that order.
    shops.getDialog().findViewById(R.id.llChooseAll).performClick();
    shops.getDialog().findViewById(R.id.commit).performClick();
    for (int day : new int[] {R.id.tv_right1, R.id.tv_right2}) {
      a.llLine_thsj.findViewById(day).performClick();
      ViewGroup content = a.findViewById(android.R.id.content);
      // The picker is added as the content view's last child, so that child's finish button
      // confirms the day.
      content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_finish).performClick();
    }
    a.tvSave.performClick();

    DecorationTestSupport.idleUntil(() -> !backend.requests("PUT", "/api/bargainSave").isEmpty());
    // No POST proves the save updated the bargain instead of creating a new one.
    assertTrue(backend.requests("POST", "/api/bargainSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("PUT", "/api/bargainSave").get(0).body);
    assertEquals("bg1", sent.getString("token"));
    assertEquals(20, sent.getInt("goods_num"));
    assertEquals(990, sent.getInt("floor_price"));
    assertEquals("[\"S01\",\"S02\"]", sent.getJSONObject("extend").getJSONArray("store_list").toString());
  }
}
