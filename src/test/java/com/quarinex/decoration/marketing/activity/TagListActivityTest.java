package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.TagDataBean;
import com.quarinex.decoration.marketing.model.TagItem;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Tags (route tag_list, as the activity forms open it with their chosen tags): the shop's tags are listed with the chosen ones ticked, the add row opens add_new_tag, the new tag is sent and the list reloads. */
@RunWith(RobolectricTestRunner.class)
public class TagListActivityTest {

  @Test
  public void addsATagFromTheTagList() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    TagDataBean chosen = new TagDataBean();
    chosen.setTag_name("包邮");
    ArrayList<TagDataBean> tags = new ArrayList<>();
    tags.add(chosen);
    Bundle extras = new Bundle();
    extras.putParcelableArrayList("tag_data", tags);
    TagListActivity list = (TagListActivity) DecorationTestSupport.open("tag_list", extras);
    TagListActivity.TagAdapter adapter = (TagListActivity.TagAdapter) list.getRecyclerAdapter();
    DecorationTestSupport.idleUntil(() -> adapter.getItemCount() == 3);
    assertTrue(((TagItem) adapter.getItem(0)).isSelected());
    assertEquals("正品", ((TagItem) adapter.getItem(1)).getTag_name());

    DecorationTestSupport.layout(list.recyclerView);
    list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
    AddNewTagActivity add = (AddNewTagActivity) DecorationTestSupport.start(
        Shadows.shadowOf(list).getNextStartedActivity(), "add tag row");
    ((EditText) add.findViewById(R.id.et_tag_name)).setText("当日达");
    ((EditText) add.findViewById(R.id.et_tag_desc)).setText("下单当天送到");
    add.findViewById(R.id.commit).performClick();

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/addNewTag").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/addNewTag").get(0).body);
    assertEquals("当日达", sent.getString("tag_name"));
    assertEquals("下单当天送到", sent.getString("tag_desc"));
    DecorationTestSupport.idleUntil(() -> add.isFinishing() && backend.requests("GET", "/api/tagListUrl").size() == 2);
  }
}
