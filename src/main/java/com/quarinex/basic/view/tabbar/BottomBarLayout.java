package com.quarinex.basic.view.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the main screen: one BottomBarItem per tab model, laid out side by side.
 * A tap selects the tab (unless the intercept listener takes it) and tells the selection listener.
 */
public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int index);
    }

    public interface OnItemInterceptListener {
        /** true: the tap is handled here and the tab is not selected */
        boolean interceptTabSelect(BottomBarItem itemView, int position);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private OnItemInterceptListener onItemInterceptListener;
    private int currentIndex;
    private boolean cacheTab;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setOnItemInterceptListener(OnItemInterceptListener listener) {
        this.onItemInterceptListener = listener;
    }

    /** Whether the tabs shown come from the saved configuration rather than the server. */
    public void setIsCacheTab(boolean cacheTab) {
        this.cacheTab = cacheTab;
    }

    public boolean isCacheTab() {
        return cacheTab;
    }

    /** Replaces the tabs with one item per model and selects the given one. */
    public void setTabItems(List<BottomBarModel> tabs, int selectedIndex) {
        removeAllViews();
        items.clear();
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                final int index = i;
                final BottomBarItem item = new BottomBarItem(getContext(), tabs.get(i));
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemInterceptListener != null && onItemInterceptListener.interceptTabSelect(item, index)) {
                            return;
                        }
                        onPageSelected(index);
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelected(item, index);
                        }
                    }
                });
                items.add(item);
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
        onPageSelected(selectedIndex);
    }

    /** Shows the tab at index as the selected one (no listener is told). */
    public void onPageSelected(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        currentIndex = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelectedState(i == index);
        }
    }

    public int getCurrentItem() {
        return currentIndex;
    }

    public BottomBarItem getBottomItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setUnread(int index, int count, BottomBarItem.UnreadType type) {
        BottomBarItem item = getBottomItem(index);
        if (item != null) {
            item.setUnread(count, type);
        }
    }
}
