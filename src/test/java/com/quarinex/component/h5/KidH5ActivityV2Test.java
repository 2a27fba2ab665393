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


/** Legacy H5 (v2): the page opens in the titled web fragment; the rich text set for the page is handed back to it. */
@RunWith(AppTestRunner.class)
public class KidH5ActivityV2Test {
  @Test
  public void opensThePageInItsFragmentAndHandsBackTheRichText() throws Exception {
    Activity main = AppStart.signIn(null);
    String page = "https://m.example.com/notice?id=2";
    Bundle extras = new Bundle();
    extras.putString("key_web_url", page);
    KidH5ActivityV2.startActivity(main, extras);
    KidH5ActivityV2 a = Robolectric.buildActivity(KidH5ActivityV2.class, Shadows.shadowOf(main).getNextStartedActivity())
        .setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(page, Shadows.shadowOf(a.getWebView()).getLastLoadedUrl());

    a.setRichText("<p>Open 9-5</p>");
    assertEquals("<p>Open 9-5</p>", a.getRichText());
  }
}
