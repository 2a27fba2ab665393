/*
 * Starts the app in a Robolectric JVM and drives it from system properties: app.activity overrides
 * the launcher activity, app.steps holds newline-separated steps and app.screenshot names a PNG
 * path. start builds an activity and follows any activities it starts by itself, found through
 * settle. show prints the visible view tree with dump and may save a screenshot. After each type
 * or tap step the host waits with settle and moves to the started activity if there is one, else
 * prints the current screen again.
 */
package com.quarinex.shell;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * "Starts the app" with Robolectric as the host: the Application named in the manifest is created by Robolectric,
 * the LAUNCHER activity is started, and after that each step of {@code app.steps}; every screen's visible view tree
 * is printed (and drawn to {@code app.screenshot}). Run by {@link RunApp}; not matched by surefire's includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// com.umeng: its classes carry no stack map frames; instrumented, Robolectric writes them (else VerifyError);
// KWKeyUtils: its native library can't load on the JVM (ShadowKWKeyUtils)
@Config(shadows = ShadowKWKeyUtils.class, instrumentedPackages = {"com.umeng", "com.quarinex.ss.util.encryption"})
public class AppHost {
  // Counts screens shown during the run; show increments it and uses it to suffix screenshot names
  // from the second screen on.
  private int screen;

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application: " + app.getClass().getName());
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    ResolveInfo ri = app.getPackageManager().resolveActivity(main, 0);
    String cls = System.getProperty("app.activity", ri != null ? ri.activityInfo.name : null);
    System.out.println("launcher activity: " + cls);
    main.setClassName(app, cls);
    Activity a = start(main);
    // Steps are split on newlines, and blank ones are skipped, including the single empty string
    // when app.steps is unset.
    for (String step : System.getProperty("app.steps", "").split("\n")) {
      if (step.isBlank()) continue;
      System.out.println("step: " + step);
      if (step.startsWith("type:")) {
        // Split limit 2 keeps any further equals signs in the text: type:name=a=b sets the view
        // named name to "a=b".
        String[] kv = step.substring(5).split("=", 2);
        ((TextView) find(a, kv[0])).setText(kv[1]);
      } else if (step.startsWith("tap:")) {
        find(a, step.substring(4)).performClick();
      } else if (step.startsWith("link:")) {
        // A link step resolves the app's own activity for the VIEW intent and starts it directly,
        // without settling the previous screen.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        view.setClassName(app, target.activityInfo.name);
        a = start(view);
        continue;
      }
      Intent next = settle(a);
      // A started intent without a component is not followed; the current screen is printed again
      // instead.
      a = next != null && next.getComponent() != null ? start(next) : show(a);
    }
  }

  /** Lets a step's background work (e.g. a request to the backend) finish: up to 3 s, or until a screen is started. */
  private static Intent settle(Activity a) throws InterruptedException {
    // Each round runs pending main-looper tasks before checking, so an activity they start is seen
    // in the same round.
    for (int i = 0; i < 60; i++) {
      ShadowLooper.idleMainLooper();
      Intent next = Shadows.shadowOf(a).getNextStartedActivity();
      if (next != null) return next;
      Thread.sleep(50);
    }
    return null;
  }

  private Activity start(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(c, intent).setup().visible().get();
    // follow the activities a screen starts on its own (splash -> login)
    for (Intent next; (next = settle(a)) != null && next.getComponent() != null; ) {
      // Each activity that a new screen starts by itself is printed and replaced by the next,
      // until one waits the full settle time without starting another.
      show(a);
      @SuppressWarnings("unchecked")
      Class<? extends Activity> n = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      a = Robolectric.buildActivity(n, next).setup().visible().get();
    }
    return show(a);
  }

  private Activity show(Activity a) throws Exception {
    View root = a.getWindow().getDecorView();
    System.out.println("screen " + (++screen) + ": " + a.getClass().getName());
    dump(root, 1);
    String png = System.getProperty("app.screenshot");
    // Skipped when no path is set or the decor view has no width yet, since a zero-width bitmap
    // can't be created.
    if (png != null && !png.isEmpty() && root.getWidth() > 0) {
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      // With app.screenshot set to out/app.png, screen 1 writes out/app.png and screen 3 writes
      // out/app-3.png.
      File f = new File(png.replace(".png", "") + (screen > 1 ? "-" + screen : "") + ".png").getAbsoluteFile();
      f.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(f)) {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot: " + f + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }
    return a;
  }

  private static View find(Activity a, String idName) {
    // getIdentifier returns 0 for an unknown name; that case skips findViewById, and both an
    // unknown name and an absent view throw with the name.
    int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
    View v = id == 0 ? null : a.findViewById(id);
    if (v == null) throw new IllegalArgumentException("no view #" + idName + " on " + a.getClass().getName());
    return v;
  }

  static void dump(View v, int depth) {
    // Views that are not VISIBLE are left out together with all their children.
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        // Ids that are not resource entries, such as ids made at run time, make
        // getResourceEntryName throw, so the id is printed in hex instead.
        sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException e) {
        sb.append(" #0x").append(Integer.toHexString(v.getId()));
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      sb.append(" \"").append(((TextView) v).getText()).append('"');
    }
    sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    System.out.println(sb);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }
}
