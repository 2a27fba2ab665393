/*
 * Builds the router before each test as the app does: scheme https, a degrade service that records
 * lost paths, and a command table mapping only "routertest" to an empty activity. Each test opens
 * a route from a plain activity and reads the intent Robolectric recorded as started. It then
 * checks the target class and the extras. The last test calls the query-splitting and scheme
 * helpers directly.
 */
package com.quarinex.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.service.DegradeService;
import com.quarinex.router.util.RouterUtils;
import com.quarinex.router.util.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.router.api.CommandClassResolver;

/** The router as the app sets it up (KWRouter.Builder): flat commands, full URLs, cmd override, H5 degrade. */
@RunWith(AppTestRunner.class)
public class RouterTest {
  public static class Target extends Activity {}

  /**
   * Resolves exactly one command; every other name returns null, so "nosuch" in the degrade test
   * finds no class.
   */
  public static class Table implements CommandClassResolver {
    @Override public Class<?> kwFindValueByCmd(String cmd) {
      return "routertest".equals(cmd) ? Target.class : null;
    }
  }

  /**
   * Paths handed to the degrade service's onLost; cleared in setUp so each test sees only its own.
   */
  static final List<String> lost = new ArrayList<>();
  private Activity from;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    lost.clear();
    // Rebuilt before every test so each starts with the same scheme, degrade service and command
    // table.
    new KWRouter.Builder().setApplication(app).setScheme("https")
        .setDegradeService(new DegradeService() {
          @Override public void onLost(Context context, Postcard postcard) { lost.add(postcard.getPath()); }
          @Override public void init(Context context) {}
        })
        .kwAddCmdValue(new Table()).build();
    from = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @Test
  public void flatCommandOpensItsActivity() {
    assertTrue(Router.getInstance().kwOpenRouter(from, "routertest"));
    Intent started = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals(Target.class.getName(), started.getComponent().getClassName());
    // RAW_PATH carries the route string as opened, and key_refer_url carries the class name of the
    // activity the route was opened from.
    assertEquals("routertest", started.getStringExtra(AbstractRouter.RAW_PATH));
    assertEquals(Activity.class.getName(), started.getStringExtra("key_refer_url"));
  }

  @Test
  public void fullUrlQueryBecomesExtrasAndCmdOverridesPath() {
    // Worked input: cmd=routertest picks the target though the path is /p, and shop=7%208 decodes
    // to "7 8". The empty= parameter has no value and is not added as an extra. The kwapp scheme
    // comes back as https in RAW_PATH.
    assertTrue(Router.getInstance().kwOpenRouter(from, "kwapp://m.a.com/p?cmd=routertest&shop=7%208&empty="));
    Intent started = Shadows.shadowOf(from).getNextStartedActivity();
    assertEquals(Target.class.getName(), started.getComponent().getClassName());
    assertEquals("7 8", started.getStringExtra("shop"));
    assertFalse(started.hasExtra("empty"));
    assertEquals("https://m.a.com/p?cmd=routertest&shop=7%208&empty=", started.getStringExtra(AbstractRouter.RAW_PATH));
  }

  @Test
  public void unknownWebUrlDegradesToH5ButUnknownCommandDoesNot() {
    // An unmatched full https URL reaches onLost, so lost holds it. A bare unknown command returns
    // false without reaching onLost. Neither starts an activity.
    assertFalse(Router.getInstance().kwOpenRouter(from, "https://m.a.com/unknown"));
    assertFalse(Router.getInstance().kwOpenRouter(from, "nosuch"));
    assertEquals(List.of("https://m.a.com/unknown"), lost);
    assertEquals(null, Shadows.shadowOf(from).getNextStartedActivity());
  }

  @Test
  public void urlRules() {
    // The repeated x keeps its last value 2, and a bare y maps to an empty string. %26 decodes to
    // & inside z's value, and the map prints in first-seen key order.
    Map<String, String> q = TextUtils.splitQueryParameters(Uri.parse("a://h/p?x=1&y&x=2&z=a%26b"));
    assertEquals("{x=2, y=, z=a&b}", q.toString());
    assertEquals("https://m.a.com/p?x=1", RouterUtils.changeUrlScheme("https", "kwapp://m.a.com/p?x=1"));
    // A string with no scheme, such as login, comes back unchanged.
    assertEquals("login", RouterUtils.changeUrlScheme("https", "login"));
    // An upper-case HTTP scheme counts as a valid host, while kwapp does not.
    assertTrue(RouterUtils.isValidHost("HTTP://m.a.com"));
    assertFalse(RouterUtils.isValidHost("kwapp://m.a.com"));
  }
}
