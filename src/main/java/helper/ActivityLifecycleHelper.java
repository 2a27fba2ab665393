/*
 * Gives one activity a hook object whose lifecycle methods do nothing by default, so a subclass
 * overrides only the steps it needs. The activity is fixed at construction and is readable by
 * subclasses and callers.
 */
package helper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Follows one activity's lifecycle; subclasses override the steps they need.
 */
public class ActivityLifecycleHelper {
    protected final Activity activity;

    public ActivityLifecycleHelper(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
