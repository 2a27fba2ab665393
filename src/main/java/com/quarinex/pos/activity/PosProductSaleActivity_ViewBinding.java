/*
 * Binds the sale activity's toolbar view from its layout by a required lookup and clears it again
 * in unbind, which throws if called twice.
 */
package com.quarinex.pos.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;
import com.quarinex.pos.view.ToolBarView;

public class PosProductSaleActivity_ViewBinding implements Unbinder {
    private PosProductSaleActivity target;

    @UiThread
    public PosProductSaleActivity_ViewBinding(PosProductSaleActivity target) {
        // Without an explicit root, the toolbar is searched for in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosProductSaleActivity_ViewBinding(PosProductSaleActivity target, View source) {
        this.target = target;
        target.vToolbar = Utils.findRequiredViewAsType(source, R.id.v_toolbar, "field 'vToolbar'", ToolBarView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PosProductSaleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.vToolbar = null;
    }
}
