/*
 * Signs in against a StubBackend and taps the main screen's bottom tab titled 线上运营. One test
 * checks that list content fetched from the backend appears and that the CMS page and article list
 * requests show in the backend's log. A second test switches to the Share profits tab and waits
 * for a rule row. A third builds EmptyLayout on its own and checks that setting a loading state
 * during hide leaves it visible and reporting loading. openOnlineBusinessTab stores the backend in
 * a field so each test can read its request log.
 */
package com.daldenia.ralvelix.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.daldenia.component.ui.view.EmptyLayout;
import com.quarinex.main.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;

/**
 * Online business job: the main screen's tab "onlinebusiness" (route table module_ralvelix) shows
 * the list tabs its CMS page names, each list fetched from the backend (here the articles of one column).
 */
@RunWith(AppTestRunner.class)
public class OnlineBusinessJobTest {
  /**
   * Set by openOnlineBusinessTab and null until that runs.
   */
  private StubBackend server;

  @Test
  public void onlineBusinessTabShowsTheArticlesOfItsListTab() throws Exception {
    MainActivity main = openOnlineBusinessTab();
    // Polls up to 200 times, idling the main looper each round, and returns as soon as the article
    // text shows; the sleep runs only on rounds where the text was not found.
    for (int i = 0; i < 200; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (find(main.getWindow().getDecorView(), "Spring outfit guide")) {
        assertTrue(find(main.getWindow().getDecorView(), "Hot articles"));
        String asked = server.requests().toString();
        assertTrue(asked, asked.contains("/cms/onlinebusiness/100100.json"));
        // Both the path and the columnId parameter must appear in the log, which ties the shown
        // list to column 12.
        assertTrue(asked, asked.contains("/content/api/column/queryArticleList.do?") && asked.contains("columnId=12"));
        return;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("article list not shown; backend got " + server.requests());
  }

  @Test
  public void shareProfitsTabShowsTheStoresProfitRules() throws Exception {
    MainActivity main = openOnlineBusinessTab();
    AppStart.idleUntil(() -> find(main.getWindow().getDecorView(), "Share profits"), "the share profits tab");
    tap((ViewGroup) main.getWindow().getDecorView(), "Share profits");
    // the service answers errCode 0: its rules are listed, not taken for a failure
    AppStart.idleUntil(() -> find(main.getWindow().getDecorView(), "Linen shirt"), "the share profit rule");
    assertTrue(find(main.getWindow().getDecorView(), "Earn 5%"));
  }

  @Test
  public void emptyViewShownWhileFadingOutKeepsItsNewState() {
    EmptyLayout empty = new EmptyLayout(RuntimeEnvironment.getApplication());
    // hide comes first so setErrorType runs while the fade-out is still under way; the looper is
    // not idled in between, so the fade has not finished when the asserts run.
    empty.hide(); // shown at start: fades out over 300 ms
    empty.setErrorType(EmptyLayout.TYPE_LOADING);
    assertEquals(View.VISIBLE, empty.getVisibility());
    assertTrue("shown loading but not reported as loading", empty.isLoading());
  }

  /** Signs in and taps the main screen's bottom tab "线上运营" (tab code onlinebusiness). */
  private MainActivity openOnlineBusinessTab() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-ralvelix");
    // Kept in the field so the request checks and failure messages can read it later.
    server = AppStart.backend("src/test/resources/14-ralvelix");
    AppStart.idleUntil(() -> AppStart.shows(main.bottomBar, "线上运营"), "the online business tab");
    tap(main.bottomBar, "线上运营");
    return main;
  }

  /**
   * Finds the first TextView containing the word, climbs to the nearest ancestor with a click
   * listener and clicks it; if the word is not found, textView returns null and the loop throws a
   * NullPointerException.
   */
  private static void tap(ViewGroup in, String word) {
    View tab = textView(in, word);
    while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
    tab.performClick();
  }

  /**
   * Delegates to AppStart.shows, the same check the tab visibility wait uses.
   */
  static boolean find(View v, String text) {
    return AppStart.shows(v, text);
  }

  /**
   * Depth-first search over the children, never the given group itself, for a TextView whose text
   * contains the string; returns null if none does.
   */
  static View textView(ViewGroup v, String text) {
    for (int i = 0; i < v.getChildCount(); i++) {
      View c = v.getChildAt(i);
      if (c instanceof TextView && ((TextView) c).getText().toString().contains(text)) return c;
      View found = c instanceof ViewGroup ? textView((ViewGroup) c, text) : null;
      if (found != null) return found;
    }
    return null;
  }
}
