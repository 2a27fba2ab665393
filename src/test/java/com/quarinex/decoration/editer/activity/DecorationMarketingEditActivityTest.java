/*
 * One test takes the shop page from the CMS editor into the marketing style editor for its seckill
 * module, picks a style, then publishes the page. Control goes from the page editor to the style
 * editor and back. Saving the style screen finishes it, and the page editor's commit then sends
 * requests that the stub backend records. The test reads the layout value back out of that
 * recorded importschema body.
 */
package com.quarinex.decoration.editer.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.activity.DecorationChoiceListNewActivity;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;


/** Marketing module style (route decoration_marketing_edit, from a seckill module's style button in the CMS editor): the chosen layout is published with the page. */
@RunWith(AppTestRunner.class)
public class DecorationMarketingEditActivityTest {

  @Test
  public void restylesASeckillModuleAndPublishesIt() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Activity editor = DecorationTestSupport.openPageEditor("门店页", "published/shop", "wx/shop");
    RecyclerView modules = editor.findViewById(R.id.rv_content);
    DecorationTestSupport.idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 2);
    // Measuring with no limits, then laying out at 1080 by 20000 px, makes the list tall enough
    // that rows down to the seckill module get bound holders.
    modules.measure(0, 0);
    modules.layout(0, 0, 1080, 20000);
    View style = null;
    // The style == null test ends the loop at the first visible edit_style button.
    for (int i = 0; i < modules.getAdapter().getItemCount() && style == null; i++) {
      View s = modules.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.edit_style);
      if (s != null && s.getVisibility() == View.VISIBLE) style = s;
    }
    style.performClick();

    DecorationMarketingEditActivity marketing = (DecorationMarketingEditActivity) DecorationTestSupport.start(
        Shadows.shadowOf(editor).getNextStartedActivity(), "decoration_marketing_edit");
    ViewGroup items = marketing.findViewById(R.id.ll_items);
    assertEquals(3, items.getChildCount());
    // each style's row tells which style it is
    assertEquals("样式 1", ((TextView) items.getChildAt(0)).getText().toString());
    // The rows come in the order 1, 3, 2, so child 0 is 样式 1.
    assertEquals("样式 3", ((TextView) items.getChildAt(1)).getText().toString());
    assertEquals("样式 2", ((TextView) items.getChildAt(2)).getText().toString());
    items.getChildAt(0).performClick();
    // Saving finishes the style screen, which the next line waits for before going back to the
    // page editor.
    marketing.findViewById(R.id.tv_save).performClick();
    DecorationTestSupport.idleUntil(marketing::isFinishing);

    editor.findViewById(R.id.commit).performClick();
    // Once publish is seen, the first recorded importschema body is read.
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/base/s1/shop/publish").isEmpty());
    JSONObject imported = new JSONObject(backend.requests("POST", "/api/base/s1/shop/importschema").get(0).body);
    // The path walks the nested children maps from content through m_seckill-1 and style down to
    // the layout node.
    JSONObject layout = imported.getJSONObject("data").getJSONObject("content").getJSONObject("children")
        .getJSONObject("m_seckill-1").getJSONObject("children").getJSONObject("style").getJSONObject("children").getJSONObject("layout");
    // Value "1" matches the row 样式 1 clicked earlier.
    assertEquals("1", layout.getJSONArray("data").getJSONObject(0).getString("value"));
  }
}
