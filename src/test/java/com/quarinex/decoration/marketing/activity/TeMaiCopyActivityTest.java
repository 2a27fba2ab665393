package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

/**
 * Special sale (route copytemai with the token of an existing sale): the copy is read back, given a new price and created
 * as a new special sale; at a phone's size the form has one title bar, the price is typed beside its label and the save
 * is tapped by its word.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TeMaiCopyActivityTest {

  @Test
  public void copiesASpecialSaleWithANewPrice() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tm1");
    TeMaiCopyActivity a = (TeMaiCopyActivity) DecorationTestSupport.open("copytemai", extras);
    DecorationTestSupport.idleUntil(() -> "特卖好物".equals(a.edProductName.getText().toString()));
    assertEquals("token=tm1", backend.requests("GET", "/api/temaiDetail").get(0).query);

    DecorationTestSupport.oneTitleBarOnTop(a);
    DecorationTestSupport.beside(a, "特卖价(元)", EditText.class).setText("8.80");
    assertSame(a.edProductNumber, DecorationTestSupport.beside(a, "活动库存", EditText.class));
    DecorationTestSupport.pickThemeIfNone(a, a.tvActiveTheme, "限量秒杀");
    // the title reads the same word (TeMaiCopyActivity sets both): the tap goes to the save, below the form
    View save = DecorationTestSupport.control(a, a.getWindow().getDecorView(), "创建特卖活动");
    assertSame(a.tvSave, save);
    save.performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/temaiSave").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/temaiSave").get(0).body);
    JSONObject goods = sent.getJSONArray("goods").getJSONObject(0);
    assertEquals("特卖好物", goods.getString("goods_name"));
    assertEquals(1990, goods.getLong("original_price"));
    assertEquals(880, goods.getLong("floor_price"));
    assertEquals(40, goods.getInt("goods_num"));
    assertEquals(1893456000L, sent.getLong("start_time"));
    assertEquals("[\"S01\"]", sent.getJSONObject("extend").getJSONArray("store_list").toString());
  }
}
