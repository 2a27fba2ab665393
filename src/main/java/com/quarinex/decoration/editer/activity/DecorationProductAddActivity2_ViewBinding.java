/*
 * Binds the title bar, back button, tab layout, view pager and commit button of
 * DecorationProductAddActivity2 by id from its layout, searching the window's decor view when no
 * root is given. Each lookup fails with an error naming the field if its id is missing.
 */
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.decoration.R;

public class DecorationProductAddActivity2_ViewBinding implements Unbinder {

    private DecorationProductAddActivity2 target;

    @UiThread
    public DecorationProductAddActivity2_ViewBinding(DecorationProductAddActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecorationProductAddActivity2_ViewBinding(DecorationProductAddActivity2 target,
            View source) {
        this.target = target;

        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", RelativeLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, since the target is dropped on the first call; the activity's
        // five fields are then set to null.
        DecorationProductAddActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarLayout = null;
        target.back = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.commit = null;
    }
}
