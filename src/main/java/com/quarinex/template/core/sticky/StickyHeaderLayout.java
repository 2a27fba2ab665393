/*
 * Overlays a pinned copy of the nearest header row on top of a RecyclerView that uses a
 * LinearLayoutManager. setRecyclerView must run first. Only when the list's adapter implements
 * CmsStickyHeaderAdapter does it store the adapter, top offset and layout manager, build the
 * position-ordered holder map and register the scroll listener. On each scroll the listener finds
 * the row under the top offset and walks back to the nearest sticky position. It then creates or
 * rebinds a holder that is added as a child of this layout, pushes that holder up when the next
 * sticky row reaches it, and shows only that holder. onDataChanged drops every cached holder and
 * child view so that the next scroll rebuilds them.
 */
package com.quarinex.template.core.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.core.auchor.IStickyAnchorListener;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class StickyHeaderLayout extends FrameLayout implements IStickyAnchorListener{


    /**
     * Set only when the RecyclerView's adapter implements CmsStickyHeaderAdapter; while it is null
     * the scroll listener returns at once.
     */
    private CmsStickyHeaderAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Distance in pixels from the list top where the header is pinned; it is used both as the
     * probe y and as each holder's top margin.
     */
    private int topOffset;
    /**
     * Sticky holders keyed by adapter position, iterated in ascending key order. It stays null
     * until setRecyclerView succeeds, so getCurrentStickyHeight, setCurrentAnchor and
     * onDataChanged rely on that call having run.
     */
    private Map<Integer, RecyclerView.ViewHolder> entries;
    /**
     * -1 means no header is pinned.
     */
    private int currentStickyPosition = -1;

    public StickyHeaderLayout(@NonNull Context context) {
        super(context);
    }

    public StickyHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scans downward from position, inclusive, and returns the first sticky position found, or -1
     * if none exists at or above it. With sticky rows at 0 and 5, position 8 gives 5 and position
     * 5 gives 5. A start of -1 skips the loop and gives -1.
     */
    private int findStickyItemBefore(int position) {
        for (int i = position; i >= 0; i--) {
            if (adapter.isStickyItem(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Converts the child view to its layout position and asks the adapter whether that position is
     * sticky.
     */
    private boolean isStickyItemView(RecyclerView recyclerView, View itemView) {
        int position = recyclerView.getChildLayoutPosition(itemView);
        return adapter.isStickyItem(position);
    }

    /**
     * The first pass leaves only the holder keyed by currStickyItemPosition visible and hides
     * every holder when it is -1. The second pass may hide the lowest-keyed holder again.
     */
    private void updateStickyVisibility(int firstVisibleItemPosition, int currStickyItemPosition){

        if(entries == null || entries.size() == 0){
            return;
        }
        Set<Map.Entry<Integer, RecyclerView.ViewHolder>> set = entries.entrySet();
        int firstHolderKey = -1;
        for (Map.Entry<Integer, RecyclerView.ViewHolder> entry : set) {
            Integer key = entry.getKey();
            RecyclerView.ViewHolder holder = entry.getValue();
            if(currStickyItemPosition == -1){
                holder.itemView.setVisibility(View.GONE);
            }else if(key == currStickyItemPosition){
                holder.itemView.setVisibility(View.VISIBLE);
            }else{
                holder.itemView.setVisibility(View.GONE);
            }
            // TreeMap iteration is ascending, so the first key seen is the smallest cached sticky
            // position.
            if(firstHolderKey == -1){
                firstHolderKey = key;
            }
        }
        RecyclerView.ViewHolder firstHolder = entries.get(firstHolderKey);
        if(firstHolder == null){
            return ;
        }
        View itemView = firstHolder.itemView;
        // The list is scrolled above the first cached header, so that header must not cover rows.
        // For example, with the lowest key 3 and first visible row 1, holder 3 is hidden.
        if(firstVisibleItemPosition < firstHolderKey){
            itemView.setVisibility(View.GONE);
        }else{
            // 处理第一个item是stick item的特殊情况
            if(firstHolderKey == 0){
                View viewByPosition = layoutManager.findViewByPosition(firstVisibleItemPosition);
                if(null != viewByPosition && viewByPosition.getTop() == 0){
                    itemView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the measured height of the first visible holder, in ascending position order, whose
     * view implements IAnchorListener. It returns 0 when there is none.
     */
    @Override
    public int getCurrentStickyHeight(){
        Set<Map.Entry<Integer, RecyclerView.ViewHolder>> set = entries.entrySet();
        for (Map.Entry<Integer, RecyclerView.ViewHolder> entry : set) {
            RecyclerView.ViewHolder holder = entry.getValue();
            if(holder.itemView.getVisibility() == View.VISIBLE && holder.itemView instanceof IAnchorListener){
                return holder.itemView.getMeasuredHeight();
            }
        }
        return 0;
    }

    /**
     * Returns the live map itself, so changes a caller makes are seen by the scroll listener.
     */
    public Map<Integer,RecyclerView.ViewHolder> getStickyMap(){
        return entries;
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(layoutManager == null || adapter == null){
                return ;
            }
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Probes just below the top offset (+0.01f) so that a row whose top equals topOffset
            // counts as first; if no child lies there, the layout manager's first visible position
            // is kept.
            View childView = recyclerView.findChildViewUnder(0, topOffset + 0.01f);
            if (childView != null) {
                firstVisibleItemPosition = recyclerView.getChildLayoutPosition(childView);
            }

            int stickyItemPosition = findStickyItemBefore(firstVisibleItemPosition);

            // Binding happens only when the pinned position changes, so scrolling inside one
            // section does not rebind on every frame.
            if (stickyItemPosition >= 0 && currentStickyPosition != stickyItemPosition) {
                currentStickyPosition = stickyItemPosition;
                RecyclerView.ViewHolder holder = entries.get(currentStickyPosition);
                if (holder == null) {
                    // The holder is created with this layout as parent, then added full width with
                    // topMargin = topOffset, the same line that is used for probing.
                    holder = adapter.onCreateStickyViewHolder(StickyHeaderLayout.this, adapter.getItemViewType(currentStickyPosition));
                    FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = topOffset;
                    addView(holder.itemView, layoutParams);
                }

                adapter.onBindStickyViewHolder(holder, currentStickyPosition);
                // put replaces any holder already stored under the same key, so each position
                // keeps one holder until onDataChanged.
                entries.put(currentStickyPosition, holder);
            }
            // When nothing is pinned, get(-1) returns null and the method stops here before the
            // visibility update.
            RecyclerView.ViewHolder holder = entries.get(currentStickyPosition);
            if(holder == null){
                return;
            }
            if (firstVisibleItemPosition >= currentStickyPosition && currentStickyPosition != -1) {
                // layout current sticky items
                View nextBelowSticky = recyclerView.findChildViewUnder(holder.itemView.getWidth() / 2, holder.itemView.getHeight() + topOffset + 0.01f);
                if(nextBelowSticky == null){
                    return ;
                }
                int translationY = 0;
                int top = nextBelowSticky.getTop();
                // Push-up: if that row is itself sticky and has not reached the offset, the header
                // moves up so its bottom meets the row's top. For example, with offset 0, header
                // height 100 and next top 60, translationY is -40.
                if (top > topOffset) {
                    if (isStickyItemView(recyclerView, nextBelowSticky)) {
                        translationY = nextBelowSticky.getTop() - holder.itemView.getMeasuredHeight() - topOffset;
                    }
                }
                // Any other case resets translationY to 0, which undoes an earlier push.
                holder.itemView.setTranslationY(translationY);
            }
            // 如果当前没有更接近的back item
            // 就把 CurrentStickyPosition 置成 -1
            if (stickyItemPosition == -1) {
                // Scrolling back above every sticky row still finds the old holder above. Clearing
                // the position here makes updateStickyVisibility hide every holder.
                currentStickyPosition = -1;
            }

            updateStickyVisibility(firstVisibleItemPosition,currentStickyPosition);
        }
    };

    /**
     * The listener is detached while the cache and child views are cleared, then re-attached, so
     * the next scroll rebuilds holders from fresh adapter data.
     */
    public void onDataChanged(){
        if(recyclerView != null){
            recyclerView.removeOnScrollListener(scrollListener);
        }
        entries.clear();
        currentStickyPosition = -1;
        removeAllViews();

        if(recyclerView != null){
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void setRecyclerView(RecyclerView recyclerView){
        setRecyclerView(recyclerView, 0);
    }

    /**
     * recyclerView is stored even when the adapter check fails, but then no listener, offset or
     * map is set up. The adapter must be attached before this call, and the layout manager must be
     * a LinearLayoutManager or the cast throws.
     */
    public void setRecyclerView(RecyclerView recyclerView, int topOffset) {

        if(recyclerView == null){
            return;
        }
        this.recyclerView = recyclerView;
        RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
        if(!(adapter1 instanceof CmsStickyHeaderAdapter)){
            return;
        }
        this.topOffset = topOffset;
        this.adapter = (CmsStickyHeaderAdapter) recyclerView.getAdapter();
        recyclerView.addOnScrollListener(scrollListener);
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A new map is created on each successful call, which discards any holders cached before.
        entries = new TreeMap<>(new MapComparator());
    }

    /**
     * Forwards the anchor only to visible holders whose views implement IAnchorListener; hidden
     * holders keep their old anchor.
     */
    @Override
    public void setCurrentAnchor(String anchor) {
        Set<Map.Entry<Integer, RecyclerView.ViewHolder>> set = entries.entrySet();
        for (Map.Entry<Integer, RecyclerView.ViewHolder> entry : set) {
            RecyclerView.ViewHolder holder = entry.getValue();
            if(holder.itemView.getVisibility() == View.VISIBLE && holder.itemView instanceof IAnchorListener){
                ((IAnchorListener) holder.itemView).setCurrentAnchor(anchor);
            }
        }
    }

    /**
     * The layout keeps no anchor of its own and always returns null.
     */
    @Override
    public String getCurrentAnchor() {
        return null;
    }

    /**
     * Orders positions ascending, so map iteration runs from the lowest sticky position upward.
     */
    public class MapComparator implements Comparator<Integer> {

        @Override
        public int compare(Integer lhs, Integer rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
