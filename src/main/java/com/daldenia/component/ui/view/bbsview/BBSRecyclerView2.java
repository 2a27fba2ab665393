package com.daldenia.component.ui.view.bbsview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * BBSRecyclerView for data-binding layouts: the list data arrives through binding adapters, which
 * also ask it to redraw the rows after in-place changes.
 */
public class BBSRecyclerView2<T> extends BBSRecyclerView<T> {

    public BBSRecyclerView2(Context context) {
        super(context);
    }

    public BBSRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BBSRecyclerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void notifyDataChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
