/*
 * Scrolls a RecyclerView to the adapter position stored under an anchor name and, as the list
 * scrolls, reports which anchor sits at the top edge. The constructor registers this object as a
 * scroll listener and caches the layout manager present at that moment. Both directions use one
 * line, the current sticky height plus offset. A click scrolls the target just past that line, and
 * onScrolled probes the child under it and passes that child's anchors to the anchor listener.
 */
package com.quarinex.template.activity.core.auchor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class AnchorManager extends RecyclerView.OnScrollListener {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private IAnchorListener anchorListener;
    private int offset = 0;
    private HashMap<String, Integer> anchors;
    private HashMap<String, Integer> idAnchors;// 名称不一样,锚点值限制为id类型

    public AnchorManager(RecyclerView recyclerView, int offset) {
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(this);
        this.layoutManager = this.recyclerView.getLayoutManager();
        this.offset = offset;
    }

    public void setAnchors(HashMap<String, Integer> anchors) {
        this.anchors = anchors;
    }

    public void setIdAnchors(HashMap<String, Integer> idAnchors) {
        this.idAnchors = idAnchors;
    }

    /**
     * Checks anchors first and falls back to idAnchors, so a name in both maps resolves to the
     * anchors entry; empty or unknown names return null.
     */
    private Integer findAnchorPosition(String anchor) {
        if (TextUtils.isEmpty(anchor)) {
            return null;
        }
        Integer position = null;
        if (anchors != null) {
            position = anchors.get(anchor);
        }
        // 查找id锚点
        if (position == null && idAnchors != null) {
            position = idAnchors.get(anchor);
        }
        return position;
    }

    public void onAnchorClick(String anchor) {
        if (recyclerView == null) {
            return;
        }
        final Integer position = findAnchorPosition(anchor);
        if (position == null) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        // With a LinearLayoutManager the target's top is placed at the list's top edge; other
        // layout managers only scroll it into view.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            layoutManager.scrollToPosition(position);
        }
        int stickyViewHeight = 0;
        if (anchorListener instanceof IStickyAnchorListener) {
            stickyViewHeight = ((IStickyAnchorListener) anchorListener).getCurrentStickyHeight();
        }
        // Example: sticky height 120 and offset 50 give 170. The later scrollBy(0, -169) moves the
        // content down until the target's top is at 169, which leaves the probe point 170.01 used
        // in onScrolled inside the target.
        final int scrollOffset = stickyViewHeight + offset;
        // Delayed so the position scroll, which RecyclerView applies on its next layout pass, is
        // finished before the relative correction runs.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollBy(0, -scrollOffset + 1);// 使用负数将View向下滚动
            }
        }, 10);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only lists with a LinearLayoutManager are tracked; with other layout managers nothing is
        // reported.
        if (layoutManager instanceof LinearLayoutManager) {
            int stickyViewHeight = 0;
            if (anchorListener instanceof IStickyAnchorListener) {
                stickyViewHeight = ((IStickyAnchorListener) anchorListener).getCurrentStickyHeight();
            }
            // Probes at x 0, just below the sticky header plus offset, so the row found is the
            // first one not covered by the sticky area.
            View itemView = recyclerView.findChildViewUnder(0, stickyViewHeight + offset + .01F);
            if (itemView == null) {
                return;
            }
            String currentAnchor = null;
            String idCurrentAnchor = null;
            if (itemView instanceof IAnchorListener) {
                currentAnchor = ((IAnchorListener) itemView).getCurrentAnchor();
                idCurrentAnchor = ((IAnchorListener) itemView).getIdCurrentAnchor();
            }
            // currentAnchor can only be non-empty when itemView implements IAnchorListener, which
            // is what makes this cast hold.
            if (!TextUtils.isEmpty(currentAnchor)) {
                ((IAnchorListener) itemView).setCurrentAnchor(currentAnchor);
                // The value is passed on for every scroll event, even when it has not changed
                // since the last one.
                if (anchorListener != null) {
                    anchorListener.setCurrentAnchor(currentAnchor);
                }
            }
            if (!TextUtils.isEmpty(idCurrentAnchor)) {
                ((IAnchorListener) itemView).setIdCurrentAnchor(idCurrentAnchor);
                if (anchorListener != null) {
                    anchorListener.setIdCurrentAnchor(idCurrentAnchor);
                }
            }
        }
    }

    public void setAnchorListener(IAnchorListener anchorListener) {
        this.anchorListener = anchorListener;
    }
}
