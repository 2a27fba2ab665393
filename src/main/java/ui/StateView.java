package ui;

/**
 * 加载抽象视图
 *
 */
public interface StateView {


    /**
     * 设置加载状态
     * @param state
     */
    void setState(int state);
}
