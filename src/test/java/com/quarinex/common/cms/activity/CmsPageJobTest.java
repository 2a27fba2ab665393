/*
 * Opens a sqmodule link through the router as the app does: waits for the started intent, checks
 * that it targets BaseCmsActivity and resolves in the manifest, then builds that activity visibly
 * and polls until three texts from the shop page appear. Each text must sit inside its module's
 * view class, 10010, 10009 and 36052. A second test seeds a broken cached copy of the page JSON
 * and expects getConfig to still deliver the network copy with title Shop.
 */
package com.quarinex.common.cms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import app.cms.config.CmsCallback;

import cms.config.cache.CmsConfigCache;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.cms.config.CmsConfig;
import com.quarinex.component.util.StringUtils;
import com.quarinex.router.Router;
import com.quarinex.shell.AppContext;
import com.quarinex.cms4.view.Cms4View36052;
import com.quarinex.template.view.CmsView10009;
import com.quarinex.template.view.CmsView10010;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppStart;


/** CMS page job: a page link routed to sqmodule is fetched from the backend stand-in and shown as its module views. */
@RunWith(AppTestRunner.class)
public class CmsPageJobTest {

  @Test
  public void pageOpenedByRouteShowsTheStandInsModules() throws Exception {
    // The running application must be the app's own AppContext, not a test default.
    assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
    Activity from = AppStart.signIn("src/test/resources/07-cms");
    StubBackend server = AppStart.backend("src/test/resources/07-cms");
    Router.getInstance().build(server.url() + "cms/page/shop.html?cmd=sqmodule&title=Shop").navigation(from);

    Intent next = null;
    // Idles the main looper and polls up to 100 times, 50 ms apart, for the activity the router
    // starts.
    for (int i = 0; i < 100 && next == null; i++) {
      ShadowLooper.idleMainLooper();
      next = Shadows.shadowOf(from).getNextStartedActivity();
      if (next == null) Thread.sleep(50);
    }
    assertNotNull("route sqmodule opened nothing", next);
    assertEquals(BaseCmsActivity.class.getName(), next.getComponent().getClassName());
    // The intent must also resolve through the manifest, so a class missing from it fails here.
    assertNotNull("not in the manifest", from.getPackageManager().resolveActivity(next, 0));
    // Made visible so the window's decor view is attached and searchable.
    Activity page = Robolectric.buildActivity(BaseCmsActivity.class, next).setup().visible().get();

    View offers = null;
    View goods = null;
    View pool = null; // a product pool module whose style names no layout shows one column
    // Polls up to 200 times until all three texts are found, searching the whole decor view each
    // time.
    for (int i = 0; i < 200 && (offers == null || goods == null || pool == null); i++) {
      ShadowLooper.idleMainLooper();
      offers = find(page.getWindow().getDecorView(), "Weekend offers");
      goods = find(page.getWindow().getDecorView(), "All goods");
      pool = find(page.getWindow().getDecorView(), "Oat milk");
      if (offers == null || goods == null || pool == null) Thread.sleep(50);
    }
    assertFalse(server.requests("GET", "/cms/page/shop.json").isEmpty());
    assertTrue("module 10010 not shown", within(offers, CmsView10010.class));
    assertTrue("module 10009 not shown", within(goods, CmsView10009.class));
    assertTrue("module 36052 not shown", within(pool, Cms4View36052.class));
  }

  @Test
  public void configWhoseCachedCopyIsBrokenComesFromTheNetwork() throws Exception {
    AppStart.signIn("src/test/resources/07-cms");
    StubBackend server = AppStart.backend("src/test/resources/07-cms");
    String url = server.url() + "cms/page/shop.json";
    // The broken value is written on a separate thread and joined, so it is in the cache before
    // getConfig runs.
    Thread put = new Thread(() -> CmsConfigCache.putCmsString(null, StringUtils.formatKey(url), "{broken")); // a cached copy that no longer parses
    put.start();
    put.join();
    // One-element array so the anonymous callback can record its result, a JSONObject on success
    // or the Throwable on failure.
    final Object[] got = new Object[1];
    CmsConfig.getInstance().getConfig(url, new CmsCallback<JSONObject>() {
      @Override public void onSuccess(JSONObject data) { got[0] = data; }
      @Override public void onFailure(Throwable error) { got[0] = error; }
    });
    for (int i = 0; i < 200 && got[0] == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    // The message shows what arrived, so a failure reports the error instead of just false.
    assertTrue(String.valueOf(got[0]), got[0] instanceof JSONObject);
    assertEquals("Shop", ((JSONObject) got[0]).getString("title"));
  }

  /**
   * Walks from the view up through its parents and reports whether the view itself or any parent
   * is an instance of the module class.
   */
  private static boolean within(View v, Class<?> module) {
    for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
      if (module.isInstance(p)) return true;
    }
    return false;
  }

  /**
   * Returns the first TextView found depth-first whose text equals the given string, or null.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
