/*
 * Starts the H5 screen the way the app does, from the signed-in main screen through
 * KidH5Activity.startActivity. The captured intent is then built with Robolectric, and the web
 * view's last loaded url must equal the key_web_url extra.
 */
package com.quarinex.component.h5;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Legacy H5: the web container, started as the pay core starts it, opens the page given in key_web_url. */
@RunWith(AppTestRunner.class)
public class KidH5ActivityTest {
  @Test
  public void opensThePageOfTheIntent() throws Exception {
    Activity main = AppStart.signIn(null);
    Bundle extras = new Bundle();
    extras.putString("key_web_url", "https://m.example.com/pay?id=1");
    KidH5Activity.startActivity(main, extras);
    // getNextStartedActivity returns the intent recorded by startActivity on the main screen, so
    // the built screen receives the same extras.
    KidH5Activity a = Robolectric.buildActivity(KidH5Activity.class, Shadows.shadowOf(main).getNextStartedActivity())
        .setup().get();
    // Runs the queued main-thread work, so a posted load has happened before the url is read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("https://m.example.com/pay?id=1", Shadows.shadowOf(a.getWebview()).getLastLoadedUrl());
  }
}
