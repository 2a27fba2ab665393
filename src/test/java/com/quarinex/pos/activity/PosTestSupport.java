package com.quarinex.pos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.pos.R;
import com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;
import testsupport.AppStart;

/**
 * POS tests start as a cashier does: sign-in from the launcher (the sign-in's store D001 and cashier C0001), the POS
 * settings saved once on this till (the store and its first ticket template of each kind, from pos-backend's
 * answers), then the screen's route from the main screen, the stand-in answering from the test's data folder.
 */
public final class PosTestSupport {
  private PosTestSupport() {}

  private static final String POS_BACKEND = "src/test/resources/pos-backend";
  private static MainActivity main;

  public static StubBackend start() throws Exception {
    return startWith(POS_BACKEND);
  }

  /** As start(), with the backend stand-in answering from the given data folder. */
  public static StubBackend startWith(String dataDir) throws Exception {
    return startWith(dataDir, R.id.member_on, R.id.outside_off, R.id.sales_on, R.id.print_on);
  }

  /**
   * Sign-in, then the POS settings screen (route posnewsetting) with the store and templates it loads, the given
   * choices clicked (R.id.member_off, R.id.sales_off, R.id.print_off, ...) and saved; then the stand-in answers from
   * {@code dataDir}.
   */
  public static StubBackend startWith(String dataDir, int... choices) throws Exception {
    main = AppStart.signIn(POS_BACKEND);
    StubBackend server = AppStart.backend(POS_BACKEND);
    Activity settings = AppStart.open(main, "posnewsetting", null);
    idleUntil(() -> !server.requests("POST", "/api/ticketTemplateList").isEmpty()
        && ((TextView) settings.findViewById(R.id.shop)).getText().length() > 0, "POS settings loaded; backend got " + server.requests());
    for (int id : choices) click(settings.findViewById(id));
    for (Fragment f : ((FragmentActivity) settings).getSupportFragmentManager().getFragments()) {
      if (f instanceof PosSetting1Fragment) click(((PosSetting1Fragment) f).getBinding().labelFour); // save
    }
    if (!settings.isFinishing()) throw new AssertionError("POS settings not saved");
    return AppStart.backend(dataDir);
  }

  /** Opens the route from the main screen as the app does, and returns the screen shown. */
  public static Activity open(String route, Bundle extras) throws Exception {
    return AppStart.open(main, route, extras);
  }

  public static void idleUntil(BooleanSupplier condition, String what) throws InterruptedException {
    AppStart.idleUntil(condition, what);
  }

  public static boolean shows(View v, String text) {
    return AppStart.shows(v, text);
  }

  /** The activity the given one started last, created and shown (a screen opened by route from it). */
  public static Activity next(Activity from) throws Exception {
    return AppStart.next(from, "the screen " + from.getClass().getSimpleName() + " opens");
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
