/*
 * Finds the submit view and forwards its clicks to PosScheduleOrderActivity.onClick; no activity
 * fields are assigned. unbind detaches the listener and refuses a second call.
 */
package com.quarinex.pos.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import listener.ClickListener;

public class PosScheduleOrderActivity_ViewBinding implements Unbinder {

    private PosScheduleOrderActivity target;
    private View submitView;

    @UiThread
    public PosScheduleOrderActivity_ViewBinding(PosScheduleOrderActivity activity) {
        // Uses the window's decor view as the lookup root.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PosScheduleOrderActivity_ViewBinding(final PosScheduleOrderActivity activity, View source) {
        this.target = activity;

        View view;
        // A required lookup, so a layout without submit fails here with an error naming onClick.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        this.submitView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
