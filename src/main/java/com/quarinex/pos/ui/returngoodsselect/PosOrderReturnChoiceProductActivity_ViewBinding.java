/*
 * Binds the activity's four view fields by id from a root view and clears them on unbind.
 * findRequiredViewAsType fails when a view is missing or of another type.
 */
package com.quarinex.pos.ui.returngoodsselect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;

public class PosOrderReturnChoiceProductActivity_ViewBinding implements Unbinder {
    private PosOrderReturnChoiceProductActivity target;

    @UiThread
    public PosOrderReturnChoiceProductActivity_ViewBinding(PosOrderReturnChoiceProductActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosOrderReturnChoiceProductActivity_ViewBinding(PosOrderReturnChoiceProductActivity target, View source) {
        this.target = target;

        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.comfirm = Utils.findRequiredViewAsType(source, R.id.comfirm, "field 'comfirm'", TextView.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosOrderReturnChoiceProductActivity target = this.target;
        // The first unbind nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.recyclerView = null;
        target.comfirm = null;
        target.tvSelectAll = null;
    }
}
