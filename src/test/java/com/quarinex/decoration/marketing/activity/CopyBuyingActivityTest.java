/*
 * Opens the group-buy copy screen with a type and token, waits for the stored group buy to load,
 * changes the group price and saves; the POST must keep the name, original price, group size and
 * type, and carry the new price.
 */
package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.EditText;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Group buying copy (route copygroupbuy with type and token): the group buy is read back, given a new group price and created anew. */
@RunWith(AppTestRunner.class)
public class CopyBuyingActivityTest {

  @Test
  public void copiesAGroupBuyWithANewPrice() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("type", "2");
    extras.putString("token", "gb1");
    CopyBuyingActivity a = (CopyBuyingActivity) DecorationTestSupport.open("copygroupbuy", extras);
    EditText name = a.llLine_spmc.findViewById(R.id.et_input);
    DecorationTestSupport.idleUntil(() -> "拼团好物".equals(name.getText().toString()));

    ((EditText) a.llLine_ptj.findViewById(R.id.et_input)).setText("8.80");
    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/groupBuyingSubmit").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/groupBuyingSubmit").get(0).body);
    assertEquals("拼团好物", sent.getString("goods_name"));
    // 8.80 becomes 880, the price times one hundred as an integer.
    assertEquals(880, sent.getInt("floor_price"));
    assertEquals(1990, sent.getInt("original_price"));
    assertEquals(3, sent.getInt("user_num"));
    // The type sent matches the "2" given in the extras, as a number.
    assertEquals(2, sent.getInt("type"));
  }
}
