package com.quarinex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.login.activity.LSLoginActivity;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.shell.AppContext;
import com.quarinex.shell.R;
import com.quarinex.shell.ShadowKWKeyUtils;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Part 14's main tabs (issue 17): signed in on the stand-in's example data, main asks the backend for its
 * tabs and each tab shows its page from the stand-in's answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainTabsJobTest.App.class, shadows = ShadowKWKeyUtils.class,
    instrumentedPackages = {"com.umeng", "com.quarinex.ss.util.encryption"})
public class MainTabsJobTest {

  /** AppContext, with Room's invalidation service bound as Android binds it (Robolectric binds no real service). */
  public static class App extends AppContext {
    @Override
    public void onCreate() {
      Intent room = new Intent(this, androidx.room.MultiInstanceInvalidationService.class);
      Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(room, room.getComponent(),
          Robolectric.buildService(androidx.room.MultiInstanceInvalidationService.class).create().get().onBind(room));
      super.onCreate();
    }
  }

  @Test
  public void eachTabOfMainShowsItsPage() throws Exception {
    StubBackend backend = StubBackend.shared(new File("stubs/backend/example").getAbsoluteFile());
    LoginSessionCache.getInstance().clearLoginInfo();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSLoginActivity.class).putExtra("launch", true);
    LSLoginActivity login = Robolectric.buildActivity(LSLoginActivity.class, intent).setup().get();
    login.findViewById(R.id.ck_protocol_agree).performClick();
    ((TextView) login.findViewById(R.id.et_username)).setText("13800000000");
    ((TextView) login.findViewById(R.id.et_password)).setText("secret123");
    ((TextView) login.findViewById(R.id.et_yzVode)).setText("1234");
    login.findViewById(R.id.tv_submit).performClick();
    Intent next = null;
    for (int i = 0; i < 100 && next == null; i++) {
      idle();
      next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    for (int i = 0; i < 100 && main.tabs.size() < 6; i++) idle();

    // the tab each link opens, and a text of the stand-in's example data its page shows
    String[][] pages = {
        {"apphomepage", "LSSMToolsFragment", "门店经营"},
        {"immsgbox", "MsgBoxFragment", "门店今日盘点已完成"},
        {"workbench", "WorkBenchFragment", "今天也要元气满满"},
        {"onlinebusiness", "RalveLixFragment", "春季穿搭指南"},
        {"bimall", "LSB2BHomeFragment", "批发订货"},
        {"minehomepage", "CMSMineFragment", "我的"}};
    assertEquals(pages.length, main.tabs.size());
    for (int t = 0; t < pages.length; t++) {
      assertEquals(pages[t][0], main.tabs.get(t).getLink());
      main.selectTab(t);
      View page = main.fragments.get(t).getView();
      for (int i = 0; i < 100 && (page == null || !shows(page, pages[t][2])); i++) {
        idle();
        page = main.fragments.get(t).getView();
      }
      assertEquals(pages[t][1], main.fragments.get(t).getClass().getSimpleName());
      assertTrue(pages[t][0] + " does not show " + pages[t][2], shows(page, pages[t][2]));
    }
    String asked = backend.requests().toString();
    for (String path : new String[] {"GET /retailApp-web/appTab/queryAppTab.do", "POST /ssogateway/sso-gateway/lsgc/menu/getUserMenuByTab.do",
        "POST /bapi/czyl-msg-api/msgAuthorBapi/queryMsgList.do", "GET /cms/cms/workbench/100100.json", "GET /cms/cms/onlinebusiness/100100.json",
        "GET /bapi/czyl-user-api/author/getCMSPageNew.do?path=998%2Fb2bHome"}) {
      assertTrue(path + " not asked: " + asked, asked.contains(path));
    }
  }

  private static void idle() throws InterruptedException {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    Thread.sleep(30);
  }

  public static boolean shows(View v, String text) {
    if (v == null || v.getVisibility() != View.VISIBLE) return false;
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
