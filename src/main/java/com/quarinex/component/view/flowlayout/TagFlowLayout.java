/*
 * Fills the flow layout from a TagAdapter with one view per item, in item order, replacing
 * whatever children it had before.
 */
package com.quarinex.component.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 由 TagAdapter 提供标签的流式布局。
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 清空后按适配器重新添加全部标签
     */
    public <T> void setAdapter(TagAdapter<T> adapter) {
        this.adapter = adapter;
        // Old tags are removed first so that repeated calls do not stack. The adapter must not be
        // null, and later changes to its data appear only after setAdapter is called again.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }
}
