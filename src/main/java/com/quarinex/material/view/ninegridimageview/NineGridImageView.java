/*
 * Lays out up to nine child image views as a grid of equal squares, three per row. setImagesData
 * keeps a copy of at most nine items and rebuilds one child per item through the adapter. It hides
 * the view when there is no adapter or no data. onMeasure derives the square size from the inner
 * width and stores it in cellSize, which onLayout then uses to place each child by its row and
 * column.
 */
package com.quarinex.material.view.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import grid.NineGridImageViewAdapter;

/**
 * Shows up to nine images as square cells, three a row, with a small gap between cells.
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private final List<T> data = new ArrayList<>();
    private int cellSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is 4 dp converted to pixels and truncated; at density 2.75 that gives 11 px.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
        // Rebuilds the children from the current data with the new adapter. A copy is passed
        // because setImagesData clears data before it reads the list it is given.
        setImagesData(new ArrayList<>(data));
    }

    public void setImagesData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list.subList(0, Math.min(MAX_COUNT, list.size())));
        }
        removeAllViews();
        if (adapter == null || data.isEmpty()) {
            setVisibility(View.GONE);
            requestLayout();
            return;
        }
        setVisibility(View.VISIBLE);
        for (int i = 0; i < data.size(); i++) {
            ImageView imageView = adapter.createView(getContext());
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            adapter.onBindList(getContext(), imageView, i, data);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        // Example: 300 px of inner width with an 11 px gap gives (300 - 22) / 3 = 92 px cells; the
        // remainder is lost to integer division.
        cellSize = (width - gap * (COLUMNS - 1)) / COLUMNS;
        // Rounds the child count up to whole rows: 4 children give 2 rows, 9 give 3, 0 give 0.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(0, cellSize), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Zero rows give zero content height, so an empty grid takes only its padding. Two rows of
        // 92 px with an 11 px gap give 92 * 2 + 11 = 195.
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * gap;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            int left = getPaddingLeft() + column * (cellSize + gap);
            int top = getPaddingTop() + row * (cellSize + gap);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
