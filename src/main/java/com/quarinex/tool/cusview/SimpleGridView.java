/*
 * Builds a grid from a BaseAdapter as a vertical LinearLayout holding one horizontal LinearLayout
 * per row, with columnCount (4) square cells per row sized from the display width. setAdapter
 * swaps the data observer onto the new adapter, then clears and refills the children. The
 * AdapterDataObserver repeats that clear and refill on every data change. Header and footer views
 * are kept in fields and added around the rows on each fill, so setting one takes effect at the
 * next rebuild. Cell clicks go to the optional OnItemClickListener with the item, cell view and
 * position.
 */
package com.quarinex.tool.cusview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class SimpleGridView extends LinearLayout {

    /**
     * Stays -1 until setDividerView is given a non-negative resource id.
     */
    private int dividerId = DEFAULT_DIVIDER_ID;

    private BaseAdapter adapter;
    private DataSetObserver dataObserver;
    private final LayoutInflater inflater;
    private static final int DEFAULT_DIVIDER_ID = -1;
    /**
     * Shared by the cell-size calculation in the constructor and the row and cell counts in
     * fillViews.
     */
    private int columnCount = 4;
    private int itemSize;
    private Context context;

    private OnItemClickListener onItemClickListener;
    private View headerView;
    private View footerView;

    public SimpleGridView(Context context) {
        this(context, null);
    }

    /**
     * Rejects null with NullPointerException before unregistering or rebuilding anything.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (adapter == null) {
            throw new NullPointerException("Adapter may not be null");
        }
        // Unregistering first keeps the old adapter from triggering rebuilds of this grid.
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }

        this.adapter = adapter;
        this.dataObserver = new AdapterDataObserver();
        this.adapter.registerDataSetObserver(dataObserver);

        clearViews();
        fillViews();
    }

    private void fillViews() {
        if (headerView != null) {
            addView(headerView);
        }
        int totalCount = adapter.getCount();
        // Example: 5 items in 4 columns give ceil(1.25) = 2 rows; an empty adapter gives no rows.
        int rowCount = (int) Math.ceil(totalCount / (double) columnCount);
        for (int row = 0; row < rowCount; row++) {
            LinearLayout lineLayout = new LinearLayout(context);
            lineLayout.setOrientation(HORIZONTAL);
            lineLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemSize));
            // the last row only holds the remaining items
            int displayCount = (row + 1) * columnCount > totalCount ? totalCount % columnCount : columnCount;

            // Example: 5 items, row 1 gives 8 > 5, so 5 % 4 = 1 cell; a full row keeps all 4
            // cells.
            for (int i = 0; i < displayCount; i++) {
                LinearLayout.LayoutParams params = new LayoutParams(itemSize, itemSize);
                // convertView is always null, so every rebuild creates fresh cell views.
                View itemView = adapter.getView(row * columnCount + i, null, SimpleGridView.this);
                itemView.setLayoutParams(params);
                // Each cell keeps its own final copy of the position for its click handler.
                final int position = row * columnCount + i;
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looked up at click time, so a listener set after filling still receives
                        // clicks.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(adapter.getItem(position), itemView, position);
                        }
                    }
                });
                lineLayout.addView(itemView);
            }
            addView(lineLayout);
        }
        if (footerView != null) {
            addView(footerView);
        }
    }

    private void clearViews() {
        // All children go, including the header and footer, which the next fillViews adds again.
        removeAllViews();
        invalidate();
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }


    /**
     * Negative ids throw IllegalStateException.
     */
    public void setDividerView(int dividerResource) {
        if (dividerResource < 0) {
            throw new IllegalStateException("Resource Id cannot be negative");
        }
        this.dividerId = dividerResource;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The context is kept for creating row layouts, and the cell size is computed once here, not
     * on resize.
     */
    public SimpleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(getContext());

        // Example: 720 px of display width gives 720 / 4 = 180 px square cells.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // square cells that split the screen width evenly between the columns
        itemSize = width / columnCount;

        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Not attached to this view here; fillViews adds it as the first or last child.
     */
    public void setFooterView(int layoutId) {
        footerView = inflater.inflate(layoutId, this, false);
    }

    public void setHeaderView(int layoutId) {
        headerView = inflater.inflate(layoutId, this, false);
    }

    /**
     * Rebuilds every row whenever the adapter reports a change.
     */
    public class AdapterDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();

            clearViews();
            fillViews();
        }
    }

    /**
     * Position is the absolute adapter index of the clicked cell.
     */
    public interface OnItemClickListener {
        void onItemClick(Object item, View rootView, int position);
    }

}
