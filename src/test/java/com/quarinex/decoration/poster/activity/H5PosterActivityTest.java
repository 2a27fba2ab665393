/*
 * Opens the app's H5 activity on a page served by the stub backend and plays the page's part by
 * calling that activity's localjs interface with requests built by call. The first call must start
 * the poster screen, which is then launched from the recorded intent. The second call, made on the
 * same H5 interface rather than on the poster, hands over the code image. Save must then start the
 * share screen with the title given in the first call and a non-empty bitmap.
 */
package com.quarinex.decoration.poster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import backend.StubBackend;

import com.quarinex.common.h5.AppH5Activity;
import com.quarinex.component.h5.LocalJavaScriptInterface;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;


/**
 * H5 poster (route posteredith5, opened by an H5 page through the JS bridge's getH5PosterData
 * with the page's theme): the theme's parts come from the backend and are laid over its picture;
 * the page hands its QR code over (getPosterH5QCode), and saving opens the share screen with the
 * page's poster title.
 */
@RunWith(AppTestRunner.class)
public class H5PosterActivityTest {
  /**
   * Named as targetClass in every request that call builds.
   */
  private static final String JS_HANDLER = "com.quarinex.lsgc.ui.h5.handler.LSBaseJsHandler";

  @Test
  public void makesThePagesPosterWithThePagesCode() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();

    Bundle web = new Bundle();
    web.putString("key_web_url", backend.url() + "h5/poster.html");
    AppH5Activity h5 = (AppH5Activity) DecorationTestSupport.open("kwh5", web);
    LocalJavaScriptInterface js = (LocalJavaScriptInterface) shadowOf(h5.getWebView()).getJavascriptInterface("localjs");

    js.invokeNativeSyncMethod(call("getH5PosterData", "themeID", "h5-1",
        "themeURL", backend.url() + "poster/h5-theme.png", "posterTitle", "双十一海报"));
    // Runs the main looper's pending work so that any activity start posted by the bridge call is
    // recorded before the next line reads it.
    shadowOf(Looper.getMainLooper()).idle();
    Intent opened = shadowOf(h5).getNextStartedActivity();
    assertNotNull("getH5PosterData opened nothing", opened);
    H5PosterActivity poster = (H5PosterActivity) DecorationTestSupport.start(opened, "posteredith5");

    FrameLayout frame = poster.findViewById(R.id.frame_layout);
    // Waits for the frame to hold three children. By then exactly one posterParams request and a
    // fetch of the theme picture must have happened.
    DecorationTestSupport.idleUntil(() -> frame.getChildCount() == 3);
    assertEquals(1, backend.requests("GET", "/api/posterParams").size());
    assertTrue(!backend.requests("GET", "/poster/h5-theme.png").isEmpty());

    js.invokeNativeSyncMethod(call("getPosterH5QCode", "url", backend.url() + "poster/h5-code.png"));
    DecorationTestSupport.idleUntil(() -> !backend.requests("GET", "/poster/h5-code.png").isEmpty());

    poster.findViewById(R.id.save).performClick();
    // peek leaves the intent in place, so getNextStartedActivity below still returns it.
    DecorationTestSupport.idleUntil(() -> shadowOf(poster).peekNextStartedActivity() != null);
    Intent share = shadowOf(poster).getNextStartedActivity();
    assertEquals(PosterShareActivity.class.getName(), share.getComponent().getClassName());
    assertEquals("双十一海报", share.getStringExtra("title"));
    assertTrue(share.getByteArrayExtra("bitmap").length > 0);
  }

  /** A page's request for a bridge method of the JS handler, with String values. */
  private static String call(String method, String... keyValues) throws Exception {
    JSONObject request = new JSONObject().put("targetClass", JS_HANDLER).put("methodName", method)
        .put("methodArgsTypes", "Context,Bundle");
    JSONArray parm = new JSONArray();
    // Reads the values as key and value pairs. A trailing key without a value is dropped because i
    // + 1 must stay below the length. For ("url", u) this yields one entry with parmKey url,
    // parmValue u and parmClass String.
    for (int i = 0; i + 1 < keyValues.length; i += 2) {
      parm.put(new JSONObject().put("parmKey", keyValues[i]).put("parmValue", keyValues[i + 1]).put("parmClass", "String"));
    }
    return request.put("parm", parm).toString();
  }
}
