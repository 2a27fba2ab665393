/*
 * Callback with no arguments, invoked when more list data should load.
 */
package ui;

public interface LoadMoreListener {
    void onLoadMore();
}
