package com.quarinex.common.cms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.model.CmsModel10010;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** CMS page (route sqmodule): fetched from the backend, parsed into module models by code, shown as module views. */
@RunWith(AppTestRunner.class)
public class BaseCmsActivityTest {
  /**
   * The response file under the backend-07 tree for GET cms/page/home.json, read directly by the
   * parser test.
   */
  private static final String PAGE = "src/test/resources/backend-07/GET/cms/page/home.json.json";

  @Test
  public void pageFromTheBackendShowsItsModules() throws Exception {
    android.app.Activity main = AppStart.signIn("src/test/resources/backend-07");
    StubBackend server = AppStart.backend("src/test/resources/backend-07");
    BaseCmsActivity a = (BaseCmsActivity) AppStart.open(main, server.url() + "cms/page/home.html?cmd=sqmodule&title=Home", null);
    RecyclerView list = null;
    // Polls up to 100 times, 50 ms apart, until the content list has children.
    for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      list = a.findViewById(com.daldenia.component.R.id.rv_content);
    }
    // The .html link is fetched as the .json path, exactly once.
    assertEquals(1, server.requests("GET", "/cms/page/home.json").size());
    assertTrue("no module shown", find(list, "Today's deals"));
  }

  @Test
  public void parserKeepsKnownModulesAndSkipsUnknownOrCodelessOnes() throws Exception {
    CmsData data = CmsDataParser2.parse(new String(Files.readAllBytes(Paths.get(PAGE)), StandardCharsets.UTF_8));
    assertEquals(1, data.getList().size());
    CmsModel10010 model = (CmsModel10010) data.getList().get(0);
    assertEquals("Today's deals", model.getData().getTitle());
    // Anchor deals points at list index 0, the one kept module.
    assertEquals(Integer.valueOf(0), data.getAnchors().get("deals"));
    assertEquals("Home", data.getPageInfoEntity().getTitle());
    // Unparsable text yields an empty module list rather than an exception.
    assertEquals(0, CmsDataParser2.parse("{not json").getList().size());
  }

  /**
   * Depth-first search of the view tree for a TextView whose text equals the given string.
   */
  private static boolean find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (find(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
