/*
 * Checks the SMS code button's countdown in two places: the forgotten-password screen and the SMS
 * login mode. Each test reaches the login screen through loginScreen, enters a phone number, taps
 * the code button and idles until the label matches the countdown pattern. The helper switches the
 * backend to the job's data only after the login screen is open, so the code request is answered
 * from that data.
 */
package com.quarinex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.login.activity.LSForgetPassWordActivity;
import com.quarinex.main.splash.activity.SplashActivity;
import com.quarinex.shell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/**
 * SMS codes: once the backend has sent the code, the "获取验证码" button counts down in the form its
 * layout gives ("59s后重新获取"), on the forgotten-password screen and in the SMS login.
 */
@RunWith(AppTestRunner.class)
public class SmsCodeCountdownJobTest {

  /**
   * On the forgotten-password screen, the countdown label also comes with a disabled button.
   */
  @Test
  public void theForgottenPasswordCodeButtonCountsDown() throws Exception {
    Activity login = loginScreen();
    login.findViewById(R.id.tv_forget_password).performClick();
    Activity forget = AppStart.next(login, "the forgotten-password screen");
    assertEquals(LSForgetPassWordActivity.class, forget.getClass());
    ((TextView) forget.findViewById(R.id.et_phone)).setText("13800000000");
    TextView code = forget.findViewById(R.id.tv_getVerCode);
    code.performClick();
    // The \d+ pattern accepts any remaining second count, so the check does not depend on how far
    // the timer has run.
    AppStart.idleUntil(() -> code.getText().toString().matches("\\d+s后重新获取"), "the countdown");
    // Disabled during the countdown, so a second code can't be requested before it ends.
    assertFalse(code.isEnabled());
  }

  @Test
  public void theSmsLoginCodeButtonCountsDown() throws Exception {
    Activity login = loginScreen();
    // Switches the login form to SMS mode, where the code button is shown.
    login.findViewById(R.id.tv_type_switch).performClick();
    ((TextView) login.findViewById(R.id.et_username)).setText("13800000000");
    TextView code = login.findViewById(R.id.tv_get_ver_code);
    // The code button is visible only in SMS mode, so this confirms the switch happened.
    assertTrue(code.isShown());
    code.performClick();
    AppStart.idleUntil(() -> code.getText().toString().matches("\\d+s后重新获取"), "the countdown");
  }

  /** The launcher, signed out, opens the login screen; the backend then answers from this job's data. */
  private static Activity loginScreen() throws Exception {
    AppStart.backend(AppStart.EXAMPLE.getPath());
    LoginSessionCache.getInstance().clearLoginInfo();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    Activity login = AppStart.next(splash, "the login screen");
    // Later requests, such as the code request, are answered from the job's data.
    AppStart.backend("src/test/resources/24-jobs");
    return login;
  }
}
