/*
 * Both tests sign in, route "kwh5" with a key_web_url extra from the main screen, and build
 * AppH5Activity from the intent the router started, taking it through create, start and resume.
 * The first test checks that the web view loaded that URL and that a scan event posted on the
 * event bus becomes a call to the callback the event names. The second checks that a pick event's
 * codes reach the page as a JSON array string.
 */
package com.quarinex.common.h5;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.quarinex.common.function.event.LSPickToH5Event;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** H5 container (route kwh5): opens the page of the intent; a scan result goes back to the page's JS callback. */
@RunWith(AppTestRunner.class)
public class AppH5ActivityTest {
  @Test
  public void opensThePageAndHandsItTheScanResult() throws Exception {
    android.app.Activity main = AppStart.signIn(null);
    String page = AppStart.backend(AppStart.EXAMPLE.getPath()).url() + "h5/shop.html?id=1";
    Bundle extras = new Bundle();
    extras.putString("key_web_url", page);
    // In Robolectric the navigation only records the start intent. The activity is built by hand
    // from getNextStartedActivity below.
    com.quarinex.router.Router.getInstance().build("kwh5").with(extras).navigation(main);
    // Idling runs any tasks the router queued on the main looper before the started intent is
    // read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    AppH5Activity a = Robolectric.buildActivity(AppH5Activity.class, Shadows.shadowOf(main).getNextStartedActivity())
        .create().start().resume().get(); // not made visible: its layout keeps asking for another pass
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    WebView web = a.getWebView();
    assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());

    // The event carries the code and the JS function name. After idling, the container has
    // evaluated that function with the code as a quoted string argument.
    EventBusHelper.post(new LSScanToH5Event(0, "6901234567892", "onScan"));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("javascript:onScan('6901234567892')", Shadows.shadowOf(web).getLastEvaluatedJavascript());
  }

  @Test
  public void handsThePageTheGoodsPicked() throws Exception {
    android.app.Activity main = AppStart.signIn(null);
    Bundle extras = new Bundle();
    extras.putString("key_web_url", AppStart.backend(AppStart.EXAMPLE.getPath()).url() + "h5/shop.html?id=1");
    com.quarinex.router.Router.getInstance().build("kwh5").with(extras).navigation(main);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    AppH5Activity a = Robolectric.buildActivity(AppH5Activity.class, Shadows.shadowOf(main).getNextStartedActivity())
        .create().start().resume().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    // A set of one code arrives as ["6901234567892"], passed to the fixed function
    // H5LSGC_3rd_products, because this event names no callback.
    EventBusHelper.post(new LSPickToH5Event(0, Collections.singleton("6901234567892")));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("javascript:H5LSGC_3rd_products('[\"6901234567892\"]')", Shadows.shadowOf(a.getWebView()).getLastEvaluatedJavascript());
  }
}
