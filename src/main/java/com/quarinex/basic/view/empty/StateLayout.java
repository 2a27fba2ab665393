/*
 * Subclass of StateLayout2 that adds no behaviour; each constructor passes its arguments straight
 * to the matching parent constructor.
 */
package com.quarinex.basic.view.empty;

import android.content.Context;
import android.util.AttributeSet;

/**
 * StateLayout2 of the older pages (same states and listeners).
 */
public class StateLayout extends StateLayout2 {
    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
