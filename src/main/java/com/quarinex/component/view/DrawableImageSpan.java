package com.quarinex.component.view;

import android.graphics.drawable.Drawable;

/**
 * Image span centred on the text line, under the name these callers use; see VerticalImageSpan.
 */
public class DrawableImageSpan extends VerticalImageSpan {

    public DrawableImageSpan(Drawable drawable) {
        super(drawable);
    }
}
