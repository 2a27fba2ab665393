package com.quarinex.torberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.microquation.linkedme.android.util.LinkProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Deep-link entry: the URI scheme screen relaunches the app; the middle screen hands the link on. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
  @Test
  public void schemeLinkRelaunchesTheAppAndFinishes() {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kwapp://open?cmd=main"))
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    UriSchemeProcessActivity a = Robolectric.buildActivity(UriSchemeProcessActivity.class, link).setup().get();
    Intent started = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals("com.quarinex.main.splash.activity.SplashActivity", started.getComponent().getClassName());
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    assertTrue(a.isFinishing());
  }

  @Test
  public void middleScreenOpensTheLinkWithItsOwnScheme() {
    final String[] opened = new String[1];
    TorbeRioManager.getInstance().setCallback(new TorbeRioManager.Callback() {
      @Override public void onLinkOpened(Activity activity, String uri) { opened[0] = uri; }
      @Override public boolean isLogin() { return true; }
    });
    LinkProperties props = new LinkProperties().addControlParameter("view_url", "app://m.a.com/p?scheme=kwapp&x=1#top");
    Intent intent = new Intent().putExtra("lmLinkProperties", props);
    ActivityController<TorbeRioMiddleActivity> c = Robolectric.buildActivity(TorbeRioMiddleActivity.class, intent).create();
    assertEquals("kwapp://m.a.com/p?scheme=kwapp&x=1#top", opened[0]);
    assertTrue(c.get().isFinishing());
  }

  @Test
  public void urlRules() {
    assertEquals("https://a.com/p", TorbeRioMiddleActivity.applyScheme("https://a.com/p", "x"));
    assertEquals("", TorbeRioMiddleActivity.getQueryParam("https://a.com/p", "scheme"));
    assertEquals("a b", TorbeRioMiddleActivity.findUrlParam("https://a.com/p?x=1&Key=a%20b#f", "key"));
    assertEquals("", TorbeRioMiddleActivity.findUrlParam("https://a.com/p?x=1", "key"));
  }
}
