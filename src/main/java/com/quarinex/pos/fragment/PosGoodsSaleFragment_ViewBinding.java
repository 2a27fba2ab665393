/*
 * Adds the goods sale fragment's extra views to the base binding: the add-button container, the
 * two mode tabs and their underlines. The constructor lets the base bind its views first and then
 * binds these. unbind clears them before calling super.unbind, which clears the base fields.
 */
package com.quarinex.pos.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quarinex.pos.R;

public class PosGoodsSaleFragment_ViewBinding extends BasePosSaleFragment_ViewBinding {
    /**
     * Kept apart from the base binding's private target so this subclass can clear its own fields.
     */
    private PosGoodsSaleFragment target7;

    @UiThread
    public PosGoodsSaleFragment_ViewBinding(PosGoodsSaleFragment target, View source) {
        super(target, source);

        this.target7 = target;

        target7.ll_add_click = Utils.findRequiredViewAsType(source, R.id.ll_add_click, "field 'll_add_click'", LinearLayout.class);
        target7.tvSaleMode=Utils.findRequiredViewAsType(source, R.id.tv_sale_mode, "field 'tvSaleMode'", TextView.class);
        target7.tvWithholdingMode=Utils.findRequiredViewAsType(source, R.id.tv_withholding_mode, "field 'tvWithholdingMode'", TextView.class);
        // The underlines only need visibility changes, so they are bound as plain View without a
        // type cast.
        target7.saleModeLine=Utils.findRequiredView(source, R.id.sale_mode_line, "field 'saleModeLine'");
        target7.withholdingModeLine=Utils.findRequiredView(source, R.id.withholding_mode_line, "field 'withholdingModeLine'");
    }

    @Override
    public void unbind() {
        PosGoodsSaleFragment target7 = this.target7;
        // A second unbind throws here, before super.unbind would run again.
        if (target7 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target7 = null;

        target7.ll_add_click = null;
        target7.tvSaleMode = null;
        target7.tvWithholdingMode = null;
        target7.saleModeLine = null;
        target7.withholdingModeLine = null;

        // Runs last so the base fields and click listeners are cleared after this subclass's own
        // fields.
        super.unbind();
    }
}
