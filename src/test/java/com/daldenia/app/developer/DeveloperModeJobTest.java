/*
 * Walks the developer mode path end to end. It starts the login activity with a StubBackend, taps
 * the logo view five times, checks that DeveloperActivity was started, then builds that activity
 * from the captured intent and toggles its first switch. The assertions read back the switch
 * state, the boolean stored under KEY_ENV_TEST_ON and the latest toast text.
 */
package com.daldenia.app.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import backend.StubBackend;

import com.daldenia.app.developer.ui.activity.DeveloperActivity;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.login.activity.LSLoginActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Developer mode: five taps on the login screen's logo (DevelopHelper) open the developer page, whose
 * environment switch stores the test-environment choice that ServerHostResolver reads at the next start.
 */
@RunWith(AppTestRunner.class)
public class DeveloperModeJobTest {

  @Test
  public void fiveTapsOnTheLogoOpenDeveloperModeAndTheSwitchChoosesTheTestEnvironment() throws Exception {
    // The shared StubBackend is set up before the login activity is built, so calls made during
    // its setup have something to answer them.
    StubBackend.shared(new File("stubs/backend/example").getAbsoluteFile());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSLoginActivity.class).putExtra("launch", true);
    LSLoginActivity login = Robolectric.buildActivity(LSLoginActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    // Drains every activity started during login setup, so the next started activity read after
    // the taps is the one the taps caused.
    while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
    }
    // Exactly five clicks: the assertion below expects the developer page to have started by then.
    for (int i = 0; i < 5; i++) {
      login.findViewById(com.quarinex.login.R.id.tv_logo_name).performClick();
    }
    Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(DeveloperActivity.class.getName(), opened.getComponent().getClassName());

    // Robolectric only records started activities, so the captured intent is replayed here;
    // visible() attaches the window so its view tree is laid out.
    DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class, opened).setup().visible().get();
    ShadowLooper.idleMainLooper();
    SwitchCompat environment = firstSwitch(developer.getWindow().getDecorView());
    assertFalse(environment.isChecked());
    environment.performClick();
    ShadowLooper.idleMainLooper();

    assertTrue(environment.isChecked());
    // With false as the default, a missing key also reads false, so this passes only if the click
    // wrote true.
    assertTrue(SharedPreferenceHelper.getBoolean("KEY_ENV_TEST_ON", false));
    assertEquals("重启应用后生效", ShadowToast.getTextOfLatestToast());
  }

  /**
   * Depth-first search that returns the first SwitchCompat in the tree, or null; the test relies
   * on the environment switch being the first one.
   */
  private static SwitchCompat firstSwitch(View v) {
    if (v instanceof SwitchCompat) return (SwitchCompat) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        SwitchCompat found = firstSwitch(((ViewGroup) v).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
