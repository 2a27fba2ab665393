/*
 * A SwipeRefreshLayout subclass that adds no behaviour. Its nested listener type simply extends
 * the library's listener.
 */
package com.quarinex.lsgc.order.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-down-to-refresh container of the order lists and pages.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the layout is inflated from XML.
     */
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }
}
