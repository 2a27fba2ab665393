/*
 * Wraps an adapter and shows fixed views above and below its items: first the headers, then the
 * wrapped items, then the footers. Each added view gets a fresh view-type key in a sparse array.
 * getItemViewType returns that key for the view's position, and onCreateViewHolder maps the key
 * back to the view inside a FixedViewHolder. An observer registered in the constructor passes the
 * wrapped adapter's change notices on, shifted by the header count. Grid and staggered layouts are
 * set up so headers and footers fill the whole row.
 */
package com.quarinex.adapter.extensions;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Collections;
import java.util.List;

public class HeaderAndFooterAdapter extends AbstractWrapperAdapter {

    /**
     * Header and footer view types count up from a base, one new type for each view added, so no
     * two views share a type. onCreateViewHolder looks views up by type first, so these types must
     * not collide with the wrapped adapter's types.
     */
    private int headerTypeBase = 12345;

    /**
     * Footer types count up from this base in the same way as header types.
     */
    private int footerTypeBase= 67890;

    /**
     * Maps each header's view type to its view. Keys only increase and the sparse array keeps keys
     * sorted, so index order matches the order the headers were added.
     */
    private SparseArrayCompat<View> headerViews;

    private SparseArrayCompat<View> footerViews;

    /**
     * Passes the wrapped adapter's change notices on to this adapter's observers after adding
     * getHeadersCount() to each position. For example, with 2 headers, an insert at wrapped
     * position 0 becomes an insert at position 2.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            // A full refresh has no positions, so nothing needs shifting.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            int header = getHeadersCount();
            notifyItemMoved(fromPosition + header, toPosition + header);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
        }
    };

    public HeaderAndFooterAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
        // Registered in the constructor, so notices from the wrapped adapter are passed on from
        // the start.
        adapter.registerAdapterDataObserver(dataObserver);
        headerViews = new SparseArrayCompat<View>();
        footerViews = new SparseArrayCompat<View>();
    }

    public void addFooterView(View view) {
        // A view that already has a parent is refused with a warning and is not added.
        if(view.getParent() != null && view.getParent() != this) {
            Log.w("HeaderAndFooterAdapter", "The specified child already has a parent. You must call removeView() on the child's parent first.");
            return;
        }
        // Post-increment: the current base becomes this footer's key, then the base moves on so
        // the next footer gets a new type.
        footerViews.put(footerTypeBase++, view);
        notifyDataSetChanged();
    }

    public int getFootersCount() {
        return footerViews.size();
    }

    public void removeFooterAt(int index) {
        // Out-of-range indexes are ignored. This also covers the -1 that removeFooterView passes
        // for a view that is not in the list.
        if(index < 0 || index > footerViews.size() -1 ) {
            return;
        }
        // keyAt turns the display index into the type key, because the map is keyed by type.
        footerViews.remove(footerViews.keyAt(index));
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        removeFooterAt(footerViews.indexOfValue(view));
    }

    public void addHeaderView(View view) {
        if(view.getParent() != null && view.getParent() != this) {
            Log.w("HeaderAndFooterAdapter", "The specified child already has a parent. You must call removeView() on the child's parent first.");
            return;
        }
        headerViews.put(headerTypeBase++, view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public void removeHeaderAt(int index) {
        if(index < 0 || index > headerViews.size() -1 ) {
            return;
        }
        headerViews.remove(headerViews.keyAt(index));
        notifyDataSetChanged();
    }

    public void removeHeaderView(View view) {
        removeHeaderAt(headerViews.indexOfValue(view));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // support grid
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Headers and footers fill every column, while wrapped items take one column each. For
            // example, with a span count of 3, 1 header and 5 items: position 0 gets 3, positions
            // 1 to 5 get 1, and position 6, a footer, gets 3. This replaces any span lookup set on
            // the manager earlier.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    final int headersCount = getHeadersCount();
                    if (position < headersCount) {
                        return gridManager.getSpanCount();
                    } else {
                        position -= headersCount;
                    }
                    if (wrappedAdapter != null && position < wrappedAdapter.getItemCount()) {
                        return 1;
                    } else {
                        return gridManager.getSpanCount();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        int numHeaders = getHeadersCount();
        // Header rows need no binding, because their holder already contains the fixed view.
        if (position < numHeaders) {
            return;
        }
        position -= numHeaders;
        // A position past the wrapped items is a footer, which is also left unbound.
        if (wrappedAdapter != null && position < wrappedAdapter.getItemCount()) {
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer types are checked before delegating, and any other type goes to the
        // wrapped adapter.
        View view = headerViews.get(viewType);
        if (view != null) {
            return new FixedViewHolder(view);
        }
        view = footerViews.get(viewType);
        if (view != null) {
            return new FixedViewHolder(view);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, fixed views are set to full span once their layout params are the
        // staggered kind.
        if (isStaggeredLayoutParams(holder)) {
            applyFullSpan(holder);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + footerViews.size() + headerViews.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, 3 items and 1 footer: position 1 gives the second header key; position 4
        // becomes wrapped position 2; position 5 becomes 3, minus the 3 items, giving 0, so it
        // returns the first footer key.
        int headerCount = getHeadersCount();
        if (position < headerCount) {
            return headerViews.keyAt(position);
        } else {
            position -= headerCount;
        }
        int actualCount = 0;
        if (wrappedAdapter != null) {
            actualCount = wrappedAdapter.getItemCount();
            if (position < actualCount) {
                return wrappedAdapter.getItemViewType(position);
            }
        }
        return footerViews.keyAt(position - actualCount);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Goes through the payload version so the header and footer offset logic stays in one
        // place.
        onBindViewHolder(holder, position, Collections.EMPTY_LIST);
    }

    /**
     * Holds a header or footer view. Its type lets applyFullSpan tell fixed rows apart from
     * wrapped items.
     */
    public class FixedViewHolder extends RecyclerView.ViewHolder {

        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void applyFullSpan(RecyclerView.ViewHolder holder) {
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // The caller checks the params type first, so this cast matches.
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    private boolean isStaggeredLayoutParams(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        return lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }
}
