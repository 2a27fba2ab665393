package com.quarinex.pos.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.pos.model.PosSettingModel;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;
import testsupport.TestApp;

/** Part 10 tests: a signed-in cashier with a store set, the backend stand-in on pos-backend, routes as the app opens them. */
public final class PosTestSupport {
  private PosTestSupport() {}

  public static StubBackend start() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/pos-backend");
    TestApp.modules();
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setPlatformNum("100100");
    login.setUserId("u1");
    login.setCode("C007");
    login.setDeptCode("D001");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
    PosSettingModel setting = new PosSettingModel();
    setting.setDeptCode("D001");
    setting.setProductTemplateCode("T0");
    setting.setServiceTemplateCode("T1");
    setting.setPackageChargeTemplateCode("T3");
    setting.setCashierPaymentTemplateCode("T12");
    PrintUtil.setPosSettingModel(setting);
    return server;
  }

  public static Activity open(String route, Bundle extras) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    new KWRouter.Builder().setApplication(app).setScheme("https").build();
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    Router.getInstance().build(route).with(extras != null ? extras : new Bundle()).navigation(from);
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    Intent next = Shadows.shadowOf(from).getNextStartedActivity();
    if (next == null || next.getComponent() == null) throw new AssertionError("route " + route + " opened nothing");
    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(c, next).setup().visible().get();
    ShadowLooper.idleMainLooper();
    return a;
  }

  public static void idleUntil(BooleanSupplier condition, String what) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) {
        // answers to what the app asked meanwhile reach the main thread before the test goes on
        for (int i = 0; i < 15; i++) {
          Thread.sleep(20);
          ShadowLooper.idleMainLooper();
        }
        return;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("timed out waiting: " + what);
  }

  public static boolean shows(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** As start(), with the backend stand-in answering from the given data folder instead. */
  public static StubBackend startWith(String dataDir) throws Exception {
    start();
    return TestApp.backend(dataDir);
  }

  /** The activity the given one started last, created and shown (a screen opened by route from it). */
  public static Activity next(Activity from) throws Exception {
    ShadowLooper.idleMainLooper();
    Intent next = Shadows.shadowOf(from).getNextStartedActivity();
    if (next == null || next.getComponent() == null) throw new AssertionError(from.getClass().getSimpleName() + " opened nothing");
    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(c, next).setup().visible().get();
    ShadowLooper.idleMainLooper();
    return a;
  }

  /**
   * Clicks a control behind a debounced listener (the view bindings' one-click-a-frame flag, the
   * app's one-second DebouncedClickListener) as a fresh tap, whatever an earlier test left in those
   * static guards, and lets the click settle.
   */
  public static void click(View v) throws Exception {
    java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
    enabled.setAccessible(true);
    enabled.setBoolean(null, true);
    java.lang.reflect.Field last = Class.forName("app.input.DebouncedClickListener").getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0L);
    v.performClick();
    ShadowLooper.idleMainLooper();
  }
}
