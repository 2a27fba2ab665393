/*
 * Drives the activity bar screen against a StubBackend. It signs in, opens route
 * activitycontainer, waits until template texts are drawn, then clicks a template and inspects the
 * intent that click started. Waiting works by polling: it idles the main looper and searches the
 * decor view's text views by substring, with sleeps between rounds so background work can finish.
 * A second test builds ActiveRecordFragment from a URL and checks its title style flag without any
 * activity.
 */
package com.daldenia.app.activitybar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.daldenia.app.activitybar.model.ActiveListInfo;
import com.daldenia.app.activitybar.ui.activity.ActivityBuildPreviewActivity;
import com.daldenia.app.activitybar.ui.fragment.ActiveRecordFragment;
import com.quarinex.main.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppStart;

/**
 * Activity bar job (route activitycontainer): the templates and the kinds of activity to
 * create come from the backend; a template picked opens its preview (route activitycreate).
 */
@RunWith(AppTestRunner.class)
public class ActivityBarJobTest {

  @Test
  public void listsTheBackendsTemplatesAndOpensOnesPreview() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-editor/activity-bar");
    StubBackend server = AppStart.backend("src/test/resources/14-editor/activity-bar");
    Activity bar = AppStart.open(main, "activitycontainer", null);

    View template = waitForText(bar, "Spring photo vote");
    assertTrue("create-by-hand menu not shown", waitForText(bar, "Customers vote for their favourite photo") != null);
    // Checks the request log, so the test fails if the texts appeared without the template list
    // ever being requested.
    assertTrue(server.requests().toString().contains("/api/marketing/activityTemplateList"));

    // Clears activities already started while the bar opened, so getNextStartedActivity below
    // returns the one the click starts.
    Shadows.shadowOf(bar).clearNextStartedActivities();
    // The matched text view may have no listener of its own, so clickableParent climbs to the
    // nearest ancestor that has one.
    clickableParent(template).performClick();
    ShadowLooper.idleMainLooper();
    Intent preview = Shadows.shadowOf(bar).getNextStartedActivity();
    assertEquals(ActivityBuildPreviewActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals("7001", ((ActiveListInfo) preview.getSerializableExtra("info")).getUuid());
  }

  @Test
  public void activeRecordPageTakesItsTitleStyleFromTheUrl() {
    ActiveRecordFragment page = ActiveRecordFragment.getInstance("https://h5.merchant.example/record?naviType=3");
    // Called directly with no container and no saved state, so no activity or fragment manager
    // takes part.
    page.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
    assertTrue("full-page title style not taken from the url", page.isTitleSpecial());
  }

  /**
   * Polls up to 200 times with 50 ms sleeps, about ten seconds, and idles the main looper before
   * each search so posted UI work runs. If the text never appears it throws an AssertionError
   * naming the text, so callers get a view or a failure, never null.
   */
  private static View waitForText(Activity a, String text) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      View found = find(a.getWindow().getDecorView(), text);
      if (found != null) return found;
      Thread.sleep(50);
    }
    throw new AssertionError("not shown: " + text);
  }

  /**
   * Depth-first search of the view tree for the first TextView whose text contains the string, a
   * substring rather than an equality match; returns null when none matches.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Walks up the parents until it finds a view with a click listener; returns null if no ancestor
   * has one.
   */
  private static View clickableParent(View v) {
    while (v != null && !v.hasOnClickListeners()) {
      v = (View) v.getParent();
    }
    return v;
  }
}
