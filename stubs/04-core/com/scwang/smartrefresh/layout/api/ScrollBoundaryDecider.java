// Stand-in for SmartRefreshLayout v1 (not served): decides whether the content may be pulled to
// refresh (at its top) or load more (at its bottom).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
