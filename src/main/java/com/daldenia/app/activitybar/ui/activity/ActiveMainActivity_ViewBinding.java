/*
 * Connects ActiveMainActivity to its tab_layout and view_pager views: a constructor finds both
 * under the given root, or under the window's decor view, and stores them in the activity's
 * fields, and unbind clears them.
 */
package com.daldenia.app.activitybar.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.daldenia.app.activitybar.R;

public class ActiveMainActivity_ViewBinding implements Unbinder {
    private ActiveMainActivity activity;

    @UiThread
    public ActiveMainActivity_ViewBinding(ActiveMainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ActiveMainActivity_ViewBinding(ActiveMainActivity activity, View view) {
        this.activity = activity;
        // Both lookups are required, so a missing view or one of another type fails the binding.
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        activity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveMainActivity activity = this.activity;
        // A second unbind fails here because the first call sets activity to null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tabLayout = null;
        activity.viewPager = null;
    }
}
