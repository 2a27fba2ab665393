/*
 * Saves a picture-column module whose data holds four columns and no title block. The main and
 * subtitle are typed into inputs found by their hints, and save is tapped. The saved data must
 * gain a title_desc with both texts and keep all four columns.
 */
package com.quarinex.decoration.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Picture columns (31203) in the module editor (route decoration_edit). */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class Cms31203LogicTest {

  /** Columns with no title block yet: saving writes it, with the titles typed in, and the columns. */
  @Test
  public void savesTheTitlesOfColumnsThatHaveNoTitleBlockYet() throws Exception {
    DecorationTestSupport.backend();
    // One column's JSON is repeated four times to make the four columns the module holds.
    String column = "{\"title\": \"上新\", \"desc\": \"本周新品\", \"image\": \"a.png\", \"poolid\": \"p1\", \"poolname\": \"新品\"}";
    // The setting carries _allow_edit true, and the data has a list but no title_desc.
    Activity editor = DecorationTestSupport.openModuleEditor("31203", "m_columns-1",
        "{\"data\": {\"list\": [" + column + ", " + column + ", " + column + ", " + column + "]}, \"setting\": {\"_allow_edit\": true}}");
    RecyclerView items = editor.findViewById(R.id.recyclerView);
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
    // Inputs are found by their hint text, because the title rows have no fixed position.
    DecorationTestSupport.input(editor, "请输入主标题文案").setText("好店推荐");
    DecorationTestSupport.input(editor, "请输入副标题文案").setText("每周精选");

    DecorationTestSupport.tap(editor, "保存");
    assertTrue("the editor stays open", editor.isFinishing());
    // The saved module data must now hold a title_desc block built from the typed text.
    JSONObject saved = DecorationTestSupport.savedModuleData().getJSONObject("data");
    assertEquals("好店推荐", saved.getJSONObject("title_desc").getString("title"));
    assertEquals("每周精选", saved.getJSONObject("title_desc").getString("desc"));
    // The four columns are saved back alongside the new title block.
    assertEquals(4, saved.getJSONArray("list").length());
  }
}
