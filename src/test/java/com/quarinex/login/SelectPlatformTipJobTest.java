/*
 * Launches the app signed out and goes through the splash screen to the login screen. It then
 * switches the backend to data in which the account belongs to three merchants and submits a
 * filled-in login. The app must land on the platform choice screen, and that screen's visible tip
 * must carry the count.
 */
package com.quarinex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.login.activity.SelectPlatformNumActivity;
import com.quarinex.main.splash.activity.SplashActivity;
import com.quarinex.shell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/**
 * Select platform: an account of three merchants signs in and the choice screen's tip gives the
 * count.
 */
@RunWith(AppTestRunner.class)
public class SelectPlatformTipJobTest {

  @Test
  public void theTipGivesTheNumberOfPlatforms() throws Exception {
    // The backend answers from the example data while the splash screen starts.
    AppStart.backend(AppStart.EXAMPLE.getPath());
    // With the cached login cleared, the splash screen leads to the login screen and not into the
    // app.
    LoginSessionCache.getInstance().clearLoginInfo();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    Activity login = AppStart.next(splash, "the login screen");
    AppStart.backend("src/test/resources/24-jobs"); // this account belongs to three merchants
    // The protocol box is ticked before submitting, as the login form requires it.
    login.findViewById(R.id.ck_protocol_agree).performClick();
    ((TextView) login.findViewById(R.id.et_username)).setText("13800000000");
    ((TextView) login.findViewById(R.id.et_password)).setText("secret123");
    ((TextView) login.findViewById(R.id.et_yzVode)).setText("1234");
    login.findViewById(R.id.tv_submit).performClick();
    Activity select = AppStart.next(login, "the platform choice");
    assertEquals(SelectPlatformNumActivity.class, select.getClass());
    String tip = ((SelectPlatformNumActivity) select).tvTips.getText().toString();
    // The check only looks for the digit 3 in the tip, not for its full wording.
    assertTrue(tip, tip.contains("3"));
    assertTrue(tip, ((SelectPlatformNumActivity) select).tvTips.isShown());
  }
}
