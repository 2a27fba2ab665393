/*
 * Scroll listener that maps anchor names to adapter positions. onAnchorClick jumps to an anchor's
 * item, and onScrolled reports which anchor is showing just below the offset and sticky header
 * band. Both read the layout manager captured at construction. The sticky height comes from the
 * anchor listener when it implements IStickyAnchorListener.
 */
package com.quarinex.template.core.auchor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * anchors滚动事件扩展类
 * 前锚点 = 实际上滚动到item位置时,其上一个item的anchor
 * 后锚点 = 实际上滚动到item位置时,当前屏幕上可见区域最靠上的item的anchor
 * 此处使用后锚点
 */
public class AnchorManager extends RecyclerView.OnScrollListener {
    private RecyclerView recyclerView;
    private HashMap<String, Integer> anchors;// <anchor,index>
    private IAnchorListener anchorListener;
    private int offset;
    private RecyclerView.LayoutManager layoutManager;

    public AnchorManager(RecyclerView recyclerView, int offset) {
        this.recyclerView = recyclerView;
        // Registers itself at once, so onScrolled fires as soon as this object exists; the layout
        // manager is read only here, so one set later is not seen.
        this.recyclerView.addOnScrollListener(this);
        this.layoutManager = this.recyclerView.getLayoutManager();
        this.offset = offset;
    }

    public static RecyclerView getRecyclerView(AnchorManager manager) {
        return manager.recyclerView;
    }

    public void onAnchorClick(String anchor) {
        if (recyclerView == null) {
            return;
        }
        if (anchors == null) {
            return;
        }
        if (TextUtils.isEmpty(anchor)) {
            return;
        }
        Integer index = anchors.get(anchor);
        if (index == null) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, 0);
        } else {
            layoutManager.scrollToPosition(index);
        }
        // The band covering the list top is the sticky header height plus the fixed offset; for
        // example, sticky 100 and offset 20 give 120.
        final int scrollOffset = (anchorListener instanceof IStickyAnchorListener
                ? ((IStickyAnchorListener) anchorListener).getCurrentStickyHeight() : 0) + offset;
        // Runs after the jump rather than in the same call, pulling the list back by 119 px in
        // that example so the item's top sits just above the probe line used in onScrolled
        // (120.01) and that item reads as the current anchor.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getRecyclerView(AnchorManager.this).scrollBy(0, -scrollOffset + 1);
            }
        }, 10);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!(layoutManager instanceof LinearLayoutManager)) {
            // 锚点只针对LinearLayoutManager
            return;
        }
        int currentStickyHeight = 0;
        if (anchorListener instanceof IStickyAnchorListener) {
            currentStickyHeight = ((IStickyAnchorListener) anchorListener).getCurrentStickyHeight();
        }
        // Probes the child just below the band at x=0; offset 20 and sticky 100 probe y=120.01, so
        // an item hidden under the band is skipped.
        View child = recyclerView.findChildViewUnder(0, offset + currentStickyHeight + 0.01f);
        if (child == null) {
            return;
        }
        String currentAnchor = null;
        if (child instanceof IAnchorListener) {
            currentAnchor = ((IAnchorListener) child).getCurrentAnchor();
        }
        // Only items that implement IAnchorListener and carry a non-empty anchor update the
        // current anchor; otherwise the last one reported stays.
        if (TextUtils.isEmpty(currentAnchor)) {
            return;
        }
        ((IAnchorListener) child).setCurrentAnchor(currentAnchor);
        if (anchorListener != null) {
            anchorListener.setCurrentAnchor(currentAnchor);
        }
    }

    public void setAnchorListener(IAnchorListener anchorListener) {
        this.anchorListener = anchorListener;
    }

    public void setAnchors(HashMap<String, Integer> anchors) {
        this.anchors = anchors;
    }
}
