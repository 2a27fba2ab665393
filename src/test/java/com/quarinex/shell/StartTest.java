/*
 * Runs the app's start and sign-in against one shared stub backend serving the example data
 * folder. Before each test the backend is settled, pointed back at that folder and cleared, and
 * the login session and recorded started activities are cleared. Tests then see only their own
 * requests and screens. Each test builds the splash or login activity and acts on it. It uses
 * nextActivity to wait for the activity the app starts and checks that together with the requests
 * the backend recorded.
 */
package com.quarinex.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.login.activity.LSLoginActivity;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.main.splash.activity.SplashActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppStart;

/**
 * The program's start against the backend stand-in: AppContext runs its start-up
 * tasks, the splash screen sends a signed-out user to the login screen, and the login screen posts the
 * sign-in to the stand-in and goes on to the main tabs, or shows the server's message and stays.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

  /**
   * The path the login screen posts to; the tests count requests to it.
   */
  private static final String LOGIN_PATH = "/ssogateway/sso-gateway/login/loginByPassword.do";

  /**
   * A relative path resolved against the working directory, so the tests must run from the project
   * folder.
   */
  private static final File EXAMPLE = new File("stubs/backend/example").getAbsoluteFile();

  /**
   * Started once in startBackend and reused by every test; signedOutWithExampleData resets its
   * data folder and request log.
   */
  private static StubBackend backend;

  /** Before the Application is made: the app reads its hosts (from app.backend.url) once. */
  @BeforeClass
  public static void startBackend() throws Exception {
    backend = StubBackend.shared(EXAMPLE);
  }

  @Before
  public void signedOutWithExampleData() throws Exception {
    AppStart.settle(backend); // an earlier test's screens may still get answers that restore its session
    LoginSessionCache.getInstance().clearLoginInfo();
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // an earlier test's screens
    // Restores the example data, since the wrong-password test switches folders; clear then drops
    // the requests recorded so far.
    backend.useData(EXAMPLE);
    backend.clear();
  }

  @Test
  public void signedOutStartEndsOnTheLoginScreen() throws Exception {
    assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Robolectric.buildActivity(SplashActivity.class, launcher).setup();

    // The launcher intent must lead to the login screen with launch set to true, and the splash
    // must have requested its ad JSON.
    Intent next = nextActivity();
    assertEquals(LSLoginActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("launch", false));
    assertFalse(backend.requests("GET", "/cms/publish/998/splashAd.json").isEmpty());
  }

  @Test
  public void rightPasswordIsPostedAndLandsOnTheMainTabs() throws Exception {
    LSLoginActivity login = loginScreen();
    signIn(login, "13800000000", "secret123");

    Intent next = nextActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    List<StubBackend.Received> posted = backend.requests("POST", LOGIN_PATH);
    // Exactly one login post, with a body that is not empty and does not contain the typed
    // password as plain text.
    assertEquals(1, posted.size());
    assertFalse(posted.get(0).body.isEmpty());
    assertFalse(posted.get(0).body.contains("secret123"));

    // The intent the login screen started is built into the main activity, and idling runs its
    // posted setup before the bottom bar's children are counted.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    ShadowLooper.idleMainLooper();
    View tabs = main.findViewById(R.id.bottom_bar_new);
    assertNotNull(tabs);
    assertTrue(((android.view.ViewGroup) tabs).getChildCount() > 0);
  }

  @Test
  public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
    // This folder's login answer is the error case; the toast must show the server's message text,
    // and the login screen must stay open.
    backend.useData(new File("src/test/resources/backend-start-wrong-password").getAbsoluteFile());
    LSLoginActivity login = loginScreen();
    signIn(login, "13800000000", "wrong-pass");

    assertNull(nextActivity());
    assertEquals(1, backend.requests("POST", LOGIN_PATH).size());
    assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(login.isFinishing());
  }

  @Test
  public void withoutAgreeingToThePrivacyPolicyNothingIsSent() throws Exception {
    // Same entries as signIn but without tapping the agree checkbox: the screen must show its
    // toast and post nothing.
    LSLoginActivity login = loginScreen();
    type(login, R.id.et_username, "13800000000");
    type(login, R.id.et_password, "secret123");
    type(login, R.id.et_yzVode, "1234");
    login.findViewById(R.id.tv_submit).performClick();

    assertNull(nextActivity());
    assertEquals("请勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());
    assertTrue(backend.requests("POST", LOGIN_PATH).isEmpty());
  }

  private LSLoginActivity loginScreen() {
    // launch=true matches the extra the splash screen sets when it opens login in the first test.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSLoginActivity.class).putExtra("launch", true);
    LSLoginActivity login = Robolectric.buildActivity(LSLoginActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    // Drops the requests made while the login screen was set up, so each test counts only its
    // sign-in post.
    backend.clear();
    return login;
  }

  private static void signIn(Activity login, String mobile, String password) {
    // Taps the agree checkbox first, then fills in the mobile number, the password and the fixed
    // code 1234 before submitting.
    login.findViewById(R.id.ck_protocol_agree).performClick();
    type(login, R.id.et_username, mobile);
    type(login, R.id.et_password, password);
    type(login, R.id.et_yzVode, "1234");
    login.findViewById(R.id.tv_submit).performClick();
  }

  private static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  /** The next activity the app starts, waiting up to 5 s for its background work; null when none. */
  private static Intent nextActivity() throws InterruptedException {
    // The application-wide shadow is read because the start may come from any of the app's
    // activities, not only the one the test built.
    for (int i = 0; i < 100; i++) {
      ShadowLooper.idleMainLooper();
      Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(50);
    }
    return null;
  }
}
