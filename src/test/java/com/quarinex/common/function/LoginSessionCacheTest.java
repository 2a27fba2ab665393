/*
 * Signs in through the launcher's login screen against a stub backend, then checks that a newly
 * constructed LoginSessionCache reads the saved session back, the way a new process would. The
 * submit click completes asynchronously, so the test idles the main looper and rebuilds the cache
 * until the stored user id appears, for up to 100 rounds of 50 ms.
 */
package com.quarinex.common.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.main.splash.activity.SplashActivity;
import com.quarinex.shell.R;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/** The login session cache: signing in from the launcher keeps the backend's session, and a new start of the app finds it again. */
@RunWith(AppTestRunner.class)
public class LoginSessionCacheTest {

  @Test
  public void signingInKeepsTheSessionAcrossAStart() throws Exception {
    StubBackend server = AppStart.backend("src/test/resources/backend-06");
    // Clearing first means no session from an earlier test can make the assertions pass.
    LoginSessionCache.getInstance().clearLoginInfo();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Activity login = AppStart.next(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get(), "the login screen");
    login.findViewById(R.id.ck_protocol_agree).performClick();
    ((TextView) login.findViewById(R.id.et_username)).setText("13800000006");
    ((TextView) login.findViewById(R.id.et_password)).setText("secret123");
    ((TextView) login.findViewById(R.id.et_yzVode)).setText("1234");
    // The form fields and the agreement box are set before this click, which sends the sign-in
    // request.
    login.findViewById(R.id.tv_submit).performClick();
    LoginSessionCache afterStart = restarted();
    // Each round builds a fresh cache, so the user id comes from what was persisted and not from
    // the singleton's memory. The loop ends on "U06" or after about 5 s of sleeps.
    for (int i = 0; i < 100 && !"U06".equals(afterStart.getLsLoginInfoModel().getUserId()); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
      afterStart = restarted();
    }
    // The message lists the requests the backend recorded, so a failure shows what the login
    // screen sent.
    assertTrue("not signed in; backend got " + server.requests(), LoginSessionCache.getInstance().isLogin());
    assertEquals("token-06", LoginSessionCache.getInstance().getLsLoginInfoModel().getToken());
    // The restarted copy must agree with the backend's user id, mobile and platform number.
    assertEquals("U06", afterStart.getLsLoginInfoModel().getUserId());
    assertEquals("13800000006", afterStart.getLsLoginInfoModel().getMobile());
    assertEquals("200600", afterStart.getPlatformNum());
  }

  /** The cache as a new start of the app makes it (a new process: nothing in memory yet). */
  private static LoginSessionCache restarted() throws Exception {
    // Reflection makes the no-argument constructor callable. Each call gives an instance separate
    // from the one getInstance() returns.
    Constructor<LoginSessionCache> start = LoginSessionCache.class.getDeclaredConstructor();
    start.setAccessible(true);
    return start.newInstance();
  }
}
