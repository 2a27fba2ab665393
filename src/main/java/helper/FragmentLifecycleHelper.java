/*
 * Gives one fragment a hook object with empty lifecycle methods that subclasses override as
 * needed. Only onAttach and onDetach do any work: they set and clear the added flag, so isAdded
 * reports true between those two calls.
 */
package helper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Follows one fragment's lifecycle; subclasses override the steps they need.
 * Added from attach until detach.
 */
public class FragmentLifecycleHelper {
    protected final Fragment fragment;
    /**
     * Starts false and follows only the calls made to this helper, not the fragment's own state,
     * so a driver that never calls onAttach leaves it false.
     */
    private boolean added;

    public FragmentLifecycleHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean isAdded() {
        return added;
    }

    /**
     * A subclass that overrides this must call super, or isAdded stays false.
     */
    public void onAttach(Context context) {
        added = true;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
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

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /**
     * A subclass that overrides this must call super, or isAdded keeps returning true after
     * detach.
     */
    public void onDetach() {
        added = false;
    }
}
