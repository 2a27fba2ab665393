/*
 * Binds the content activity's editing views by resource id once the parent binding has bound its
 * own views, and releases them again in unbind. The one-argument constructor uses the window's
 * decor view as the lookup root. Unbind clears this class's fields first and then hands over to
 * the parent, and calling it a second time throws because the target is already null.
 */
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.decoration.R;

public class DecorationGarnoRexEdit31202ContentActivity_ViewBinding extends DecorationEditActivity_ViewBinding {
    private DecorationGarnoRexEdit31202ContentActivity target3;

    @UiThread
    public DecorationGarnoRexEdit31202ContentActivity_ViewBinding(DecorationGarnoRexEdit31202ContentActivity target3) {
        this(target3, target3.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        DecorationGarnoRexEdit31202ContentActivity target3 = this.target3;
        if (target3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before the fields are reset is what makes a repeated unbind fail at
        // once instead of running twice.
        this.target3 = null;
        target3.tvGarnoRexEditTips = null;
        target3.rlGarnoRexEditTips = null;
        target3.rlGarnoRexEditUnsaleTips = null;
        target3.rlCloseProductUnsaleItem = null;
        target3.rlAddProducItem = null;
        target3.tabLayout = null;
        super.unbind();
    }

    @UiThread
    public DecorationGarnoRexEdit31202ContentActivity_ViewBinding(DecorationGarnoRexEdit31202ContentActivity target3, View source) {
        super(target3, source);

        this.target3 = target3;

        // Each required lookup throws if the id is missing from the layout, naming the field from
        // its description string; the as-type variant also checks the view's class.
        target3.tvGarnoRexEditTips = Utils.findRequiredViewAsType(source, R.id.tv_product_pool_edit_tips, "field 'tvGarnoRexEditTips'", TextView.class);
        target3.rlGarnoRexEditTips = Utils.findRequiredView(source, R.id.rl_product_pool_edit_tips, "field 'rlGarnoRexEditTips'");
        target3.rlGarnoRexEditUnsaleTips = Utils.findRequiredView(source, R.id.rl_product_pool_edit_unsale_tips, "field 'rlGarnoRexEditUnsaleTips'");
        target3.rlCloseProductUnsaleItem = Utils.findRequiredView(source, R.id.rl_close_product_unsale_item, "field 'rlCloseProductUnsaleItem'");
        target3.rlAddProducItem = Utils.findRequiredView(source, R.id.rl_add_product_item, "field 'rlAddProducItem'");
        target3.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }
}
