package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.login.activity.LSLoginActivity;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.main.splash.activity.SplashActivity;
import com.quarinex.router.Router;
import com.quarinex.shell.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job tests start the program as a user does: the manifest's Application (AppContext) has run its start-up tasks,
 * the launcher sends a signed-out user to the login screen, the sign-in goes to the backend stand-in and lands on
 * the main tabs; from there a screen is opened by the route the app uses.
 */
public final class AppStart {
  private AppStart() {
  }

  public static final File EXAMPLE = new File("stubs/backend/example").getAbsoluteFile();

  /** The shared backend stand-in, answering from the given data folder (relative to the project root). */
  public static StubBackend backend(String dataDir) throws Exception {
    File dir = new File(dataDir).getAbsoluteFile();
    StubBackend server = StubBackend.shared(dir);
    server.useData(dir);
    return server;
  }

  /**
   * Launcher, login screen, sign-in with the stand-in's example answers, main tabs; then the stand-in answers from
   * {@code dataDir}. Returns the main screen.
   */
  public static MainActivity signIn(String dataDir) throws Exception {
    StubBackend example = backend(EXAMPLE.getPath());
    settle(example);
    // the screens an earlier test opened are not this start's
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Intent first;
    int tries = 0;
    do {
      // an earlier test's screens may still get their answers and restore its session; the launcher then opens the
      // main tabs, and the app is started again, signed out
      LoginSessionCache.getInstance().clearLoginInfo();
      Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
      first = started(splash, "the login screen", LSLoginActivity.class, MainActivity.class);
    } while (isOf(first, MainActivity.class) && ++tries < 3);
    if (isOf(first, MainActivity.class)) throw new AssertionError("nothing opened: the login screen (a session came back)");
    Activity login = show(first);
    login.findViewById(R.id.ck_protocol_agree).performClick();
    ((TextView) login.findViewById(R.id.et_username)).setText("13800000000");
    ((TextView) login.findViewById(R.id.et_password)).setText("secret123");
    ((TextView) login.findViewById(R.id.et_yzVode)).setText("1234");
    login.findViewById(R.id.tv_submit).performClick();
    MainActivity main = (MainActivity) next(login, "the main screen", MainActivity.class);
    // the main screen's start (its tabs, the user's roles) is answered from the example before the test's data come in
    settle(example);
    if (dataDir != null) backend(dataDir);
    return main;
  }

  /** Opens a route from the given screen as the app does (Router), and returns the screen it started, shown. */
  public static Activity open(Activity from, String route, Bundle extras) throws Exception {
    Router.getInstance().build(route).with(extras != null ? extras : new Bundle()).navigation(from);
    return next(from, "route " + route);
  }

  /** The screen the given one (or the application) started next, created and shown; waits up to 20 s for it. */
  public static Activity next(Activity from, String what) throws Exception {
    return show(started(from, what));
  }

  /** As next, passing over screens of other classes than the wanted ones (what work left by an earlier test may still start). */
  static Activity next(Activity from, String what, Class<? extends Activity> wanted) throws Exception {
    return show(started(from, what, wanted));
  }

  private static Intent started(Activity from, String what, Class<?>... wanted) throws Exception {
    Intent next = null;
    long end = System.currentTimeMillis() + 20_000;
    while (next == null && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      next = Shadows.shadowOf(from).getNextStartedActivity();
      if (next == null) next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null && wanted.length > 0 && !isOf(next, wanted)) next = null;
      if (next == null) Thread.sleep(20);
    }
    if (next == null || next.getComponent() == null) throw new AssertionError("nothing opened: " + what);
    return next;
  }

  private static boolean isOf(Intent intent, Class<?>... classes) {
    for (Class<?> c : classes) {
      if (intent.getComponent() != null && c.getName().equals(intent.getComponent().getClassName())) return true;
    }
    return false;
  }

  private static Activity show(Intent next) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(c, next).setup().visible().get();
    ShadowLooper.idleMainLooper();
    return a;
  }

  /** Lets the answers to what earlier screens asked for arrive: until the stand-in got no request for 300 ms (10 s at most). */
  public static void settle(StubBackend server) throws InterruptedException {
    int seen = -1;
    long quietSince = 0;
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      int n = server.requests().size();
      if (n != seen) {
        seen = n;
        quietSince = System.currentTimeMillis();
      } else if (System.currentTimeMillis() - quietSince > 300) {
        return;
      }
      Thread.sleep(20);
    }
  }

  /** Runs the main looper until the condition holds (20 s at most), then lets answers already asked for arrive. */
  public static void idleUntil(BooleanSupplier condition, String what) throws InterruptedException {
    long end = System.currentTimeMillis() + 20_000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) {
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

  /** Whether a visible view under v shows the text. */
  public static boolean shows(View v, String text) {
    if (v == null || v.getVisibility() != View.VISIBLE) return false;
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
