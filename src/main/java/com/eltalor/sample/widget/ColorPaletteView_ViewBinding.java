/*
 * Binds ColorPaletteView.llColorContainer, a LinearLayout, from the source view by id, failing if
 * it is absent or of the wrong type. The one-argument constructor uses the target itself as the
 * source. unbind clears the field and throws IllegalStateException if called a second time.
 */
package com.eltalor.sample.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltalor.mricheditor.R;

public class ColorPaletteView_ViewBinding implements Unbinder {
    private ColorPaletteView target;

    @UiThread
    public ColorPaletteView_ViewBinding(ColorPaletteView target) {
        this(target, target);
    }

    @UiThread
    public ColorPaletteView_ViewBinding(ColorPaletteView target, View source) {
        this.target = target;

        target.llColorContainer = Utils.findRequiredViewAsType(source, R.id.ll_color_container, "field 'llColorContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColorPaletteView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llColorContainer = null;
    }
}
