/*
 * Callback that receives the index and view of a selected item.
 */
package com.quarinex.template.activity.view.loopview.listener;

import android.view.View;

public interface OnItemSelectedListener {
    /**
     * 选择item
     */
    void selected(int index, View view);
}
