/*
 * Binds the six tip, button and tab views of DecorationGarnoRexEdit31202Activity from its layout
 * and clears them again, layered on the parent binding for DecorationEditActivity. The parent
 * constructor runs first, so the base fields are bound before these, and unbind clears these
 * fields before calling the parent's unbind.
 */
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.decoration.R;

public class DecorationGarnoRexEdit31202Activity_ViewBinding extends DecorationEditActivity_ViewBinding {

    private DecorationGarnoRexEdit31202Activity target2;

    @UiThread
    public DecorationGarnoRexEdit31202Activity_ViewBinding(DecorationGarnoRexEdit31202Activity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecorationGarnoRexEdit31202Activity_ViewBinding(DecorationGarnoRexEdit31202Activity target, View source) {
        super(target, source);
        this.target2 = target;

        // Each lookup fails with an error naming the field when its id is not in the layout, so a
        // layout change shows up here at bind time.
        target.tvGarnoRexEditTips = Utils.findRequiredViewAsType(source, R.id.tv_product_pool_edit_tips, "field 'tvGarnoRexEditTips'", TextView.class);
        target.rlGarnoRexEditTips = Utils.findRequiredView(source, R.id.rl_product_pool_edit_tips, "field 'rlGarnoRexEditTips'");
        target.rlGarnoRexEditUnsaleTips = Utils.findRequiredView(source, R.id.rl_product_pool_edit_unsale_tips, "field 'rlGarnoRexEditUnsaleTips'");
        target.rlCloseProductUnsaleItem = Utils.findRequiredView(source, R.id.rl_close_product_unsale_item, "field 'rlCloseProductUnsaleItem'");
        target.rlAddProducItem = Utils.findRequiredView(source, R.id.rl_add_product_item, "field 'rlAddProducItem'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        DecorationGarnoRexEdit31202Activity target = this.target2;
        // A second unbind throws, because the target reference is dropped on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target2 = null;

        target.tvGarnoRexEditTips = null;
        target.rlGarnoRexEditTips = null;
        target.rlGarnoRexEditUnsaleTips = null;
        target.rlCloseProductUnsaleItem = null;
        target.rlAddProducItem = null;
        target.tabLayout = null;

        super.unbind();
    }
}
