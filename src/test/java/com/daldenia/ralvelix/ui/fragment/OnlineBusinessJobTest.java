package com.daldenia.ralvelix.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/**
 * Online business job of part 14: the main screen's tab "onlinebusiness" (route table module_ralvelix) shows
 * the list tabs its CMS page names, each list fetched from the backend (here the articles of one column).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class OnlineBusinessJobTest {
  private StubBackend server;

  @Before
  public void signedIn() throws Exception {
    server = TestApp.backend("src/test/resources/14-ralvelix");
    TestApp.modules();
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setPlatformNum("100100");
    login.setUserId("u1");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
    new KWRouter.Builder().setApplication(RuntimeEnvironment.getApplication()).setScheme("https").build();
  }

  @Test
  public void onlineBusinessTabShowsTheArticlesOfItsListTab() throws Exception {
    FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // as the main screen makes its tabs (BSMainActivity.createFragments)
    Object tab = Router.getInstance().build("onlinebusiness").withString("key_appTabCodes", "onlinebusiness")
        .skip().navigation(main, null);
    assertTrue("route onlinebusiness gave " + tab, tab instanceof RalveLixFragment);
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab).commitNow();
    for (int i = 0; i < 200; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (find(main.getWindow().getDecorView(), "Spring outfit guide")) {
        assertTrue(find(main.getWindow().getDecorView(), "Hot articles"));
        String asked = server.requests().toString();
        assertTrue(asked, asked.contains("/cms/onlinebusiness/100100.json"));
        assertTrue(asked, asked.contains("/content/api/column/queryArticleList.do?") && asked.contains("columnId=12"));
        return;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("article list not shown; backend got " + server.requests());
  }

  static boolean find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (find(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
