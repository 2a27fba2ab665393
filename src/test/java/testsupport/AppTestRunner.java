package testsupport;

import android.app.Activity;
import android.os.Bundle;

import com.quarinex.component.lifecycle.ActivityLifecycleAdapter;
import com.quarinex.router.core.Warehouse;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's runner, with a test's screens ending with the test: the screens it opened and left open are closed
 * as when they close in the app (paused, stopped, destroyed; the newest first), and the app's event bus ends with
 * them, so that they don't answer what later tests do.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
    super.beforeTest(sandbox, method, bootstrappedMethod);
    inSandbox(bootstrappedMethod, "track");
  }

  @Override
  protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
    try {
      inSandbox(bootstrappedMethod, "closeAll");
    } finally {
      super.afterTest(method, bootstrappedMethod);
    }
  }

  /** Screens lives in the test's sandbox, beside the app's classes. */
  private static void inSandbox(Method bootstrappedMethod, String what) {
    ReflectionHelpers.callStaticMethod(bootstrappedMethod.getDeclaringClass().getClassLoader(), Screens.class.getName(), what);
  }

  /** The screens created since the test began and not yet destroyed. */
  public static final class Screens {
    private static final List<Activity> open = new ArrayList<>();

    private Screens() {
    }

    static void track() {
      open.clear();
      RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
          open.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
          open.remove(activity);
        }
      });
    }

    static void closeAll() {
      while (!open.isEmpty()) {
        Activity newest = open.remove(open.size() - 1);
        ActivityController<?> controller = ReflectionHelpers.getField(Shadows.shadowOf(newest), "controller");
        controller.close();
      }
      // the test's start of the app ends, and a new start is a new process: what a closed screen left subscribed to
      // the app's event bus (the tools tab LSSMToolsFragment never unregisters) goes with it
      ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
      // so do the router's interceptors, which each start registers again
      Warehouse.clear();
    }
  }
}
