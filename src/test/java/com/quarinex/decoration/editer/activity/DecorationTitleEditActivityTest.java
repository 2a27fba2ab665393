/*
 * Drives the shop-page title edit from end to end through the page editor. The first test opens
 * the editor and taps the first module's edit control, which launches the title screen. It waits
 * for the stored title, types a new one and saves. It then publishes the page and reads the new
 * title back from the recorded importschema request. The second test opens the title screen
 * directly with extras that point at a page this test never stored, and checks that saving still
 * closes the screen.
 */
package com.quarinex.decoration.editer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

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


/** Page title (route instoretitle, from the title module of a shop page in the CMS editor): the new title is published with the page. */
@RunWith(AppTestRunner.class)
public class DecorationTitleEditActivityTest {

  @Test
  public void retitlesAShopPageAndPublishesIt() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    // The stub backend is installed first, so the editor's page load is answered by it.
    Activity editor = DecorationTestSupport.openPageEditor("门店页", "published/shop", "wx/shop");
    RecyclerView modules = editor.findViewById(R.id.rv_content);
    DecorationTestSupport.idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
    DecorationTestSupport.layout(modules);
    // Position 0 is the title module of the loaded shop page, and its edit control starts the
    // title screen.
    modules.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();

    // The intent the editor started is launched as the route instoretitle, giving the screen its
    // real extras.
    DecorationTitleEditActivity title = (DecorationTitleEditActivity) DecorationTestSupport.start(
        Shadows.shadowOf(editor).getNextStartedActivity(), "instoretitle");
    // Typing before the stored title arrives would let the load overwrite the new text.
    DecorationTestSupport.idleUntil(() -> "门店首页".equals(title.etText.getText().toString()));
    title.etText.setText("西湖店首页");
    title.findViewById(R.id.tv_save).performClick();
    // Saving finishes the title screen, and publishing only afterwards ensures the edited title is
    // in the page.
    DecorationTestSupport.idleUntil(title::isFinishing);

    editor.findViewById(R.id.commit).performClick();
    // The schema is checked only once publish has been requested, by which time the importschema
    // body has been recorded.
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/base/s1/shop/publish").isEmpty());
    JSONObject imported = new JSONObject(backend.requests("POST", "/api/base/s1/shop/importschema").get(0).body);
    // The title lives at data.title.data[0].value of the imported schema.
    assertEquals("西湖店首页", imported.getJSONObject("data").getJSONObject("title").getJSONArray("data").getJSONObject(0).getString("value"));
  }

  @Test
  public void savingWithoutTheStoredModuleClosesTheScreen() throws Exception {
    DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    // Neither the module id nor the data key was stored by an earlier step, so the save has
    // nothing to update.
    extras.putString("decoration_edit_module_id", "1000000");
    extras.putString("decoration_edit_logic_data_key", "page_not_stored");
    DecorationTitleEditActivity title = (DecorationTitleEditActivity) DecorationTestSupport.open("instoretitle", extras);
    title.etText.setText("西湖店首页");
    title.findViewById(R.id.tv_save).performClick();
    // This is checked straight after the click, without idling, so the close must happen
    // synchronously.
    assertTrue(title.isFinishing());
  }
}
