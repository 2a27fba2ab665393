/*
 * Builds the action as a centered, single-line TextView that shows the constructor's text, styled
 * from actionAttrs when those are present.
 */
package com.quarinex.component.view.titlebar;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 使用文字作为标题栏动作的默认实现类，文字在构造方法中指定。
 * 文字大小、颜色和背景取自标题栏的按钮属性。
 */
public abstract class TitleBarAction extends TitleAction {

    private String title;

    /**
     * 构造方法
     *
     * @param title 动作文字
     */
    public TitleBarAction(String title) {
        this.title = title;
    }

    @Override
    public View getActionView(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setText(title);
        // UiUtils.dpToPx scales by the screen width over 750, so 8 on a 720 px wide screen is
        // (int)(7.68 + 0.5) = 8 px.
        int padding = UiUtils.dpToPx(8);
        textView.setPadding(padding, 0, padding, 0);
        // actionAttrs is only set when the action is added through TitleBarLayout.
        if (actionAttrs != null) {
            // A size of 0 or less keeps the TextView's default text size, and a background of 0
            // leaves the background unset.
            if (actionAttrs.getActionTextSize() > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, actionAttrs.getActionTextSize());
            }
            textView.setTextColor(actionAttrs.getActionTextColor());
            if (actionAttrs.getActionBackground() != 0) {
                textView.setBackgroundResource(actionAttrs.getActionBackground());
            }
        }
        return textView;
    }
}
