/*
 * Abstract ConstraintLayout base for views that each show one Material. Subclasses supply
 * setMaterial, and the constructors only pass through.
 */
package com.quarinex.material.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarinex.material.model.Material;

public abstract class MaterialView extends ConstraintLayout {
    public MaterialView(Context context) {
        super(context);
    }

    public MaterialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The implementations in this package ignore a null material instead of failing.
     */
    public abstract void setMaterial(Material material);

}
