/*
 * ButterKnife binding that looks up six views by resource id under a root view, assigns them to
 * the activity's fields, and clears them again on unbind. Constructing it with only the activity
 * uses the window's decor view as the root.
 */
package com.quarinex.decoration.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

public class LiveDecorationActivity_ViewBinding implements Unbinder {
    private LiveDecorationActivity target;

    @UiThread
    public LiveDecorationActivity_ViewBinding(LiveDecorationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDecorationActivity_ViewBinding(LiveDecorationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view is missing or has another type, so the layout
        // must contain all six ids.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.ll_left_container = Utils.findRequiredViewAsType(source, R.id.ll_left_container, "field 'll_left_container'", LinearLayout.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.ivRight1Switch = Utils.findRequiredViewAsType(source, R.id.iv_right1_switch, "field 'ivRight1Switch'", ImageView.class);
        target.ivRight1Icon = Utils.findRequiredViewAsType(source, R.id.iv_right1_icon, "field 'ivRight1Icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDecorationActivity target = this.target;
        // A second unbind throws, since the target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.titleBarLayout = null;
        target.tvTips = null;
        target.ll_left_container = null;
        target.tvSave = null;
        target.ivRight1Switch = null;
        target.ivRight1Icon = null;
    }
}
