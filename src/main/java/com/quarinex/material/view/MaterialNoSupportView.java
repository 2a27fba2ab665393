/*
 * A MaterialView placeholder whose setMaterial ignores its argument, so the view never shows
 * anything from a material. Its constructors only pass through to the base class.
 */
package com.quarinex.material.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quarinex.material.model.Material;

public class MaterialNoSupportView extends MaterialView {
    public MaterialNoSupportView(Context context) {
        super(context);
    }

    public MaterialNoSupportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialNoSupportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setMaterial(Material material) {
        //do nothing
    }
}
