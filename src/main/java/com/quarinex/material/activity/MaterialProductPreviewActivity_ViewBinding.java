/*
 * Binds the four view fields of MaterialProductPreviewActivity to views found by their ids, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any given root view. Each lookup fails if the view is
 * missing or has the wrong type.
 */
package com.quarinex.material.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialProductPreviewActivity_ViewBinding implements Unbinder {
    private MaterialProductPreviewActivity target;

    @UiThread
    public MaterialProductPreviewActivity_ViewBinding(MaterialProductPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialProductPreviewActivity_ViewBinding(MaterialProductPreviewActivity target, View source) {
        this.target = target;

        target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.tbl_title, "field 'mTitleBarLayout'", TitleBarLayout.class);
        target.mContainerView = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainerView'", FrameLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.st_state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialProductPreviewActivity target = this.target;
        // The first call to unbind nulls the target, so a second call finds null here and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops this binding's references to the views.
        target.mTitleBarLayout = null;
        target.mContainerView = null;
        target.mStateLayout = null;
        target.mSmartRefreshLayout = null;
    }
}
