/*
 * Binds the pool edit activity's tip text, banner rows, add row and tab layout by resource id
 * after the parent binding has run, and clears them in unbind. The one-argument constructor looks
 * views up from the window's decor view. Unbind resets this class's fields before delegating to
 * the parent, and throws on a second call.
 */
package com.quarinex.decoration.editer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.decoration.R;

public class DecorationGarnoRexEditActivity_ViewBinding extends DecorationEditActivity_ViewBinding {
    private DecorationGarnoRexEditActivity target4;

    @UiThread
    public DecorationGarnoRexEditActivity_ViewBinding(DecorationGarnoRexEditActivity target4) {
        this(target4, target4.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        DecorationGarnoRexEditActivity target4 = this.target4;
        if (target4 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind throw instead of clearing fields twice.
        this.target4 = null;
        target4.tvGarnoRexEditTips = null;
        target4.rlGarnoRexEditTips = null;
        target4.rlGarnoRexEditUnsaleTips = null;
        target4.rlCloseProductUnsaleItem = null;
        target4.rlAddProducItem = null;
        target4.tabLayout = null;
        super.unbind();
    }

    @UiThread
    public DecorationGarnoRexEditActivity_ViewBinding(DecorationGarnoRexEditActivity target4, View source) {
        super(target4, source);

        this.target4 = target4;

        // Each required lookup throws when the id is absent from the layout, using the description
        // string to name the field.
        target4.tvGarnoRexEditTips = Utils.findRequiredViewAsType(source, R.id.tv_product_pool_edit_tips, "field 'tvGarnoRexEditTips'", TextView.class);
        target4.rlGarnoRexEditTips = Utils.findRequiredView(source, R.id.rl_product_pool_edit_tips, "field 'rlGarnoRexEditTips'");
        target4.rlGarnoRexEditUnsaleTips = Utils.findRequiredView(source, R.id.rl_product_pool_edit_unsale_tips, "field 'rlGarnoRexEditUnsaleTips'");
        target4.rlCloseProductUnsaleItem = Utils.findRequiredView(source, R.id.rl_close_product_unsale_item, "field 'rlCloseProductUnsaleItem'");
        target4.rlAddProducItem = Utils.findRequiredView(source, R.id.rl_add_product_item, "field 'rlAddProducItem'");
        target4.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }
}
