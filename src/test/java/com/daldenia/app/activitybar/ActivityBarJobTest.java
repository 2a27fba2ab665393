package com.daldenia.app.activitybar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.daldenia.app.activitybar.model.ActiveListInfo;
import com.daldenia.app.activitybar.ui.activity.ActivityBuildPreviewActivity;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.TestApp;

/**
 * Activity bar job of part 14 (route activitycontainer): the templates and the kinds of activity to
 * create come from the backend; a template picked opens its preview (route activitycreate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class ActivityBarJobTest {

  @Test
  public void listsTheBackendsTemplatesAndOpensOnesPreview() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/14-editor/activity-bar");
    TestApp.modules();
    Activity bar = open("activitycontainer");

    View template = waitForText(bar, "Spring photo vote");
    assertTrue("create-by-hand menu not shown", waitForText(bar, "Customers vote for their favourite photo") != null);
    assertTrue(server.requests().toString().contains("/api/marketing/activityTemplateList"));

    Shadows.shadowOf(bar).clearNextStartedActivities();
    clickableParent(template).performClick();
    ShadowLooper.idleMainLooper();
    Intent preview = Shadows.shadowOf(bar).getNextStartedActivity();
    assertEquals(ActivityBuildPreviewActivity.class.getName(), preview.getComponent().getClassName());
    assertEquals("7001", ((ActiveListInfo) preview.getSerializableExtra("info")).getUuid());
  }

  private static Activity open(String route) throws Exception {
    new KWRouter.Builder().setApplication(RuntimeEnvironment.getApplication()).setScheme("https").build();
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    Router.getInstance().build(route).with(new Bundle()).navigation(from);
    ShadowLooper.idleMainLooper();
    Intent next = Shadows.shadowOf(from).getNextStartedActivity();
    if (next == null || next.getComponent() == null) throw new AssertionError("route " + route + " opened nothing");
    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(c, next).setup().visible().get();
    ShadowLooper.idleMainLooper();
    return a;
  }

  private static View waitForText(Activity a, String text) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      View found = find(a.getWindow().getDecorView(), text);
      if (found != null) return found;
      Thread.sleep(50);
    }
    throw new AssertionError("not shown: " + text);
  }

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

  private static View clickableParent(View v) {
    while (v != null && !v.hasOnClickListeners()) {
      v = (View) v.getParent();
    }
    return v;
  }
}
