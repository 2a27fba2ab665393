/*
 * Inflates the view_color_palette layout into this LinearLayout, which becomes its parent.
 * ButterKnife then binds llColorContainer from the inflated tree, so the field is set once either
 * constructor returns.
 */
package com.eltalor.sample.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltalor.mricheditor.R;

/**
 * A row holding colour swatches (ll_color_container).
 */
public class ColorPaletteView extends LinearLayout {
    @BindView(4248)
    public LinearLayout llColorContainer;

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_color_palette, this, true);
        // Binding has to follow the inflate, because the container view is not in this layout
        // until then.
        ButterKnife.bind(this, rootView);
    }
}
