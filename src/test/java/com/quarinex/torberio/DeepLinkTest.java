package com.quarinex.torberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dralezo.networktools.NetCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppStart;

/** Deep links: a link given to the signed-in app opens its page through the link SDK, the middle screen and the router. */
@RunWith(AppTestRunner.class)
public class DeepLinkTest {
  @Test
  public void aLinkGivenToTheSignedInAppOpensItsPage() throws Exception {
    AppStart.signIn(null);
    ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS); // the SDK is turned on after a signed-in screen resumed
    Application app = RuntimeEnvironment.getApplication();
    // as a browser hands the link on: VIEW, BROWSABLE, resolved by the package manager
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kwapp://m.example.com/app?cmd=net_check"))
        .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
    ResolveInfo entry = app.getPackageManager().resolveActivity(link, 0);
    assertEquals(UriSchemeProcessActivity.class.getName(), entry.activityInfo.name);
    UriSchemeProcessActivity a = Robolectric.buildActivity(UriSchemeProcessActivity.class,
        link.setClassName(app, entry.activityInfo.name)).setup().get();
    assertTrue(a.isFinishing());
    Activity middle = AppStart.next(a, "the link screen");
    assertEquals(TorbeRioMiddleActivity.class, middle.getClass());
    assertTrue(middle.isFinishing());
    ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS); // the held link is opened after 500 ms
    assertEquals(NetCheckActivity.class, AppStart.next(middle, "the linked page").getClass());
  }

  @Test
  public void urlRules() {
    assertEquals("https://a.com/p", TorbeRioMiddleActivity.applyScheme("https://a.com/p", "x"));
    assertEquals("kwapp://m.a.com/p?x=1#top", TorbeRioMiddleActivity.applyScheme("app://m.a.com/p?x=1#top", "kwapp"));
    assertEquals("", TorbeRioMiddleActivity.getQueryParam("https://a.com/p", "scheme"));
    assertEquals("a b", TorbeRioMiddleActivity.findUrlParam("https://a.com/p?x=1&Key=a%20b#f", "key"));
    assertEquals("", TorbeRioMiddleActivity.findUrlParam("https://a.com/p?x=1", "key"));
  }
}
