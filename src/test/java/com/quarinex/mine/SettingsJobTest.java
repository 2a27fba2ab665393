/*
 * Drives the settings screen that route setup opens after sign-in: clearing the cache folder,
 * signing out, changing the password, the hidden developer entry and the feedback and
 * network-check rows. Each test signs in again and points the app at the example backend, whose
 * recorded requests some tests then check. The static helpers here open a route, bring up the
 * screen started last, find a shown word and idle the looper, and the printer settings tests use
 * them too. Every route opens from the static main activity that signIn stores, so signIn must run
 * before open.
 */
package com.quarinex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.mine.activity.LSSettingActivity;
import com.quarinex.router.Router;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppStart;
import testsupport.Controls;


/**
 * Settings and account jobs (route setup from the mine tab): clear the cache, sign out, password, each row
 * tapped by its word at a phone's size under the one title bar.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobTest {
  private StubBackend server;
  /**
   * Static so that helpers and the printer settings tests can reach it. It stays null until signIn
   * runs, and open navigates from it.
   */
  static Activity main;

  /** Signs in from the launcher with the stand-in's example answers; routes then open from the main screen. */
  static void signIn() throws Exception {
    main = AppStart.signIn(null);
  }

  @Before
  public void signedIn() throws Exception {
    signIn();
    server = AppStart.backend(AppStart.EXAMPLE.getPath());
  }

  @Test
  public void clearCacheEmptiesTheCacheFolder() throws Exception {
    File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.json");
    // createNewFile returns false if the file already exists, so this also proves the cache folder
    // starts without it.
    assertTrue(cached.createNewFile());
    LSSettingActivity settings = open("setup");
    // A top of 0 means nothing sits above the title bar inside its parent.
    assertEquals("the title bar tops the page", 0, settings.findViewById(R.id.title_bar).getTop());
    Controls.tap(settings.getWindow().getDecorView(), "清除缓存");
    confirm(settings, "cache_dialog");
    // The success toast need not show on the first idle, so this polls for up to 100 rounds and
    // stops once that text is the latest toast.
    for (int i = 0; i < 100 && !"清除缓存成功".equals(ShadowToast.getTextOfLatestToast()); i++) idle();
    assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    assertFalse(cached.exists());
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void signOutTellsTheBackendAndGoesToLogin() throws Exception {
    LSSettingActivity settings = open("setup");
    Controls.tap(settings.getWindow().getDecorView(), "退出登录");
    idle();
    // the confirm dialog shows its two buttons with their words; 确定 signs out
    View dialog = ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logout_dialog")).requireView();
    shownWord(dialog, "取消");
    shownWord(dialog, "确定").performClick();
    for (int i = 0; i < 100 && !settings.isFinishing(); i++) idle();
    assertTrue(settings.isFinishing());
    assertFalse(LoginSessionCache.getInstance().isLogin());
    Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith("LSLoginActivity"));
    boolean told = false;
    for (StubBackend.Received r : server.requests()) {
      // A request counts only if it is a POST to exactly /api/logout and its body contains
      // 13800000000.
      told |= r.method.equals("POST") && r.path.equals("/api/logout") && r.body.contains("13800000000");
    }
    assertTrue("backend got " + server.requests(), told);
  }

  @Test
  public void changePasswordSendsTheNewPasswordHashed() throws Exception {
    LSSettingActivity settings = open("setup");
    Controls.tap(settings.getWindow().getDecorView(), "修改密码");
    Activity page = started();
    // the backend's password rules (sysParams) hide the code row before the form is sent
    for (int i = 0; i < 100 && page.findViewById(R.id.ll_verification_code).getVisibility() != android.view.View.GONE; i++) idle();
    ((EditText) page.findViewById(R.id.et_phone)).setText("oldPass1");
    ((EditText) page.findViewById(R.id.et_new_pass)).setText("newPass123");
    ((EditText) page.findViewById(R.id.et_ensure_pass)).setText("newPass123");
    // Each of the three fields must have the password variation bit in its input type, which masks
    // the typed text. The check uses a bitwise AND because the input type also holds the class
    // bits.
    for (int id : new int[] {R.id.et_phone, R.id.et_new_pass, R.id.et_ensure_pass}) {
      EditText field = page.findViewById(id);
      assertTrue(field.getHint() + " shows its text", (field.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
    }
    Controls.tap(page.getWindow().getDecorView(), "提交");
    for (int i = 0; i < 100 && !page.isFinishing(); i++) idle();
    assertTrue("page stays; backend got " + server.requests(), page.isFinishing());
    // get(0) throws if no changePassword POST was recorded, which fails the test.
    StubBackend.Received sent = server.requests("POST", "/api/changePassword").get(0);
    // The body must carry the MD5 of the new password as newPwd, and the plain text must appear
    // nowhere in it.
    assertTrue(sent.body, sent.body.contains("newPwd=" + app.security.Md5Util.md5("newPass123")));
    assertFalse(sent.body.contains("newPass123"));
  }

  @Test
  public void fiveTapsOnHideOpenTheDeveloperPageAndEmptyClosesAtOnce() throws Exception {
    LSSettingActivity settings = open("setup");
    for (int i = 0; i < 5; i++) Controls.tap(settings.getWindow().getDecorView(), "当前版本");
    Activity hide = started();
    assertEquals("com.quarinex.mine.activity.HideActivity", hide.getClass().getName());
    // The hidden page and the empty route's page both finish at once. The hidden page first starts
    // the developer screen, which is read next from the queue of started intents.
    assertTrue(hide.isFinishing());
    Intent developer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("com.daldenia.app.developer.ui.activity.DeveloperActivity", developer.getComponent().getClassName());
    Activity empty = open("empty");
    assertEquals("com.quarinex.mine.activity.LSNullActivity", empty.getClass().getName());
    assertTrue(empty.isFinishing());
  }

  @Test
  public void feedbackAndNetworkCheckRowsOpenTheirPages() throws Exception {
    LSSettingActivity settings = open("setup");
    // Each pair holds a row's word and the activity class its tap must start. They are checked in
    // order against the next started intent, and the row word is the failure message.
    String[][] rows = {{"意见反馈", "com.quarinex.mine.activity.LSSuggestionActivity"}, {"网络检测", "com.dralezo.networktools.NetCheckActivity"}};
    for (String[] row : rows) {
      Controls.tap(settings.getWindow().getDecorView(), row[0]);
      idle();
      Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(row[0], row[1], next.getComponent().getClassName());
    }
  }

  /** Opens the route from the signed-in main screen, as the mine tab does, and brings up the screen it starts. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T open(String route) throws Exception {
    // navigation only starts the intent from main. started then builds that screen, so signIn must
    // have set main first.
    Router.getInstance().build(route).navigation(main);
    return started();
  }

  /** Brings up the screen the app started last. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T started() throws Exception {
    Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // The class is loaded from the intent's component name. A name with no class on the test
    // classpath throws ClassNotFoundException.
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
    // setup runs create, start, postCreate and resume, and visible attaches the window so views
    // get real sizes for shownWord.
    T a = (T) Robolectric.buildActivity(c, started).setup().visible().get();
    idle();
    return a;
  }

  /** The shown view with the word, failing if it is missing, blank or 0 px. */
  static View shownWord(View v, String word) {
    View found = withWord(v, word);
    // A view counts only if it was found, is shown on screen and has nonzero width and height.
    // Otherwise the failure message names the missing word.
    assertTrue("no " + word, found != null && found.isShown() && found.getWidth() > 0 && found.getHeight() > 0);
    return found;
  }

  private static View withWord(View v, String word) {
    // contentEquals compares the word against any CharSequence text, spanned or not, exactly. The
    // search goes depth-first and returns the first match.
    if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = withWord(((ViewGroup) v).getChildAt(i), word);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Idles first so the dialog from the previous tap is attached, then clicks its confirm button. A
   * tag with no dialog fails with an exception.
   */
  static void confirm(FragmentActivity a, String tag) throws Exception {
    idle();
    DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    dialog.requireView().findViewById(com.quarinex.component.R.id.btnConfirm).performClick();
  }

  static void idle() throws InterruptedException {
    // Runs every queued main-looper task, then sleeps 50 ms so work on other threads can post
    // back. Callers repeat this in loops when they need to wait.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(50);
  }
}
