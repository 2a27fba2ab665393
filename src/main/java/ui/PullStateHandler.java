package ui;

/**
 * 下拉处理
 */
public interface PullStateHandler {
    /**
     * 准备
     */
    void onPrepare();

    /**
     * 移动
     *
     * @param max 最大高度
     * @param h   当前高度
     */
    void onMove(float max, float h);

    /**
     * 触发事件
     */
    void onRelease();

    /**
     * 完成
     */
    void onFinish();

    /**
     * 区域恢复初始状态调用
     */
    void reset();
}
