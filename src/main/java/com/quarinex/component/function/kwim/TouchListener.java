/*
 * Callback that KwImTouchHelper.dispatchTouch calls with each forwarded MotionEvent.
 */
package com.quarinex.component.function.kwim;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(MotionEvent ev);
}
