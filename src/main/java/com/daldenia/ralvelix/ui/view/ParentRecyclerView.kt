/*
 * Acts as an outer vertical list that takes over flings and shares drags with one inner list found
 * in its last child. A pre-fling starts this view's OverScroller, and computeScroll then applies
 * each frame's offset. Going down, this list moves first and the inner one takes over; going up,
 * the inner list moves first. Touch drags follow the same order in dispatchNestedPreScroll before
 * the remainder goes to ancestors. The scroller and lastScrollY are shared state, and a new touch
 * stops any running fling.
 */
package com.daldenia.ralvelix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.widget.OverScroller
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description:  嵌套滑动的父RecyclerView，fling时与内部列表联动滚动
 */
class ParentRecyclerView : RecyclerView {

    private val scroller: OverScroller
    private var lastScrollY = 0
    private val nestedOffset = IntArray(2)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        scroller = OverScroller(context, QuinticEaseOutInterpolator)
    }

    /**
     * f = t − 1, and the result is f^5 + 1. At t = 0 this gives 0, at t = 0.5 it gives 0.96875,
     * and at t = 1 it gives 1, so most of the distance is covered early.
     */
    private object QuinticEaseOutInterpolator : Interpolator {
        override fun getInterpolation(t: Float): Float {
            val f = t - 1.0f
            return f * f * f * f * f + 1.0f
        }
    }

    /**
     * 开始fling
     */
    private fun startFling(velocityY: Float) {
        // lastScrollY is reset to match the scroller's start at 0, so the first frame's dy counts
        // from the start. The Int bounds leave travel unclamped; stopping happens in
        // computeScroll. invalidate leads to computeScroll on the next draw.
        lastScrollY = 0
        scroller.fling(
            0,
            0,
            0,
            velocityY.toInt(),
            0,
            0,
            Int.MIN_VALUE,
            Int.MAX_VALUE,
        )
        invalidate()
    }

    private fun findNestedRecyclerView(): View? {
        // Only the last child is checked. Any other child type yields null, and then moves go to
        // this view alone.
        val childAt = getChildAt(childCount - 1)
        return if ( childAt is RecommendShareListLayout ){
            childAt.getInnerRecyclerView()
        }else {
            null
        }
    }

    companion object {

        /**
         * 动画运动方向：向下运动
         */
        const val DIRECTION_DOWN = 1

        /**
         * 动画运动方向：向上运动
         */
        const val DIRECTION_UP = -1

    }

    /**
     * 计算滚动
     */
    override fun computeScroll() {
        // dy is the change since the last frame, e.g. currY 120 after 80 gives 40.
        if (scroller.computeScrollOffset()) {
            // 滚动偏移量
            val currY = scroller.currY
            // 滚动增量
            val dy = currY - lastScrollY
            // 记录滚动距离
            lastScrollY = currY
            // 内部View
            val nestedView = findNestedRecyclerView()
            if (dy >= 0) { // 向下滑动
                if (canScrollVertically(DIRECTION_DOWN)) { // 父布局还能滑动
                    scrollBy(0, dy) // 父布局滑动
                } else { // 父布局不能滑动了，滑动内部View
                    if (nestedView != null && nestedView.canScrollVertically(DIRECTION_DOWN)) { // 内部View还能滑动
                        nestedView.scrollBy(0, dy) // 内部View滑动
                    } else { //已经滑到底部
                        // 滚动动画仍在继续，手动停止动画，才能正确处理下次fling
                        if (!scroller.isFinished) {
                            // Aborting when nothing can move marks the scroller finished, so the
                            // next fling starts from a stopped state.
                            scroller.abortAnimation()
                        }
                    }
                }
            }
            if (dy < 0) { // 向上滑动
                if (nestedView != null && nestedView.canScrollVertically(DIRECTION_UP)) { // 内部View还能滑动
                    nestedView.scrollBy(0, dy) // 内部View滑动
                } else {// 内部View滑不动
                    if (canScrollVertically(DIRECTION_UP)) { // 父布局可以滑动
                        scrollBy(0, dy) // 父布局滑动
                    } else { // 父布局滑不了
                        if (!scroller.isFinished) {
                            scroller.abortAnimation()
                        }
                    }
                }
            }
            // 重新绘制View
            invalidate()
        }
        super.computeScroll()
    }

    /**
     * 手指抬起时拦截fling，由本View按该速度自行滚动
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        // 开始动画
        startFling(velocityY)
        // Returning true tells the child the fling was used up, so the child does not fling
        // itself. super is not called, so ancestors get no pre-fling.
        return true
    }

    /**
     * 滑动传递
     */
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        var isNestedViewScroller = false
        if (type == ViewCompat.TYPE_TOUCH) {
            if (dy > 0) {
                // Once this view is at its bottom, the inner list takes the whole dy without first
                // checking whether it can still scroll down.
                if (!canScrollVertically(1)) {
                    val nestedView = findNestedRecyclerView()
                    if (nestedView != null) { // 有内部View
                        //优先父布局消费滑动偏移量
                        // 滑动内部View
                        nestedView.scrollBy(0, dy)
                        consumed?.set(1, dy)
                        // 标记已经滑动
                        isNestedViewScroller = true
                    }
                }
            }
            if (dy < 0) {
                // 优先给nestedView消费滑动偏移量
                val nestedView = findNestedRecyclerView()
                if (nestedView != null && nestedView.canScrollVertically(-1)) { // 内部View能滑动
                    // 内部View滑动
                    nestedView.scrollBy(0, dy)
                    consumed?.set(1, dy)
                    isNestedViewScroller = true
                }
            }
        }
        // nestedOffset is cleared because super adds into it. Only the part not taken above is
        // passed on, e.g. dy 30 with 30 consumed passes 0. Whatever ancestors take is then added
        // to consumed[1].
        nestedOffset.fill(0)
        val dispatchNestedPreScroll = super.dispatchNestedPreScroll(
            dx, dy - (consumed?.get(1) ?: 0), nestedOffset, offsetInWindow, type
        )
        if (consumed != null) {
            consumed[1] += nestedOffset[1]
        }
        return isNestedViewScroller || dispatchNestedPreScroll
    }

    /**
     * 分发事件
     */
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        // A new touch or a cancel stops a running fling, so the finger takes over from a still
        // position.
        if ((e?.actionMasked == MotionEvent.ACTION_DOWN || e?.actionMasked == MotionEvent.ACTION_CANCEL)
            && !scroller.isFinished
        ) {
            scroller.abortAnimation()
        }
        return super.dispatchTouchEvent(e)
    }

    //---------------------------------------------------------------------------------
    // 视图缓存
    private var cachedViews = HashMap<Int, View?>()

    fun clearViewCache() {
        cachedViews.clear()
    }

    fun findCachedView(viewId: Int): View? {
        val view = cachedViews[viewId]
        // Searched from this view; null entries are looked up again on the next call.
        return view ?: findViewById<View>(viewId).also {
            cachedViews[viewId] = it
        }
    }
}
