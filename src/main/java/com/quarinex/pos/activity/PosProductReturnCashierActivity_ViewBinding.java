/*
 * Connects the return cashier activity to its layout: the amount label and the clear button become
 * fields. Clicks on the clear and ensure buttons go to the activity's onClick. unbind removes the
 * fields and listeners in turn and can run only once.
 */
package com.quarinex.pos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import click.ClickListener;

public class PosProductReturnCashierActivity_ViewBinding implements Unbinder {
    private PosProductReturnCashierActivity target;
    private View clearBtnView;
    private View ensureView;

    @UiThread
    public PosProductReturnCashierActivity_ViewBinding(PosProductReturnCashierActivity target) {
        // With no root given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosProductReturnCashierActivity_ViewBinding(final PosProductReturnCashierActivity target, View source) {
        this.target = target;
        // Butterknife's required-view lookups throw when the id is missing from the layout, so a
        // layout change without these ids fails at binding time.
        target.needPay1 = Utils.findRequiredViewAsType(source, R.id.need_pay1, "field 'needPay1'", TextView.class);
        View clearBtnView = Utils.findRequiredView(source, R.id.clear_btn, "field 'tvClearBtn' and method 'onClick'");
        target.tvClearBtn = Utils.castView(clearBtnView, R.id.clear_btn, "field 'tvClearBtn'", TextView.class);
        this.clearBtnView = clearBtnView;
        // Both listeners forward the clicked view, and onClick tells the buttons apart by id.
        clearBtnView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View target2 = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onClick'");
        this.ensureView = target2;
        target2.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PosProductReturnCashierActivity target = this.target;
        // A second unbind hits the null target and throws, because the first call clears it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.needPay1 = null;
        target.tvClearBtn = null;
        // Listeners are detached before the view references are dropped, so the views no longer
        // call back into the activity.
        this.clearBtnView.setOnClickListener(null);
        this.clearBtnView = null;
        this.ensureView.setOnClickListener(null);
        this.ensureView = null;
    }
}
