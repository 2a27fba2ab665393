package com.quarinex.common.cms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.template.KWTemplate;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.model.CmsModel10010;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** CMS page (route sqmodule): fetched from the backend, parsed into module models by code, shown as module views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class BaseCmsActivityTest {
  private static final String PAGE = "src/test/resources/backend-07/GET/cms/page/home.json.json";

  @Test
  public void pageFromTheBackendShowsItsModules() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/backend-07");
    TestApp.modules();
    KWTemplate.init(TestApp.app());
    Intent intent = new Intent().putExtra("UkFXX1BBVEg", server.url() + "cms/page/home.html?title=Home");
    BaseCmsActivity a = Robolectric.buildActivity(BaseCmsActivity.class, intent).setup().visible().get();
    RecyclerView list = null;
    for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      list = a.findViewById(com.daldenia.component.R.id.rv_content);
    }
    assertEquals(1, server.requests("GET", "/cms/page/home.json").size());
    assertTrue("no module shown", find(list, "Today's deals"));
  }

  @Test
  public void parserKeepsKnownModulesAndSkipsUnknownOrCodelessOnes() throws Exception {
    KWTemplate.init(TestApp.app());
    CmsData data = CmsDataParser2.parse(new String(Files.readAllBytes(Paths.get(PAGE)), StandardCharsets.UTF_8));
    assertEquals(1, data.getList().size());
    CmsModel10010 model = (CmsModel10010) data.getList().get(0);
    assertEquals("Today's deals", model.getData().getTitle());
    assertEquals(Integer.valueOf(0), data.getAnchors().get("deals"));
    assertEquals("Home", data.getPageInfoEntity().getTitle());
    assertEquals(0, CmsDataParser2.parse("{not json").getList().size());
  }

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
