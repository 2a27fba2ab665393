package com.quarinex.basic.view.empty;

import android.content.Context;
import android.util.AttributeSet;

/**
 * StateLayout of the newer pages (same states and listeners).
 */
public class StateLayout2 extends StateLayout {
    public StateLayout2(Context context) {
        super(context);
    }

    public StateLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
