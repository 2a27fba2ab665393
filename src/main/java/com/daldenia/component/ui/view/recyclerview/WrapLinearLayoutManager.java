/*
 * Lets a LinearLayoutManager size itself to its items on the axes chosen by measureMode. onMeasure
 * binds and measures every adapter position through measureChild, which leaves the
 * margin-inclusive size in the shared childDimensions array before recycling the view. Sizes add
 * up along the orientation, the cross size is item 0's, and measureMode picks which computed sizes
 * replace the spec sizes.
 */
package com.daldenia.component.ui.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapLinearLayoutManager extends LinearLayoutManager {

    /**
     * Values for measureMode: WIDTH computes only the width, HEIGHT only the height, BOTH computes
     * both, and NONE leaves measuring to LinearLayoutManager.
     */
    public static final int MODE_WIDTH = 0;
    public static final int MODE_HEIGHT = 1;
    public static final int MODE_BOTH = 2;
    public static final int MODE_NONE = 3;

    public int measureMode = MODE_NONE;
    /**
     * Scratch [width, height] buffer shared by every item and every measure pass.
     */
    private int[] childDimensions = new int[2];

    public WrapLinearLayoutManager(Context context, int measureMode) {
        super(context);
        this.measureMode = measureMode;
    }

    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int measureMode) {
        super(context, orientation, reverseLayout);
        this.measureMode = measureMode;
    }

    /**
     * 计算子view的大小
     *
     * @param recycler recycler
     * @param position position
     * @param widthSpec widthSpec
     * @param heightSpec heightSpec
     * @param dimensions [width, height]
     */
    private void measureChild(RecyclerView.Recycler recycler, int position,
                              int widthSpec, int heightSpec, int[] dimensions) {
        //可能会异常
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            // The parent's width spec is passed straight through, so, unlike the height, it is not
            // reduced by padding.
            view.measure(widthSpec, childHeightSpec);
            dimensions[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            dimensions[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            recycler.recycleView(view);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        // MODE_NONE and an empty adapter both skip the custom pass and use the stock measurement.
        if (measureMode == MODE_NONE || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        //MeasureSpec封装了父布局传递给子布局的布局要求，每个MeasureSpec代表了一组宽度和高度的要求。
        //一个MeasureSpec由大小和模式组成，它有三种模式：
        // UNSPECIFIED父元素不对子元素施加任何束缚，子元素可以得到任意想要的大小，例如在ListView或ScrollView中，MeasureSpec的大小被设为0；
        // EXACTLY：父元素决定了子元素的确切大小，子元素将被限定在给定的边界里而忽略它本身大小，例如match_parent或者指定具体数值的情况；
        //AT_MOST：子元素至多达到指定大小的值，大小不固定，根据内容动态调整大小，例如wrap_content。

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);

        //width和height是左viewgroup给各个子view推荐的大小
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int allHeight = 0;
        int allWidth = 0;

        int itemCount = getItemCount();

        for (int i = 0; i < itemCount; i++) {

            //view 是每个viewHolder的itemView
            try {
                measureChild(recycler, i,
                        widthSpec,
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        childDimensions);
            } catch (IndexOutOfBoundsException exception) {
                exception.printStackTrace();
            }

            //如果是水平方向
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                allWidth = allWidth + childDimensions[0];
                if (i == 0) {
                    allHeight = childDimensions[1];
                }
            } else {
                // Example, vertical: four items, each 48 tall and 200 wide with margins, give
                // allHeight 192 and allWidth 200, taken from item 0 alone.
                allHeight = allHeight + childDimensions[1];
                if (i == 0) {
                    allWidth = childDimensions[0];
                }
            }

        }

        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : allWidth;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : allHeight;

        if (measureMode == MODE_BOTH) {
            setMeasuredDimension(width, height);
        } else if (measureMode == MODE_WIDTH) {
            // The height here is the raw spec size, whatever its mode.
            setMeasuredDimension(width, heightSize);
        } else if (measureMode == MODE_HEIGHT) {
            // Example: with MODE_HEIGHT, an EXACTLY 320 width spec and the four items above, the
            // result is 320 x 192.
            setMeasuredDimension(widthSize, height);
        } else {
            // A measureMode outside the four constants reaches here only after the loop has run,
            // and the stock measurement then sets the size.
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
