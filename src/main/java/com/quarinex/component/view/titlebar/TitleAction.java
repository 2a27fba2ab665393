package com.quarinex.component.view.titlebar;

import android.view.View;
import android.view.ViewGroup;

/**
 * 用于向标题栏添加动作。作为 {@link TitleBarLayout#addAction(TitleAction)}、
 * {@link TitleBarLayout#insertAction(TitleAction, int)}方法的参数。
 */
public abstract class TitleAction {

    /**
     * Filled in by the title bar before getActionView runs; it stays null when the action is used
     * with a TitleActionView directly.
     */
    public ActionAttrs actionAttrs;

    public void setActionAttrs(ActionAttrs attrs) {
        this.actionAttrs = attrs;
    }

    /**
     * 获取布局参数
     */
    public ViewGroup.LayoutParams getLayoutParams() {
        // Null means the container's default: actionWidth, or wrap content, with full height.
        return null;
    }

    /**
     * 每个显示到标题栏的动作视图时调用。每次在标题栏上显示这个动作都要调用该方法。
     * 一般实现为设置动作的图片标识或者文本即可。
     *
     * @param parent 父容器
     * @return 动作对应的视图
     */
    public abstract View getActionView(ViewGroup parent);

    /**
     * 当该动作在标题栏上被点击时调用。
     *
     * @param actionView 点击的按钮视图
     */
    public abstract void performAction(View actionView);
}
