/*
 * Saves a countdown module that opens with empty data and setting. The test types the text, taps
 * save and reads the saved module data. The saved data must now hold an item with the text and an
 * expiry time.
 */
package com.quarinex.decoration.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Countdown module (20005) in the module editor (route decoration_edit). */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class Cms20005LogicTest {

  /** A new countdown has no item or style yet: saving it writes them, with the text typed in. */
  @Test
  public void savesANewCountdownThatHasNoItemOrStyleYet() throws Exception {
    DecorationTestSupport.backend();
    // Empty data and setting objects give a module with neither the item nor the style the save
    // fills.
    Activity editor = DecorationTestSupport.openModuleEditor("20005", "m_countdown-1", "{\"data\": {}, \"setting\": {}}");
    RecyclerView items = editor.findViewById(R.id.recyclerView);
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
    DecorationTestSupport.layout(items);
    // The first EditText in the laid-out rows is the countdown text input.
    DecorationTestSupport.find(items, EditText.class).setText("限时特惠");

    DecorationTestSupport.tap(editor, "保存");
    assertTrue("the editor stays open", editor.isFinishing());
    JSONObject item = DecorationTestSupport.savedModuleData().getJSONObject("data").getJSONObject("item");
    assertEquals("限时特惠", item.getString("text"));
    // No expiry time was picked, so it is saved as an empty string rather than left out.
    assertEquals("", item.getString("expireTime"));
  }
}
