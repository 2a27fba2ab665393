/*
 * Checks the quick-entry icon module against the stub backend's two entries. With no saved list,
 * ticking the first row saves only that entry's title and link. With a saved entry that carries an
 * extra badge field, the rows list it once, ticked, and keep the badge in the row's data. The
 * other entry stays unticked.
 */
package com.quarinex.decoration.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.activity.DecorationEditActivity;
import com.quarinex.decoration.editer.model.ChooseIconModel;

import java.util.List;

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
    // The empty data holds no list, so the rows come only from the backend's entries.
    Activity editor = DecorationTestSupport.openModuleEditor("20013", "m_entry-1", "{\"data\": {}, \"setting\": {}}");
    RecyclerView items = editor.findViewById(R.id.recyclerView);
    // Exactly 2 rows means the backend's entries have loaded.
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
    DecorationTestSupport.layout(items);
    // Tapping the checkbox of row 0, the 签到 entry, ticks it.
    items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select).performClick();

    DecorationTestSupport.tap(editor, "保存");
    assertTrue("the editor stays open", editor.isFinishing());
    JSONArray list = DecorationTestSupport.savedModuleData().getJSONObject("data").getJSONArray("list");
    // Unticked entries are dropped, so the saved list holds one entry.
    assertEquals(1, list.length());
    assertEquals("签到", list.getJSONObject(0).getString("title"));
    assertEquals("/pages/sign", list.getJSONObject(0).getString("link"));
  }

  /** A saved entry is listed once, ticked where the backend lists it, with the settings it was saved with. */
  @Test
  public void listsASavedEntryOnceAndTicked() throws Exception {
    DecorationTestSupport.backend();
    // The saved entry matches a backend entry and also carries an extra badge field.
    Activity editor = DecorationTestSupport.openModuleEditor("20013", "m_entry-1",
        "{\"data\": {\"list\": [{\"title\": \"签到\", \"link\": \"/pages/sign\", \"badge\": \"new\"}]}, \"setting\": {}}");
    RecyclerView items = editor.findViewById(R.id.recyclerView);
    // At least 2 is awaited here, so a duplicated row would still be counted and fail at the next
    // check.
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() >= 2);

    List<Object> shown = ((DecorationEditActivity) editor).getAdapter().getDatas();
    // Exactly 2 rows shows the saved entry is merged into the backend's entry, not added a second
    // time.
    assertEquals(2, shown.size());
    ChooseIconModel sign = (ChooseIconModel) shown.get(0);
    assertEquals("签到", sign.getTitle());
    assertTrue(sign.isCheck());
    // The saved entry's own fields, such as badge, are carried into the matched row's data.
    assertEquals("new", sign.getData().getString("badge"));
    assertFalse(((ChooseIconModel) shown.get(1)).isCheck()); // 优惠券
  }
}
