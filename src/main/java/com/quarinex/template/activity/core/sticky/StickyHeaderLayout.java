/*
 * Keeps a copy of the current sticky list item pinned above a RecyclerView, using this FrameLayout
 * as an overlay. On each scroll it finds the adapter position under topOffset and walks back to
 * the nearest position the adapter marks sticky. It creates and binds a header holder the first
 * time each sticky position is reached, caches it in a position-ordered map, and shows only the
 * current one. When the next sticky item reaches the header's bottom edge, the header is shifted
 * up so it appears pushed away. setRecyclerView must be called after the adapter and a
 * LinearLayoutManager are attached, and onDataChanged clears the cache when the data changes. As
 * an IStickyAnchorListener, it forwards anchor values to visible header views that implement
 * IAnchorListener.
 */
package com.quarinex.template.activity.core.sticky;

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

import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.core.auchor.IStickyAnchorListener;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class StickyHeaderLayout extends FrameLayout implements IStickyAnchorListener {

    /**
     * Cast from the RecyclerView's layout manager in setRecyclerView, so any other layout manager
     * type fails there with a ClassCastException.
     */
    private LinearLayoutManager layoutManager;
    private CmsStickyHeaderAdapter<RecyclerView.ViewHolder> adapter;
    /**
     * Distance from the RecyclerView top at which headers are pinned; it is used both as each
     * header's top margin and as the y origin for probing children.
     */
    private int topOffset;

    public StickyHeaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stored even when the adapter is not a CmsStickyHeaderAdapter, so onDataChanged can still
     * re-register the scroll listener.
     */
    private RecyclerView recyclerView;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.setRecyclerView(recyclerView, 0);
    }

    /**
     * Returns early without a listener when the adapter is not yet set or does not implement
     * CmsStickyHeaderAdapter; each successful call starts an empty header map.
     */
    public void setRecyclerView(RecyclerView recyclerView, int topOffset) {
        if (recyclerView == null) {
            return;
        }
        this.recyclerView = recyclerView;
        if (!(recyclerView.getAdapter() instanceof CmsStickyHeaderAdapter)) {
            return;
        }
        this.topOffset = topOffset;
        adapter = (CmsStickyHeaderAdapter<RecyclerView.ViewHolder>) recyclerView.getAdapter();
        recyclerView.addOnScrollListener(scrollListener);
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        stickyHolders = new TreeMap<>(new MapComparator());
    }

    /**
     * Adapter position of the header now in use, or -1 when no sticky item lies at or above the
     * first visible item.
     */
    private int stickyPosition = -1;
    /**
     * Keyed by adapter position in ascending order, so iteration visits headers from the top of
     * the list down; null until setRecyclerView succeeds.
     */
    private Map<Integer, RecyclerView.ViewHolder> stickyHolders;

    /**
     * Scans in ascending position order and returns the measured height of the first visible
     * header whose view implements IAnchorListener, or 0 if there is none.
     */
    @Override
    public int getCurrentStickyHeight() {
        for (Map.Entry<Integer, RecyclerView.ViewHolder> item : stickyHolders.entrySet()) {
            RecyclerView.ViewHolder holder = item.getValue();
            if (holder.itemView.getVisibility() == View.VISIBLE
                    && holder.itemView instanceof IAnchorListener) {
                return holder.itemView.getMeasuredHeight();
            }
        }
        return 0;
    }

    /**
     * This layout tracks no anchor of its own, so both getters always return null.
     */
    @Override
    public String getCurrentAnchor() {
        return null;

    }

    @Override
    public String getIdCurrentAnchor() {
        return null;

    }

    /**
     * Only visible headers receive the anchor, so a hidden cached header keeps its old value until
     * it is shown and set again.
     */
    @Override
    public void setCurrentAnchor(String anchor) {
        for (Map.Entry<Integer, RecyclerView.ViewHolder> item : stickyHolders.entrySet()) {
            RecyclerView.ViewHolder holder = item.getValue();
            if (holder.itemView.getVisibility() == View.VISIBLE
                    && holder.itemView instanceof IAnchorListener) {
                ((IAnchorListener) holder.itemView).setCurrentAnchor(anchor);
            }
        }
    }

    @Override
    public void setIdCurrentAnchor(String idAnchor) {
        for (Map.Entry<Integer, RecyclerView.ViewHolder> item : stickyHolders.entrySet()) {
            RecyclerView.ViewHolder holder = item.getValue();
            if (holder.itemView.getVisibility() == View.VISIBLE
                    && holder.itemView instanceof IAnchorListener) {
                ((IAnchorListener) holder.itemView).setIdCurrentAnchor(idAnchor);
            }
        }
    }

    /**
     * Orders keys by natural ascending Integer order, which is the same as a TreeMap with no
     * comparator.
     */
    public class MapComparator implements Comparator<Integer> {

        @Override
        public int compare(Integer lhs, Integer rhs) {
            return lhs.compareTo(rhs);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager == null || adapter == null) {
                return;
            }

            // The layout manager's first visible item can sit above topOffset, so the item under a
            // point just below topOffset replaces it when such a child exists.
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            View v = recyclerView.findChildViewUnder(0, topOffset + 0.01f);
            if (v != null) {
                firstVisiblePosition = recyclerView.getChildLayoutPosition(v);
            }
            //根据当前的位置找到第一个可以吸顶的Item
            final int position = findPreviousStickyItem(firstVisiblePosition);
            // Work is done only when the sticky position changes, so a header is rebound once per
            // change rather than on every scroll event. For example, with sticky items at 3 and 10
            // and item 7 under topOffset, the search returns 3.
            if (position >= 0 && stickyPosition != position) {
                stickyPosition = position;
                // 这个是位置不一样了,需要判断该位置吸顶的ViewHolder是否创建过
                RecyclerView.ViewHolder holder = stickyHolders.get(stickyPosition);
                if (holder == null) {
                    holder = adapter.onCreateStickyViewHolder(StickyHeaderLayout.this,
                            adapter.getItemViewType(stickyPosition));

                    // The header keeps its own MarginLayoutParams if it has them, and otherwise
                    // gets full width and wrap-content height, so that topMargin can be set.
                    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams mlp = null;
                    if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
                        mlp = (ViewGroup.MarginLayoutParams) lp;
                    }
                    if (mlp == null) {
                        mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // The header sits below topOffset; the translation below is relative to
                    // this margin.
                    mlp.topMargin = topOffset;

                    StickyHeaderLayout.this.addView(holder.itemView, mlp);

                }
                adapter.onBindStickyViewHolder(holder, stickyPosition);
                stickyHolders.put(stickyPosition, holder);
            }
            // Stops here while no header has ever been cached for the current position, for
            // example before the first sticky item is reached.
            RecyclerView.ViewHolder stickyViewHolder = stickyHolders.get(stickyPosition);
            if (stickyViewHolder == null) {
                return;
            }

            // The header is moved only once the list has scrolled to or past its sticky item.
            if (firstVisiblePosition >= stickyPosition && stickyPosition != -1) { //滑动到了吸顶的View位置

                // 获取到下一个吸顶View的位置
                View child = recyclerView.findChildViewUnder(
                        stickyViewHolder.itemView.getWidth() / 2,
                        stickyViewHolder.itemView.getHeight() + topOffset + 0.01f);

                // The probe point is at the header's horizontal centre, just below its bottom
                // edge, so it finds the list item the header currently overlaps.
                if (child == null) {
                    return;
                }

                // Stays 0 unless the overlapped child is itself a sticky item below topOffset. For
                // example, with topOffset 0, header height 100 and the next sticky item's top at
                // 60, the translation is 60 - 0 - 100 = -40, so the header moves up 40px.
                int stickyTranslationY = 0;

                //接下来进行吸顶View位移计算
                if (child.getTop() > topOffset && isStickyChildView(recyclerView, child)) {
                    // Child view is sticky header view
                    stickyTranslationY = child.getTop() - topOffset - stickyViewHolder.itemView
                            .getMeasuredHeight();
                }

                stickyViewHolder.itemView.setTranslationY(stickyTranslationY);
            }

            // Scrolling above every sticky item clears the position here, after the translation
            // step, so applyStickyVisibility hides all headers.
            if (position == -1) {
                stickyPosition = -1;
            }

            applyStickyVisibility(firstVisiblePosition, stickyPosition);
        }
    };

    /**
     * The listener is removed before the cache is cleared and added again afterwards. Headers
     * reappear only on the next onScrolled call.
     */
    public void onDataChanged() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        stickyHolders.clear();
        stickyPosition = -1;
        this.removeAllViews();
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Walks back one adapter position at a time, so each scroll costs up to position + 1
     * isStickyItem calls. It returns -1 when none is found, including for a negative start such as
     * RecyclerView.NO_POSITION.
     */
    private int findPreviousStickyItem(int position) {
        int index = position;
        while (index >= 0) {
            if (adapter.isStickyItem(index)) {
                return index;
            }
            index--;
        }
        return -1;
    }

    /**
     * Uses the layout position, which is the same kind of position that onScrolled takes from the
     * first visible child.
     */
    private boolean isStickyChildView(RecyclerView recyclerView, View child) {
        int position = recyclerView.getChildLayoutPosition(child);
        return adapter.isStickyItem(position);
    }

    /**
     * Shows only the header cached for stickyPosition and hides all of them when stickyPosition is
     * -1.
     */
    private void applyStickyVisibility(int firstVisiblePosition, int stickyPosition) {
        if (stickyHolders == null || stickyHolders.size() == 0) {
            return;
        }
        int mStickyPosition = -1;
        for (Map.Entry<Integer, RecyclerView.ViewHolder> item : stickyHolders.entrySet()) {
            Integer po = item.getKey();
            final RecyclerView.ViewHolder holder = item.getValue();

            if (stickyPosition == -1) {
                holder.itemView.setVisibility(View.GONE);
            } else if (po.intValue() == stickyPosition) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }

            // The first key in ascending order is kept, which is the smallest cached sticky
            // position.
            if (mStickyPosition == -1) {
                mStickyPosition = po;
            }
        }

        RecyclerView.ViewHolder holder = stickyHolders.get(mStickyPosition);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;
        // The top-most cached header is also hidden when the list is above its item. When that
        // item is position 0 and the first visible item's top is exactly 0, the item is fully in
        // place, so the header is hidden to avoid showing it twice.
        if (firstVisiblePosition < mStickyPosition) {
            view.setVisibility(GONE);
        } else if (mStickyPosition == 0) {
            View child = layoutManager.findViewByPosition(firstVisiblePosition);
            if (child != null && child.getTop() == 0) {
                view.setVisibility(GONE);
            }
        }

    }

    /**
     * Returns the live cache itself, so callers see later changes and any change they make affects
     * this layout.
     */
    public Map<Integer, RecyclerView.ViewHolder> getStickyMap() {
        return stickyHolders;
    }
}
