/*
 * Binds the goods-selection screen's submit view. It sets no fields on the activity and only sends
 * submit clicks to the activity's onClick. unbind removes that listener again.
 */
package com.quarinex.pos.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

import listener.ClickListener;

public class PosSelectGoodsActivity_ViewBinding implements Unbinder {
    private PosSelectGoodsActivity target;
    /**
     * Holds the submit view, because no activity field refers to it and unbind still needs to
     * detach its listener.
     */
    private View submitView;

    @UiThread
    public PosSelectGoodsActivity_ViewBinding(PosSelectGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosSelectGoodsActivity_ViewBinding(final PosSelectGoodsActivity target, View source) {
        this.target = target;

        // The description names only the method, because this binding has no field for submit.
        View view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PosSelectGoodsActivity target = this.target;
        // Throws if unbind is called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaches the listener, which refers to the activity, and then drops the view.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
