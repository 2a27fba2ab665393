/*
 * Signs in on the example data, waits until main has six tabs, then selects each tab in turn and
 * polls until its page shows one expected text. For every tab it checks the link, the fragment
 * class and that text, and at the end it checks that the backend's request log holds each tab's
 * data request. Its shows helper is public and static because the other tool tests reuse it.
 */
package com.quarinex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/**
 * Main tabs: signed in on the stand-in's example data, main asks the backend for its
 * tabs and each tab shows its page from the stand-in's answers.
 */
@RunWith(AppTestRunner.class)
public class MainTabsJobTest {

  @Test
  public void eachTabOfMainShowsItsPage() throws Exception {
    StubBackend backend = AppStart.backend(AppStart.EXAMPLE.getPath());
    MainActivity main = AppStart.signIn(null);
    // Up to 100 rounds for the tabs to arrive; if fewer than six come, the size check below fails.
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
      // The fragment's view may still be null right after selection, so it is read again every
      // round.
      for (int i = 0; i < 100 && (page == null || !shows(page, pages[t][2])); i++) {
        idle();
        page = main.fragments.get(t).getView();
      }
      assertEquals(pages[t][1], main.fragments.get(t).getClass().getSimpleName());
      assertTrue(pages[t][0] + " does not show " + pages[t][2], shows(page, pages[t][2]));
    }
    // Each expected entry is looked up as a substring of the whole log's string form.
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

  /**
   * Depth-first search in which a view that is not VISIBLE hides its whole subtree. It matches
   * text by containment, so part of a longer text counts; a null view gives false.
   */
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
