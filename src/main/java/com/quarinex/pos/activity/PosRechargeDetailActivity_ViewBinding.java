/*
 * Binds PosRechargeDetailActivity's three text views from a root view and routes taps on the
 * submit view to the activity's onClick. unbind nulls those fields, detaches the listener and
 * refuses a second call.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import listener.ClickListener;

public class PosRechargeDetailActivity_ViewBinding implements Unbinder {

    private PosRechargeDetailActivity target;

    private View tvSubmitView;

    @UiThread
    public PosRechargeDetailActivity_ViewBinding(PosRechargeDetailActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosRechargeDetailActivity_ViewBinding(final PosRechargeDetailActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an error naming the field if the layout lacks the id.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // Keeps the submit view after binding so unbind can remove its listener once the target
        // fields are cleared.
        tvSubmitView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTitleDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosRechargeDetailActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvSubmit = null;
        target.tvTitleDesc = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
