package com.quarinex.common.h5;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** H5 container (route kwh5): opens the page of the intent; a scan result goes back to the page's JS callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class AppH5ActivityTest {
  @Test
  public void opensThePageAndHandsItTheScanResult() throws Exception {
    String page = TestApp.backend("stubs/backend/example").url() + "h5/shop.html?id=1";
    TestApp.modules();
    AppH5Activity a = Robolectric.buildActivity(AppH5Activity.class, new Intent().putExtra("key_web_url", page))
        .create().start().resume().get(); // not made visible: its layout keeps asking for another pass
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    WebView web = a.getWebView();
    assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());

    EventBusHelper.post(new LSScanToH5Event(0, "6901234567892", "onScan"));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("javascript:onScan('6901234567892')", Shadows.shadowOf(web).getLastEvaluatedJavascript());
  }
}
