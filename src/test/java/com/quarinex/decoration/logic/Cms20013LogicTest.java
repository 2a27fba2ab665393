package com.quarinex.decoration.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Quick-entry icon module (20013) in the module editor (route decoration_edit): the backend's entries, ticked ones saved. */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class Cms20013LogicTest {

  /** A module with no saved list yet lists the backend's entries and saves the one ticked. */
  @Test
  public void savesTheEntryTickedInAModuleWithNoListYet() throws Exception {
    DecorationTestSupport.backend();
    Activity editor = DecorationTestSupport.openModuleEditor("20013", "m_entry-1", "{\"data\": {}, \"setting\": {}}");
    RecyclerView items = editor.findViewById(R.id.recyclerView);
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
    DecorationTestSupport.layout(items);
    items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select).performClick();

    DecorationTestSupport.tap(editor, "保存");
    assertTrue("the editor stays open", editor.isFinishing());
    JSONArray list = DecorationTestSupport.savedModuleData().getJSONObject("data").getJSONArray("list");
    assertEquals(1, list.length());
    assertEquals("签到", list.getJSONObject(0).getString("title"));
    assertEquals("/pages/sign", list.getJSONObject(0).getString("link"));
  }
}
