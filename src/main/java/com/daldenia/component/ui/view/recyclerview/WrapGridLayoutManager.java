/*
 * Lets a grid RecyclerView size itself to its items when the parent does not fix its size.
 * onMeasure measures every adapter position through measureChild, which binds a view from the
 * Recycler, measures it against the parent's padding, writes its margin-inclusive size into the
 * shared childDimensions array and recycles it. Along the scroll axis the loop adds up the first
 * item of each row (or column), and the cross size is item 0's size times the span count.
 */
package com.daldenia.component.ui.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch [width, height] buffer reused by every item and every measure pass; measureChild
     * writes it only when it gets a view, so otherwise the previous item's values stay in it.
     */
    private int[] childDimensions = new int[2];

    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * 计算子view的大小
     *
     * @param recycler recycler
     * @param position 索引
     * @param widthSpec width
     * @param heightSpec height
     * @param dimensions 大小的数组 [width, height]
     */
    private void measureChild(RecyclerView.Recycler recycler, int position,int widthSpec, int heightSpec, int[] dimensions) {
        //RecyclerView.ViewHolder.itemView 就是加载的每个item视图
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            // The cast needs the item view to carry RecyclerView.LayoutParams, which supply the
            // margins added below.
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            //宽 和 高 getPaddingLeft() + getPaddingRight() 父容器的
            // 以及 item视图设置的宽高属性
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            //测量这个视图
            view.measure(childWidthSpec, childHeightSpec);
            //view真实计算后的宽高 = 测量宽高 + 测量边距 = child + margin
            dimensions[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            dimensions[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            //回收
            recycler.recycleView(view);
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width;
        int height;
        // With no items there is nothing to add up, so the stock GridLayoutManager measurement is
        // used.
        if (state.getItemCount() == 0) {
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

        // Every adapter position is bound and measured on each pass, not only the visible ones.
        for (int i = 0; i < itemCount; i++) {

            //view 是每个viewHolder的itemView
            measureChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    childDimensions);

            //如果是水平方向
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % getSpanCount() == 0) {  // 每列第一个元素获取宽度
                    allWidth = allWidth + childDimensions[0];
                }
                // The cross-axis size is item 0's times the span count, one per row.
                if (i == 0) {
                    allHeight = childDimensions[1] * getSpanCount();
                }
            } else {
                // Example: spanCount 3 and seven vertical items, each 100 wide and 50 tall with
                // margins. Rows start at i = 0, 3 and 6, so allHeight = 150, and allWidth = 100 *
                // 3 = 300.
                if (i % getSpanCount() == 0) {  // 每行第一个元素获取高度
                    allHeight = allHeight + childDimensions[1];
                }
                if (i == 0) {
                    allWidth = childDimensions[0] * getSpanCount();
                }
            }

        }

        // EXACTLY：父元素决定了子元素的确切大小，子元素将被限定在给定的边界里而忽略它本身大小，
        // 例如match_parent或者指定具体数值的情况；
        //AT_MOST：子元素至多达到指定大小的值，大小不固定，根据内容动态调整大小，例如wrap_content。

        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : allWidth;
        // Only an EXACTLY spec keeps the parent's size; AT_MOST and UNSPECIFIED both take the
        // summed size, even past the AT_MOST limit.
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : allHeight;

        //最终gridview的大小是width * height
        setMeasuredDimension(width, height);


    }
}
