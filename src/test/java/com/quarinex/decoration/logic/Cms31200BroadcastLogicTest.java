package com.quarinex.decoration.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.activity.DecorationEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import testsupport.AppTestRunner;

/** Notice of the top card (31200-broadcast) in the module editor (route decoration_edit). */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class Cms31200BroadcastLogicTest {

  /** A notice with no style yet gets an icon: saving writes it into a new style, where the editor reads it. */
  @Test
  public void savesTheIconOfANoticeThatHasNoStyleYet() throws Exception {
    DecorationTestSupport.backend();
    Activity editor = DecorationTestSupport.openModuleEditor("31200-broadcast", "m_top-1", "{\"data\": {}}");
    RecyclerView items = editor.findViewById(R.id.recyclerView);
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
    DecorationTestSupport.layout(items);
    DecorationTestSupport.find(items, EditText.class).setText("今日上新");
    items.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add-picture row: album or material
    BBSSharePicEntry icon = new BBSSharePicEntry();
    icon.picWebUrl = "https://img.merchant.example/icon.png";
    ((DecorationEditActivity) editor).addSharePic(icon); // the uploader's answer for the picked picture
    ShadowLooper.idleMainLooper();

    DecorationTestSupport.tap(editor, "保存");
    assertTrue("the editor stays open", editor.isFinishing());
    assertEquals(icon.picWebUrl, DecorationTestSupport.savedModuleData().getJSONObject("style").getString("icon"));
  }
}
