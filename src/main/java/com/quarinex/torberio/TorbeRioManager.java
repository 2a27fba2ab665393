/*
 * Process-wide singleton that configures the LinkedME deep-link SDK and decides when pending links
 * may be delivered. Callers chain the setters and then call initSdk, which needs the Application
 * and main activity name already set. initSdk turns immediate delivery off, then a lifecycle
 * callback turns it back on shortly after any activity resumes, as long as its simple class name
 * differs from ignoredActivityName and the Callback reports a logged-in user.
 */
package com.quarinex.torberio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;

public class TorbeRioManager {

  private Application application;
  private String mainActivityName;
  private String ignoredActivityName;
  private Callback callback;
  private boolean debugMode;

  /**
   * Written on every qualifying resume.
   */
  private long lastResumeTime;

  /**
   * The holder's static field is created when SingletonHolder is first loaded, so every call
   * returns the same instance.
   */
  public static TorbeRioManager getInstance() {
    return SingletonHolder.getInstance();
  }

  public static class SingletonHolder {
    private static final TorbeRioManager instance = new TorbeRioManager();

    private SingletonHolder() {}

    public static TorbeRioManager getInstance() {
      return instance;
    }
  }

  /**
   * Throws IllegalArgumentException if setApplication or a non-empty setMainActivityName has not
   * been called first. getInstance(application) sets the SDK up once, so the later no-argument
   * getInstance calls depend on it running first.
   */
  public void initSdk() {

    if (application == null || TextUtils.isEmpty(mainActivityName)) {
      throw new IllegalArgumentException("TorbeRio SDK application or mainActivityName is null");
    } else {
      if (debugMode) {
        LinkedME.getInstance(application).setDebug();
      } else {
        LinkedME.getInstance(application);
      }
      // Delivery stays off from start-up until a qualifying resume turns it on.
      LinkedME.getInstance().setImmediate(false);
      application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
          // Matches on the simple class name, so ignoredActivityName must be a name like
          // "SplashActivity", not a fully qualified one. A null callback or a logged-out user
          // skips the whole step.
          if (!activity.getClass().getSimpleName().equals(ignoredActivityName)
              && callback != null && callback.isLogin()) {
            // Posted to the decor view 100 ms later, so the flag flips after the resume has been
            // handled, on the UI thread.
            activity.getWindow().getDecorView().postDelayed(new Runnable() {
              @Override public void run() {
                LinkedME.getInstance().setImmediate(true);
              }
            }, 100);
            lastResumeTime = System.currentTimeMillis();
          }

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
      });
    }

  }

  /**
   * Finishes the activity and returns true in two cases: it is not the task root but was started
   * as a launcher entry (ACTION_MAIN with CATEGORY_LAUNCHER), or its intent has
   * FLAG_ACTIVITY_BROUGHT_TO_FRONT. For example, tapping the launcher icon while the app's task
   * already exists opens a second launcher activity that is not the root, and that activity is
   * closed.
   */
  public static boolean finishIfRedundant(Activity activity) {
    if (!activity.isTaskRoot()) {
      Intent    intent;
      if ((intent = activity.getIntent()) != null) {
        String action = intent.getAction();
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
          activity.finish();
          return true;
        }
      }
    }
    if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      activity.finish();
      return true;
    }
    return false;
  }


  /**
   * The setters return this so they can be chained before initSdk; they only store values and have
   * no effect until initSdk runs.
   */
  public TorbeRioManager setApplication(Application application) {
    this.application = application;
    return this;
  }

  public TorbeRioManager setCallback(Callback callback) {
    this.callback = callback;
    return this;
  }

  public Callback getCallback() {
    return callback;
  }

  public TorbeRioManager setDebugMode(boolean isDebug) {
    debugMode = isDebug;
    return this;
  }

  public TorbeRioManager setMainActivityName(String mainActivityName) {
    this.mainActivityName = mainActivityName;
    return this;
  }

  public TorbeRioManager setIgnoredActivityName(String ignoredActivityName) {
    this.ignoredActivityName = ignoredActivityName;
    return this;
  }


  /**
   * onLinkOpened receives the link once it has been rewritten; isLogin gates when links are
   * released on resume.
   */
  public interface Callback {
    void onLinkOpened(Activity activity, String uri);
    boolean isLogin();
  }
}
