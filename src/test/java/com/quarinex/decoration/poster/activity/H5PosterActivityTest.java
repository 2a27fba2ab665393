package com.quarinex.decoration.poster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import backend.StubBackend;

import com.blankj.utilcode.util.Utils;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.h5.AppH5Activity;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.h5.LocalJavaScriptInterface;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.router.Router;
import com.quarinex.shell.AppContext;
import com.quarinex.shell.ShadowKWKeyUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/**
 * H5 poster (route posteredith5, opened by an H5 page through the JS bridge's getH5PosterData
 * with the page's theme): the theme's parts come from the backend and are laid over its picture;
 * the page hands its QR code over (getPosterH5QCode), and saving opens the share screen with the
 * page's poster title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, shadows = ShadowKWKeyUtils.class,
    instrumentedPackages = {"com.umeng", "com.quarinex.ss.util.encryption"})
public class H5PosterActivityTest {
  private static final String JS_HANDLER = "com.quarinex.lsgc.ui.h5.handler.LSBaseJsHandler";

  @Test
  public void makesThePagesPosterWithThePagesCode() throws Exception {
    Utils.init(TestApp.app());
    shadowOf(Looper.getMainLooper()).idle();
    StubBackend backend = TestApp.backend("src/test/resources/12-decoration");
    backend.clear();
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setPlatformNum("100100");
    login.setUserId("u1");
    login.setToken("login-token");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);

    Activity from = Robolectric.buildActivity(KidBaseActivity.class).setup().get();
    Router.getInstance().build("kwh5").withString("key_web_url", backend.url() + "h5/poster.html").navigation(from);
    Intent page = shadowOf(from).getNextStartedActivity();
    AppH5Activity h5 = Robolectric.buildActivity(AppH5Activity.class, page).create().start().resume().get();
    shadowOf(Looper.getMainLooper()).idle();
    LocalJavaScriptInterface js = (LocalJavaScriptInterface) shadowOf(h5.getWebView()).getJavascriptInterface("localjs");

    js.invokeNativeSyncMethod(call("getH5PosterData", "themeID", "h5-1",
        "themeURL", backend.url() + "poster/h5-theme.png", "posterTitle", "双十一海报"));
    shadowOf(Looper.getMainLooper()).idle();
    Intent opened = shadowOf(h5).getNextStartedActivity();
    assertNotNull("getH5PosterData opened nothing", opened);
    H5PosterActivity poster = (H5PosterActivity) DecorationTestSupport.start(opened, "posteredith5");

    FrameLayout frame = poster.findViewById(R.id.frame_layout);
    DecorationTestSupport.idleUntil(() -> frame.getChildCount() == 3);
    assertEquals(1, backend.requests("GET", "/api/posterParams").size());
    assertTrue(!backend.requests("GET", "/poster/h5-theme.png").isEmpty());

    js.invokeNativeSyncMethod(call("getPosterH5QCode", "url", backend.url() + "poster/h5-code.png"));
    DecorationTestSupport.idleUntil(() -> !backend.requests("GET", "/poster/h5-code.png").isEmpty());

    poster.findViewById(R.id.save).performClick();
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
    for (int i = 0; i + 1 < keyValues.length; i += 2) {
      parm.put(new JSONObject().put("parmKey", keyValues[i]).put("parmValue", keyValues[i + 1]).put("parmClass", "String"));
    }
    return request.put("parm", parm).toString();
  }
}
