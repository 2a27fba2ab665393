package com.quarinex.material;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

import testsupport.AppStart;

/** Material tests: signed in from the launcher, the backend stand-in on src/test/resources/material-backend, routes as the app opens them. */
final class MaterialTestSupport {
  private MaterialTestSupport() {}

  static final String DATA = "src/test/resources/material-backend";

  static StubBackend backend() throws Exception {
    return AppStart.backend(DATA);
  }

  /** Signs in as the app does, then opens a route of the app's route tables from the main screen. */
  static Activity open(String route, Bundle extras) throws Exception {
    return AppStart.open(AppStart.signIn(DATA), route, extras);
  }

  /** Runs the main looper until the condition holds (answers come back from the io threads). */
  static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    AppStart.idleUntil(condition, "the material screen");
  }

  /** The shown text view (on the screen or in a dialog over it) with the word, failing when it has no size. */
  static TextView word(Activity a, String word) {
    ShadowLooper.idleMainLooper();
    TextView found = null;
    // the word itself, else a text that holds it (e.g. 确定 2/9)
    for (int pass = 0; pass < 2 && found == null; pass++) {
      found = find(a.getWindow().getDecorView(), word, pass == 0);
      if (found == null && a instanceof FragmentActivity) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
          Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
          if (found == null && d != null && d.isShowing()) found = find(d.getWindow().getDecorView(), word, pass == 0);
        }
      }
    }
    assertTrue("\"" + word + "\" is not shown", found != null);
    assertTrue("\"" + word + "\" has no size", found.getWidth() > 0 && found.getHeight() > 0);
    return found;
  }

  /** Taps the word as a user does: the control holding it takes the tap. */
  static void tap(Activity a, String word) {
    View v = word(a, word);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    assertTrue("\"" + word + "\" is on no control", v.isClickable());
    v.performClick();
    ShadowLooper.idleMainLooper();
  }

  private static TextView find(View v, String word, boolean exact) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView) {
      String text = ((TextView) v).getText().toString();
      if (exact ? text.equals(word) : text.contains(word)) return (TextView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView found = find(((ViewGroup) v).getChildAt(i), word, exact);
        if (found != null) return found;
      }
    }
    return null;
  }
}
