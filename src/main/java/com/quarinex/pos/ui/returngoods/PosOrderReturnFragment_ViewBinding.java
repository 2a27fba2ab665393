/*
 * Fills the order-return fragment's five view fields from views found by id under a given root,
 * and nulls them again on unbind, in the Butter Knife Unbinder pattern. The constructor fails as
 * soon as a required view is missing. unbind works once per binding.
 */
package com.quarinex.pos.ui.returngoods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.pos.R;

public class PosOrderReturnFragment_ViewBinding implements Unbinder {
    private PosOrderReturnFragment target;

    @UiThread
    public PosOrderReturnFragment_ViewBinding(PosOrderReturnFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is of another type, and it
        // names the field in the error.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
        target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
        target.tv_preset = Utils.findRequiredViewAsType(source, R.id.tv_preset, "field 'tv_preset'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosOrderReturnFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind hits the exception above instead
        // of silently doing nothing.
        this.target = null;

        target.searchEdit = null;
        target.search = null;
        target.scan = null;
        target.recyclerView = null;
        target.tv_preset = null;
    }
}
