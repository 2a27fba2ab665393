package com.quarinex.material;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.room.MultiInstanceInvalidationService;

import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

import testsupport.TestApp;

/** Part 11 tests: the backend stand-in on src/test/resources/material-backend, routes as the app opens them. */
final class MaterialTestSupport {
  private MaterialTestSupport() {}

  static StubBackend backend() throws Exception {
    // the KV cache is a Room database: its invalidation service (declared by Room's manifest) answers its bind as on a device
    Application app = RuntimeEnvironment.getApplication();
    Intent room = new Intent(app, MultiInstanceInvalidationService.class);
    Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, room.getComponent(),
        Robolectric.buildService(MultiInstanceInvalidationService.class).get().onBind(room));
    return TestApp.backend("src/test/resources/material-backend");
  }

  /** Opens a route of the app's route tables from a plain screen and starts the screen it names. */
  static Activity open(String route, Bundle extras) throws Exception {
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

  /** Runs the main looper until the condition holds (answers come back from the io threads). */
  static void idleUntil(BooleanSupplier condition) throws InterruptedException {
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
    throw new AssertionError("timed out waiting");
  }
}
