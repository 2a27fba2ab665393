package ui;

public interface PageLoadConfig {
    /**
     * 设置默认页数
     * @return
     */
    int getFirstPageIndex();

    /**
     * 设置是否启用下拉-刷新
     * @return
     */
    boolean isRefreshEnable();

    /**
     * 设置是否启用下拉-加载更多
     * @return
     */
    boolean isLoadMoreEnable();

    /**
     * Whether the footer may show a finished state.
     */
    boolean isEnableFooterFinish();
}
