/*
 * Opens the bargain copy screen with only a token, waits until the stored bargain's name loads,
 * changes the floor price and saves; the recorded save must be a POST that keeps the name and
 * original price and carries the new floor price.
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

/** Bargain copy (route copybargain with the token of a bargain): the bargain is read back, given a new floor price and created anew. */
@RunWith(AppTestRunner.class)
public class CopyBargainActivityTest {

  @Test
  public void copiesABargainWithANewFloorPrice() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "bg1");
    CopyBargainActivity a = (CopyBargainActivity) DecorationTestSupport.open("copybargain", extras);
    EditText name = a.llLine_spmc.findViewById(R.id.et_input);
    // Waiting for the loaded name makes sure the form holds the stored bargain before the price is
    // changed.
    DecorationTestSupport.idleUntil(() -> "砍价好物".equals(name.getText().toString()));

    ((EditText) a.llLine_kjdj.findViewById(R.id.et_input)).setText("8.80");
    a.tvSave.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/bargainSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/bargainSave").get(0).body);
    assertEquals("砍价好物", sent.getString("goods_name"));
    // 8.80 typed in yuan leaves as 880, the price times one hundred as an integer.
    assertEquals(880, sent.getInt("floor_price"));
    assertEquals(2990, sent.getInt("original_price"));
  }
}
