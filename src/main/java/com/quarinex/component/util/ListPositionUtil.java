/*
 * Finds the first and last visible item positions of a RecyclerView across linear, grid and
 * staggered layout managers, and fetches the view for a ListView position. Staggered layouts
 * report one position per span, which the helpers reduce to a maximum or a minimum. The
 * last-position finder and maxValue are static, while the first-position finder and minValue need
 * an instance.
 */
package com.quarinex.component.util;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 的通用方法
 */
public class ListPositionUtil {

    /**
     * 获取最后一个可见位置
     * @param view RecyclerView
     * @return 最后一个可见位置
     */
    public static int findLastVisiblePosition(RecyclerView view){
        int lastVisiblePositions = 0;
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePositions = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePositions = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Each span reports its own last visible item, and the largest is the bottom of the
            // visible area. Example: spans giving 7 and 9 yield 9.
            int[] result = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
            lastVisiblePositions = maxValue(result);
        }else {
            // Any other layout manager is treated as showing everything through to its last item.
            lastVisiblePositions = layoutManager.getItemCount()-1;
        }
        return lastVisiblePositions ;
    }

    public static int maxValue(int[] array) {
        // Because it starts from Integer.MIN_VALUE, an empty array returns Integer.MIN_VALUE.
        int val=Integer.MIN_VALUE;
        for(int i=0;i<array.length;i++){
            val=Math.max(val, array[i]);
        }
        return val;
    }

    /**
     * 获取第一个可见位置
     * @param view RecyclerView
     * @return 第一个可见位置
     */
    public int findFirstVisiblePosition(RecyclerView view) {
        int firstVisiblePositions = 0;
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePositions = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePositions = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] result = staggeredGridLayoutManager.findFirstVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
            firstVisiblePositions = minValue(result);
        }
        // Other layout managers leave the result at 0.
        return firstVisiblePositions;
    }
    //获取数组中的最小值
    public int minValue(int[] array) {
        // An empty array returns Integer.MAX_VALUE.
        int val=Integer.MAX_VALUE;
        for(int i=0;i<array.length;i++){
            val=Math.min(val, array[i]);
        }
        return val;
    }

    /**
     * 根据在listView中的位置,获取View
     * @param position position
     * @param listView listview
     * @return  返回当前位置的View
     */
    public static View getViewAtPosition(int position, ListView listView) {
        int firstListItemPosition = listView.getFirstVisiblePosition();
        // Visible children cover positions first through first + childCount - 1. Example: first 10
        // with 5 children covers 10 to 14, so position 12 is child 2.
        int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
        if (position < firstListItemPosition || position > lastListItemPosition) {
            // Off-screen positions get a new view from the adapter, built with no recycled view
            // and not attached to the list.
            return listView.getAdapter().getView(position, null, listView);
        } else {
            final int childIndex = position - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }


}
