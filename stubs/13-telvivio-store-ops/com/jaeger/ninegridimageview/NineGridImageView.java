// Stand-in for NineGridImageView (com.jaeger.ninegridimageview, not served): shows up to nine images
// in a grid of three columns (one image at full width); the adapter makes and fills the cell views.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.grid.NineGridAdapter;

/**
 * The gap is fixed at 4dp and no XML attributes are read, unlike the library, whose gap, maximum
 * image count and single-image size can be set in the layout.
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;
    private static final int COLUMNS = 3;

    private final int gap;
    private NineGridAdapter<T> adapter;
    private final List<T> images = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> data) {
        removeAllViews();
        images.clear();
        if (data == null || data.isEmpty() || adapter == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        images.addAll(data.size() > MAX_SIZE ? data.subList(0, MAX_SIZE) : data);
        for (int i = 0; i < images.size(); i++) {
            ImageView iv = i < imageViews.size() ? imageViews.get(i) : null;
            if (iv == null) {
                iv = adapter.createImageView(getContext());
                imageViews.add(iv);
            }
            final int index = i;
            final ImageView cell = iv;
            cell.setOnClickListener(v -> adapter.onImageClick(getContext(), cell, index, images));
            cell.setOnLongClickListener(v -> adapter.onImageLongClick(getContext(), cell, index, images));
            addView(cell);
            adapter.displayImage(getContext(), cell, images.get(i));
        }
        requestLayout();
    }

    private int columns() {
        return images.size() == 1 ? 1 : COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = images.size();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int columns = columns();
        int cell = (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
        if (columns == 1) {
            cell = cell * 2 + gap;
        }
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * cell + gap * (rows - 1) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (size + gap);
            int top = getPaddingTop() + (i / columns) * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
