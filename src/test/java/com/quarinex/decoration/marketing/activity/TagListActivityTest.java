package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.marketing.model.TagItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.Controls;

/**
 * Tags (route tag_list, opened from the special sale's 服务标签 row with the sale's tags): the shop's tags are listed, a
 * tag tapped by its name is ticked, the 添加标签 row opens add_new_tag, the new tag typed into its inputs is saved by 保存
 * and the list reloads.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TagListActivityTest {

  @Test
  public void addsATagFromTheTagList() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("token", "tm1");
    TeMaiCopyActivity sale = (TeMaiCopyActivity) DecorationTestSupport.open("copytemai", extras);
    DecorationTestSupport.idleUntil(() -> "特卖好物".equals(sale.edProductName.getText().toString()));
    // the special sale's tag row, at a phone's size: labelled, it asks for tags while the sale has none
    DecorationTestSupport.beside(sale, "服务标签", TextView.class);
    Controls.tap(sale.getWindow().getDecorView(), "请选择标签");
    TagListActivity list = (TagListActivity) DecorationTestSupport.start(Shadows.shadowOf(sale).getNextStartedActivity(), "tags row");
    TagListActivity.TagAdapter adapter = (TagListActivity.TagAdapter) list.getRecyclerAdapter();
    DecorationTestSupport.idleUntil(() -> adapter.getItemCount() == 3);
    assertEquals("正品", ((TagItem) adapter.getItem(1)).getTag_name());
    Controls.tap(list.getWindow().getDecorView(), "包邮");
    assertTrue(((TagItem) adapter.getItem(0)).isSelected());

    Controls.tap(list.getWindow().getDecorView(), "添加标签");
    AddNewTagActivity add = (AddNewTagActivity) DecorationTestSupport.start(
        Shadows.shadowOf(list).getNextStartedActivity(), "add tag row");
    DecorationTestSupport.input(add, "标签名称").setText("当日达");
    DecorationTestSupport.input(add, "标签说明").setText("下单当天送到");
    Controls.tap(add.getWindow().getDecorView(), "保存");

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/addNewTag").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/addNewTag").get(0).body);
    assertEquals("当日达", sent.getString("tag_name"));
    assertEquals("下单当天送到", sent.getString("tag_desc"));
    DecorationTestSupport.idleUntil(() -> add.isFinishing() && backend.requests("GET", "/api/tagListUrl").size() == 2);
  }
}
