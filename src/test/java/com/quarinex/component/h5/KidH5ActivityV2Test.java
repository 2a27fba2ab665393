package com.quarinex.component.h5;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.quarinex.basic.app.UVBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** Legacy H5 (v2): the page opens in the titled web fragment; the rich text set for the page is handed back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class KidH5ActivityV2Test {
  @Test
  public void opensThePageInItsFragmentAndHandsBackTheRichText() {
    TestApp.modules();
    String page = "https://m.example.com/notice?id=2";
    KidH5ActivityV2 a = Robolectric.buildActivity(KidH5ActivityV2.class, new Intent().putExtra("key_web_url", page))
        .setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(page, Shadows.shadowOf(a.getWebView()).getLastLoadedUrl());

    a.setRichText("<p>Open 9-5</p>");
    assertEquals("<p>Open 9-5</p>", a.getRichText());
  }
}
