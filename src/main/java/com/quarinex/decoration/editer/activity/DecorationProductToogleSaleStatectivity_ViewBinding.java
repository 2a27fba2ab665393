/*
 * Binds the sale-state screen's confirm text view and routes its clicks to selectFinish. The
 * one-argument constructor uses the window's decor view. Unbind clears the field and the click
 * listener and throws if called twice.
 */
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.decoration.R;
import click.ClickListener;

public class DecorationProductToogleSaleStatectivity_ViewBinding implements Unbinder {
    private DecorationProductToogleSaleStatectivity target;

    private View confirmView;

    @UiThread
    public DecorationProductToogleSaleStatectivity_ViewBinding(DecorationProductToogleSaleStatectivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        DecorationProductToogleSaleStatectivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.confirm = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into a cleared activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }

    @UiThread
    public DecorationProductToogleSaleStatectivity_ViewBinding(final DecorationProductToogleSaleStatectivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'selectFinish'");
        // One lookup serves both the field and the click target; castView checks that it is a
        // TextView.
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.selectFinish();
            }
        });
    }
}
