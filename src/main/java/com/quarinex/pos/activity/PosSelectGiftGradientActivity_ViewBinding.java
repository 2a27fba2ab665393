/*
 * Binds the gift-gradient screen's views. It finds tv_jiner, tv_ensure and search_layout in the
 * source view, stores them in the activity's public fields and sends tv_ensure clicks to the
 * activity's onClick. unbind clears the fields and the listener.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import listener.ClickListener;

public class PosSelectGiftGradientActivity_ViewBinding implements Unbinder {
    private PosSelectGiftGradientActivity target;
    /**
     * Kept so that unbind can remove the click listener after the target's field has been cleared.
     */
    private View tvEnsureView;

    @UiThread
    public PosSelectGiftGradientActivity_ViewBinding(PosSelectGiftGradientActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosSelectGiftGradientActivity_ViewBinding(final PosSelectGiftGradientActivity target, View source) {
        this.target = target;

        target.tvJiner = Utils.findRequiredViewAsType(source, R.id.tv_jiner, "field 'tvJiner'", TextView.class);
        // The description string names both the field and the method, and it is used in the error
        // when the view is required but missing.
        View view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
        target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        tvEnsureView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosSelectGiftGradientActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJiner = null;
        target.tvEnsure = null;
        target.searchLayout = null;

        // Removes the listener so the view no longer holds the anonymous ClickListener, which
        // refers to the activity.
        tvEnsureView.setOnClickListener(null);
        tvEnsureView = null;
    }
}
