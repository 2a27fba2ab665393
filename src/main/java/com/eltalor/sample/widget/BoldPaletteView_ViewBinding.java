/*
 * Binds BoldPaletteView.recyclerView from the source view by id, failing if the view is absent or
 * of the wrong type. The one-argument constructor uses the target itself as the source. unbind
 * clears the field and throws IllegalStateException if called a second time.
 */
package com.eltalor.sample.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltalor.mricheditor.R;

public class BoldPaletteView_ViewBinding implements Unbinder {
    private BoldPaletteView target;

    @UiThread
    public BoldPaletteView_ViewBinding(BoldPaletteView target) {
        this(target, target);
    }

    @UiThread
    public BoldPaletteView_ViewBinding(BoldPaletteView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ll_color_container, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoldPaletteView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
