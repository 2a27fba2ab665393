/*
 * Lays out a fixed row of columnCount square image cells, built once in the constructor from
 * styled attributes. A caller-supplied OnBindDataListener binds up to that many data items into
 * the cells. Cells either share the width equally or take a fixed childMaxWidth, with childMargin
 * between neighbours. setData shows the bound cells and hides the rest, applying noDataVisibility
 * to the whole view when there is no data. setOnImageClickListener gives each cell a handler that
 * reports its column index.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.R;
import com.quarinex.component.view.squareview.SquareImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageDivideView extends LinearLayout {

    /**
     * The scaleType attribute's integer picks an entry here by position. A missing attribute (-1)
     * or an out-of-range value leaves scaleType null, and the cells then use CENTER_CROP.
     */
    private static final ImageView.ScaleType[] SCALE_TYPES = {
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE,
    };

    private int columnCount;// 显示的格子数
    private int noDataVisibility;// bindData传递数据为空或数组长度为0时，展示的样式

    private int childMargin; // 子view拥有同等的Margin
    private int childMaxWidth;// 子view固定不变的的宽度(Margin不计算在内), 如果没有设置, 子view进行边距平分布局

    public ImageView.ScaleType scaleType;
    public int scaleOrientation;//0 自适应scaleRatio 1 自适应宽度
    public float scaleValue;//ratio or width
    private int fixedWidth;//当前view的宽度

    private OnImageClickListener imageClickListener = null;
    private ArrayList<SquareImageView> imageViews = null;

    public ImageDivideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageDivideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageDivideView);
        // Defaults: three cells, a VISIBLE no-data state, no margin and no fixed width, so the
        // cells share the width.
        columnCount = typedArray.getInt(R.styleable.ImageDivideView_column_count, 3);
        noDataVisibility = typedArray.getInt(R.styleable.ImageDivideView_visibility_no_data, View.VISIBLE);
        childMargin = typedArray.getDimensionPixelSize(R.styleable.ImageDivideView_child_margin, 0);
        childMaxWidth = typedArray.getDimensionPixelSize(R.styleable.ImageDivideView_child_max_width, 0);
        int index = typedArray.getInt(R.styleable.ImageDivideView_scaleType,-1);
        if (index >= 0 && index < SCALE_TYPES.length) {
            scaleType = SCALE_TYPES[index];
        }
        scaleOrientation = typedArray.getInt(R.styleable.ImageDivideView_scale_orientation,0);
        scaleValue = typedArray.getFloat(R.styleable.ImageDivideView_scale_value,0.0f);

        typedArray.recycle();

        initChildViews(context);
    }

    public static OnImageClickListener getClickListener(ImageDivideView imageDivideView) {
        return imageDivideView.imageClickListener;
    }

    private void initChildViews(Context context) {
        imageViews = new ArrayList<>();
        setOrientation(LinearLayout.HORIZONTAL);

        int margin = childMargin;
        // The children are created only here, and setData binds at most columnCount items into
        // them.
        for (int i = 0; i < columnCount; i++) {
            SquareImageView imageView = new SquareImageView(context);
            imageViews.add(imageView);
            if(null == scaleType){
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView.setScaleType(scaleType);
            }

            imageView.setScale(scaleOrientation,scaleValue);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // With childMaxWidth set, each cell gets that width. Otherwise width 0 with weight 1
            // splits the space left after the margins: 300 px with 10 px margins and 3 cells gives
            // (300 - 20) / 3, about 93 px each.
            if (childMaxWidth > 0) {
                layoutParams.width = childMaxWidth;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.weight = 1;
            }
            // The first cell gets no left margin, so margins appear only between cells.
            layoutParams.leftMargin = (i == 0 ? 0 : margin);
            addView(imageView, layoutParams);
        }
    }

    public ImageDivideView.OnImageClickListener getOnImageClickListener() {
        return imageClickListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A nonzero fixedWidth replaces the parent's width spec with an exact width of that many
        // pixels.
        if (fixedWidth != 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public <T> void setData(List<T> datas, OnBindDataListener onBindDataListener) {
        // A null listener is rejected before any visibility changes.
        if (onBindDataListener == null) {
            throw new IllegalArgumentException();
        }
        // Empty data applies noDataVisibility to the whole view and binds no cell.
        boolean empty = datas == null || datas.isEmpty();
        setVisibility(empty ? noDataVisibility : View.VISIBLE);

        // Items past columnCount are ignored: 5 items in 3 cells bind items 0 to 2, while 1 item
        // binds cell 0 and hides cells 1 and 2.
        int size = empty ? 0 : Math.min(datas.size(), columnCount);
        int childIndex = 0;
        for (; childIndex < size; childIndex++) {
            // The cast relies on each child being one of the SquareImageView cells added in
            // initChildViews.
            ImageView imageView = (ImageView) getChildAt(childIndex);
            imageView.setVisibility(View.VISIBLE);
            onBindDataListener.onBindData(imageView, datas.get(childIndex));
        }

        for (; childIndex < getChildCount(); childIndex++) {
            // Unused cells become INVISIBLE when noDataVisibility is VISIBLE, so they keep their
            // space and the bound cells keep their width. Otherwise the unused cells are GONE.
            getChildAt(childIndex).setVisibility(noDataVisibility == View.VISIBLE ? View.INVISIBLE : View.GONE);
        }
    }

    public void setData(String[] datas, OnBindDataListener onBindDataListener) {
        // A null array is passed on as null, which setData treats as empty.
        setData(datas == null ? null : Arrays.asList(datas), onBindDataListener);
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
        for (int i = 0; i < imageViews.size(); i++) {
            final int index = i;
            // Each handler reads the listener at click time and reports that cell's column index,
            // so clearing the listener later stops the callbacks.
            imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ImageDivideView.getClickListener(ImageDivideView.this) != null) {
                        ImageDivideView.getClickListener(ImageDivideView.this).onImageClick(v, index);
                    }
                }
            });
        }
    }

    /**
     * 图片的点击事件监听
     */
    public interface OnImageClickListener {
        void onImageClick(View view, int position);
    }

    public interface OnBindDataListener {

        void onBindData(ImageView imageView, Object data);
    }
}
