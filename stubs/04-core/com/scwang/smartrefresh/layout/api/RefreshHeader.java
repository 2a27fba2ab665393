// Stand-in for SmartRefreshLayout v1 (not served): the refresh header passed to header callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
