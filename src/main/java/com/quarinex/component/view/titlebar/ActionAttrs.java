/*
 * Holds the styling that a title bar passes to one action: background resource, text size and
 * color, width, and the view that was built for the action. TitleBarLayout fills a fresh instance
 * from its own fields, stores it on the action before the view is built, and afterwards records
 * the view. ImageTitleAction reads the background, and TitleActionView.findActionView reads the
 * stored view.
 */
package com.quarinex.component.view.titlebar;

import android.view.View;

/**
 * 自定义按钮属性集合
 */
class ActionAttrs {

    //自定义按钮的背景
    private int actionBackground;

    //自定义按钮的字体大小
    private int actionTextSize;

    //自定义按钮的字体颜色
    private int actionTextColor;

    //自定义按钮的宽度
    private int actionWidth;

    //自定义按钮
    private View actionView;

    public ActionAttrs() {
    }

    public int getActionBackground() {
        return actionBackground;
    }

    public void setActionBackground(int actionBackground) {
        this.actionBackground = actionBackground;
    }

    public int getActionTextColor() {
        return actionTextColor;
    }

    public void setActionTextColor(int actionTextColor) {
        this.actionTextColor = actionTextColor;
    }

    public int getActionTextSize() {
        return actionTextSize;
    }

    public void setActionTextSize(int actionTextSize) {
        this.actionTextSize = actionTextSize;
    }

    public View getActionView() {
        return actionView;
    }

    /**
     * Set after the row has added the action, so it stays null while the view is being built and
     * also when the action built no view.
     */
    public void setActionView(View actionView) {
        this.actionView = actionView;
    }

    public int getActionWidth() {
        return actionWidth;
    }

    public void setActionWidth(int actionWidth) {
        this.actionWidth = actionWidth;
    }
}
