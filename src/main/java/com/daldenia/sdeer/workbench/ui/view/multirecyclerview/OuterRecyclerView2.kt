/*
 * A vertical RecyclerView that shares scrolling with an inner list found in its last child. The
 * outer list moves first and the inner list takes over. Drags arrive through
 * dispatchNestedPreScroll, which sends dy to the inner list when the outer list has hit its bottom
 * on an upward drag, or when the inner list can still scroll back toward its top. Flings are
 * caught in dispatchNestedPreFling and replayed frame by frame through an OverScroller in
 * computeScroll, using the same routing. A new ACTION_DOWN cancels any running fling. A separate
 * id-to-view cache serves getCachedView.
 */
package com.daldenia.sdeer.workbench.ui.view.multirecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.OverScroller
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView

class OuterRecyclerView2(

    context: Context, attributeSet: AttributeSet

) : RecyclerView(context, attributeSet) {


    /**
     * Created lazily by getCachedView. clearViewCache empties the map but keeps it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Receives what the parent consumes in super.dispatchNestedPreScroll and is zeroed before each
     * use.
     */
    private val nestedScrollOffset = IntArray(2)


    private val scroller = OverScroller(context, QuinticEaseOutInterpolator)

    /**
     * The scroller position from the previous frame. computeScroll takes the difference as that
     * frame's dy.
     */
    private var lastFlingY = 0


    /**
     * Relies on a fixed layout depth: the last child, then its first child, then that view's
     * second child, then a BBSRecyclerView tagged "wb_0". Returns null when any level is missing
     * or too small.
     */
    private fun findNestedRecyclerView(): View? {
        //在最后一个子项中查找 tag 为 wb_0 的列表
        var view = getChildAt(childCount - 1)
        if (view is ViewGroup) {
            if (view.childCount > 0) {
                val child = view.getChildAt(0)
                if (child is ViewGroup) {
                    if (child.childCount > 1) {
                        val bbsRecyclerView: BBSRecyclerView<*>? =
                            child.getChildAt(1).findViewWithTag("wb_0") as BBSRecyclerView<*>?
                        return bbsRecyclerView?.recyclerView //找到RecyclerView
                    }
                }
            }
        }
        return null
    }

    private fun fling(velocityY: Float) {
        lastFlingY = 0
        // Starts at 0 with unbounded Y limits, so only velocity sets the distance. The real
        // stopping points come from the canScrollVertically checks in computeScroll.
        scroller.fling(0, 0, 0, velocityY.toInt(), 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Example: currY going 0, 40, 70 gives dy values of 40 and then 30.
            val dy = scroller.currY - lastFlingY
            lastFlingY = scroller.currY
            val childView = findNestedRecyclerView()
            if (dy > 0) {
                if (canScrollVertically(1)) { //自身可继续滚动时先滚动自身
                    scrollBy(0, dy)
                } else { //自身到底后交给子列表
                    childView?.scrollBy(0, dy)
                }
            }
            if (dy < 0) {
                //子列表可向下滚动时优先滚动子列表
                if (childView?.canScrollVertically(-1) == true) {
                    childView.scrollBy(0, dy)
                } else {
                    scrollBy(0, dy)
                }
            }
            // Asks for another frame so computeScroll keeps running until the scroller finishes.
            invalidate()
        }
        super.computeScroll()
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        fling(velocityY) //由自身的 scroller 处理 fling
        // Returning true reports the fling as handled, so the nested child does not also fling on
        // its own.
        return true
    }


    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        var hasScrolledChild = false
        if (type == ViewCompat.TYPE_TOUCH) {
            // Positive dy moves content upward. The inner list takes it only once the outer list
            // cannot scroll down any further.
            val childView = if (dy > 0 && !canScrollVertically(1)) { //向上滚动
                findNestedRecyclerView()
            } else null
            if (childView != null) {
                childView.scrollBy(0, dy)
                consumed?.let { it[1] = dy }
                hasScrolledChild = true
            }
            //向下滚动
            if (dy < 0) {
                val itemView = findNestedRecyclerView()
                //子列表可向下滚动时优先滚动子列表
                if (itemView?.canScrollVertically(-1) == true) {
                    itemView.scrollBy(0, dy)
                    consumed?.let { it[1] = dy }
                    hasScrolledChild = true
                }
            }
        }
        nestedScrollOffset.fill(0)
        return super.dispatchNestedPreScroll(
            dx,
            dy.minus(consumed?.get(1) ?: 0),
            nestedScrollOffset,
            offsetInWindow, type
        ).let {
            // Adds what the parent consumed to what the inner list took, so the caller sees the
            // total.
            consumed?.let { it[1] += nestedScrollOffset[1] }
            hasScrolledChild || it
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.actionMasked
        // Stops a running fling so that a new touch does not fight the scroller.
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN && !scroller.isFinished) {
            scroller.abortAnimation()
        }
        return super.dispatchTouchEvent(ev)
    }


    private object QuinticEaseOutInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            var input = input
            // Quintic ease-out, f(t) = (t-1)^5 + 1. At t = 0.5 this gives (-0.5)^5 + 1 = 0.96875,
            // so most of the motion happens early.
            return --input * input * input * input * input + 1
        }
    }


    fun clearViewCache() {
        viewCache?.clear()
    }

    fun getCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // A null result is stored, but the next call still repeats findViewById, because ?: treats
        // a null entry as a miss.
        return cache[id] ?: findViewById<View>(id).also { cache[id] = it }
    }



}
