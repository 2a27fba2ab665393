/*
 * Lays out action views in one horizontal row, left to right, each centered vertically. Each
 * action builds its own view, which is tagged with the action and routed to this container's click
 * listener, so onClick can find the action and call performAction. For hiding, showing and
 * removal, an action is found again through the view stored in its ActionAttrs, or otherwise by
 * tag. Measuring and layout skip children that are gone or not attached here, so the row is as
 * wide as the sum of its visible children.
 */
package com.quarinex.component.view.titlebar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 动作布局管理类
 */
public class TitleActionView extends LinearLayout implements View.OnClickListener {

    public TitleActionView(Context context) {
        super(context);
        setupLayout();
    }

    public TitleActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    public TitleActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleActionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();
    }

    /**
     * Returns null for a null action or when the action builds no view, and the callers then add
     * nothing and return null too.
     */
    private View createActionView(TitleAction action) {
        if (action == null) {
            return null;
        }
        // The action builds its view against this container, so getActionView works whether or
        // not this view is attached yet.
        View view = action.getActionView(this);
        if (view != null) {
            // The tag links the view back to its action, both for onClick and for findViewWithTag.
            view.setTag(action);
            view.setOnClickListener(this);
        }
        return view;
    }

    private void setupLayout() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }

    private boolean isChildVisible(View view) {
        return view != null && view.getParent() == this && view.getVisibility() != GONE;
    }

    /**
     * 添加动作
     *
     * @param action 动作
     * @return 添加的View
     */
    public View addAction(TitleAction action) {
        // Appending at getChildCount places the action after every current child, hidden ones
        // included.
        return insertAction(action, getChildCount());
    }

    /**
     * 添加动作
     *
     * @param action 动作
     * @param index 添加的位置
     * @return 添加的View
     */
    public View insertAction(TitleAction action, int index) {
        View view = createActionView(action);
        if (view != null) {
            // Layout params come from the action first. Without them, the width is actionWidth, or
            // wrap content when actionWidth is 0, and the height fills the row.
            ViewGroup.LayoutParams lp = action.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(actionWidth == 0 ? LayoutParams.WRAP_CONTENT : actionWidth, LayoutParams.MATCH_PARENT);
            }
            // A view still held by another parent is detached first, because addView rejects a
            // child that already has a parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // An index of -1 appends; any other index must lie between 0 and the child count, as
            // addView requires.
            addView(view, index, lp);
        }

        return view;
    }

    /**
     * 插入一个带有布局的动作
     *
     * @param action 动作
     * @param params 自定义布局参数
     * @return 添加的View
     */
    public View insertActionWithParams(TitleAction action, ViewGroup.LayoutParams params) {
        View view = createActionView(action);
        if (view != null) {
            // The caller's params win, then the action's, then the same default that insertAction
            // uses; the view is always appended at the end.
            if (params == null) {
                params = action.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(actionWidth == 0 ? LayoutParams.WRAP_CONTENT : actionWidth, LayoutParams.MATCH_PARENT);
                }
            }
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            addView(view, params);
        }

        return view;
    }

    public View findActionView(TitleAction action) {
        if (action == null) {
            return null;
        }
        // A view recorded by TitleBarLayout is returned without checking its parent; only when
        // none is recorded is the view looked up by its action tag.
        if (action.actionAttrs != null && action.actionAttrs.getActionView() != null) {
            return action.actionAttrs.getActionView();
        }
        return findViewWithTag(action);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    public void hideAction(TitleAction action) {
        View view = findActionView(action);
        if (view != null) {
            // GONE rather than INVISIBLE, so onMeasure and onLayout skip the view and the row
            // narrows.
            view.setVisibility(GONE);
        }
    }

    public void removeAction(TitleAction action) {
        View view = findActionView(action);
        if (view != null) {
            removeView(view);
        }
    }

    public void removeActionAt(int index) {
        // The index counts every child, hidden ones included.
        removeViewAt(index);
    }

    public void removeAllActions() {
        removeAllViews();
    }

    public void showAction(TitleAction action) {
        View view = findActionView(action);
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only views made in createActionView get this listener, and each of them carries its
        // action as the tag.
        TitleAction action = (TitleAction) view.getTag();
        action.performAction(view);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Children are placed from x = 0 with no padding. For example, a row 96 high and a child
        // 60 high give top = 18 and bottom = 96 - 18 = 78.
        int x = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (isChildVisible(child)) {
                int top = (getMeasuredHeight() - child.getMeasuredHeight()) / 2;
                child.layout(x, top, x + child.getMeasuredWidth(), getMeasuredHeight() - top);
                x += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each visible child is measured against this row's own specs, and their widths are summed
        // to give the row's width.
        int childCount = getChildCount();
        int width = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (isChildVisible(child)) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, heightMeasureSpec);
    }

    /**
     * Width in pixels for actions that have no layout params of their own; 0 means wrap content.
     * It only affects actions added after it is set.
     */
    public int actionWidth;

    public void setActionWidth(int actionWidth) {
        this.actionWidth = actionWidth;
    }

}
