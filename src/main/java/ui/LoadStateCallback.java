package ui;

/**
 * 加载回调
 */
public interface LoadStateCallback {
    /**
     * 加载完成
     */
    void onLoadFinished();

    /**
     * 设置是否允许加载
     *
     * @param enable 是否允许加载
     */
    void setLoadEnabled(boolean enable);
}
