/*
 * Turns a pager into an endless, auto-advancing carousel. setAdapter wraps the caller's adapter in
 * KidsPagerAdapterWrapper, which adds one copy page at each end, and starts on position 1, the
 * first real page. One internal listener, registered with the superclass in init, receives every
 * pager event. It jumps silently from a copy page to its real twin and forwards events to the
 * external listener and the added listeners, with positions mapped to real indexes. Auto-advance
 * posts autoScrollTask on a Handler after interval milliseconds; scroll callbacks repost it,
 * dragging and settling cancel it, and attach and detach start and stop it.
 */
package com.quarinex.component.view.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarinex.component.view.HackyViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class KidsLoopViewPager extends HackyViewPager {

    /**
     * Delay in milliseconds between auto-advance steps; changed through setInterval.
     */
    private int interval = 4000;
    private boolean autoScroll = true;
    /**
     * Last pager position recorded; -1 until first set, so the first setAdapter starts on 1, and a
     * later setAdapter starts on the stored position.
     */
    private int nextItem = -1;
    private KidsPagerAdapterWrapper adapterWrapper;
    private Handler handler;
    /**
     * Listener given to setOnPageChangeListener; it is kept here rather than passed to the
     * superclass so that it receives mapped positions.
     */
    private ViewPager.OnPageChangeListener externalListener;
    /**
     * Listeners from addOnPageChangeListener; the list is created on first add, and null entries
     * are skipped when dispatching.
     */
    private List<ViewPager.OnPageChangeListener> pageChangeListeners;
    // 内部监听器
    private ViewPager.OnPageChangeListener internalListener = new ViewPager.OnPageChangeListener() {

        // Offset from the previous onPageScrolled call; together with the current offset it shows
        // the pager is resting on a page. It starts at -1, so the first call never counts as
        // resting.
        private float lastPositionOffset = -1;
        private float lastSelectedPosition = -1;
        // Set while the user drags or the pager settles, so scroll callbacks do not restart
        // auto-advance during that time.
        private boolean autoScrollPaused = false;

        @Override
        public void onPageSelected(int position) {
            if (adapterWrapper == null) {
                return;
            }
            // 如果仅仅只有一个视图, 发送实际的位置
            if (adapterWrapper.getRealCount() == 1) {
                dispatchPageSelected(position);
                return;
            }
            int realPosition = adapterWrapper.toRealPosition(position);
            // Dispatch only when the real index changes, so landing on a copy page and then
            // jumping to its twin reports that page once.
            if (lastSelectedPosition != realPosition) {
                lastSelectedPosition = realPosition;
                dispatchPageSelected(realPosition);
            }
            setNextItem(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            if (adapterWrapper == null) {
                return;
            }
            // 如果仅仅只有一个视图, 发送实际的位置
            if (adapterWrapper.getRealCount() == 1) {
                dispatchPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            // because the first page added one more page at start
            // the actual real page position should minus 1.
            int currentItem = adapterWrapper.toRealPosition(position);

            // 如果当前页面的偏移量为零和上一次滚动的 offset 也是0, 也就是说页面没有滚动, 而position是第一个或者最后一个,就要马上跳转页面
            if (positionOffset == 0 && lastPositionOffset == 0 && (position == 0 || position == adapterWrapper.getCount() - 1)) {
                // Resting on a copy page: jump without animation to its real twin. With 3 real
                // pages the wrapper has 5 positions; position 0 shows real page 2 and jumps to 3,
                // and position 4 shows real page 0 and jumps to 1.
                setCurrentItem(position == 0 ? adapterWrapper.getCount() - 2 : 1, false);
            }
            // Every scroll callback removes and reposts the task, so auto-advance waits a full
            // interval after movement stops.
            if (!autoScrollPaused) {
                startAutoScroll();
            }

            lastPositionOffset = positionOffset;

            if (externalListener != null) {
                // On the last real page, scrolling toward the trailing copy is not reported as
                // progress. Past the halfway offset listeners get the first page, otherwise the
                // last page, both with zero offset.
                if (currentItem != adapterWrapper.getRealCount() - 1) {
                    externalListener.onPageScrolled(currentItem, positionOffset, positionOffsetPixels);
                } else {
                    if (positionOffset > .5) {
                        externalListener.onPageScrolled(0, 0, 0);
                    } else {
                        externalListener.onPageScrolled(currentItem, 0, 0);
                    }
                }
            }
            // Added listeners get the same mapped positions as the external listener.
            if (null != pageChangeListeners) {
                for (int i = 0, len = pageChangeListeners.size(); i < len; i++) {
                    ViewPager.OnPageChangeListener listener = pageChangeListeners.get(i);
                    if (null != listener) {
                        if (currentItem != adapterWrapper.getRealCount() - 1) {
                            listener.onPageScrolled(currentItem, positionOffset, positionOffsetPixels);
                        } else {
                            if (positionOffset > .5) {
                                listener.onPageScrolled(0, 0, 0);
                            } else {
                                listener.onPageScrolled(currentItem, 0, 0);
                            }
                        }
                    }
                }
            }

        }

        /**
         * 触发页面滚动事件
         */
        private void dispatchPageScrolled(int currentItem, float positionOffset, int positionOffsetPixels) {
            if (externalListener != null) {
                externalListener.onPageScrolled(currentItem, positionOffset, positionOffsetPixels);
            }
            if (null != pageChangeListeners) {
                for (int i = 0, len = pageChangeListeners.size(); i < len; i++) {
                    ViewPager.OnPageChangeListener listener = pageChangeListeners.get(i);
                    if (null != listener) {
                        listener.onPageScrolled(currentItem, positionOffset, positionOffsetPixels);
                    }
                }
            }
        }

        /**
         * 触发页面选择事件
         */
        private void dispatchPageSelected(int currentItem) {
            if (externalListener != null) {
                externalListener.onPageSelected(currentItem);
            }
            if (null != pageChangeListeners) {
                for (int i = 0, len = pageChangeListeners.size(); i < len; i++) {
                    ViewPager.OnPageChangeListener listener = pageChangeListeners.get(i);
                    if (null != listener) {
                        listener.onPageSelected(currentItem);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (adapterWrapper == null) {
                return;
            }
            if (adapterWrapper.getRealCount() > 1) {
                int currentItem = KidsLoopViewPager.this.getCurrentItem();
                // Same edge jump as in onPageScrolled, done here once the pager is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE && (currentItem == 0 || currentItem == adapterWrapper.getCount() - 1)) {
                    setCurrentItem(currentItem == 0 ? adapterWrapper.getCount() - 2 : 1, false);
                }
                if (autoScroll) {
                    // Idle clears the pause and restarts the delay; dragging or settling sets the
                    // pause and cancels the pending step.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        autoScrollPaused = false;
                        startAutoScroll();
                    } else if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
                        autoScrollPaused = true;
                        cancelAutoScroll();
                    }
                }
            }
            // State changes are forwarded unchanged, also when there is one real page or none.
            if (externalListener != null) {
                externalListener.onPageScrollStateChanged(state);
            }
            if (null != pageChangeListeners) {
                for (int i = 0, len = pageChangeListeners.size(); i < len; i++) {
                    ViewPager.OnPageChangeListener listener = pageChangeListeners.get(i);
                    if (null != listener) {
                        listener.onPageScrollStateChanged(state);
                    }
                }
            }
        }
    };
    /**
     * 自动滚动Task
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Advances one position with animation; from the last real page this scrolls onto the
            // trailing copy, which the listener then swaps for the first page. The task does not
            // repost itself; the scroll callbacks it causes repost it.
            if (autoScroll) {
                nextItem = getCurrentItem() + 1;
                setCurrentItem(nextItem, true);
            }
        }
    };
    /**
     * Quintic ease-out f(t) = (t-1)^5 + 1, so f(0)=0, f(0.5)=0.96875 and f(1)=1; most of the
     * motion happens early.
     */
    private final Interpolator scrollInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public KidsLoopViewPager(Context context) {
        super(context);
        init();
    }

    public KidsLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handler = new Handler();
        // Only the internal listener goes to the superclass, because this class overrides
        // setOnPageChangeListener and the add/remove methods to keep listeners in its own fields.
        super.setOnPageChangeListener(internalListener);
    }

    private void setNextItem(int item) {
        nextItem = item;
    }

    // 通过反射替换 ViewPager 的 mScroller, 使滚动使用固定时长
    private void replaceScroller() {
        Field scrollerField;
        try {
            // Sets the superclass's private mScroller field by reflection; if the field is missing
            // or cannot be written, the exception is swallowed and the current scroller stays.
            scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new ScrollerWithDuration(getContext(), scrollInterpolator));
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 注册页面改变监听器
     */
    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (null == pageChangeListeners) {
            pageChangeListeners = new ArrayList<ViewPager.OnPageChangeListener>();
        }
        pageChangeListeners.add(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        if (null != pageChangeListeners) {
            pageChangeListeners.clear();
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        // Returns the caller's adapter rather than the wrapper, or null before setAdapter.
        return adapterWrapper != null ? adapterWrapper.getRealAdapter() : adapterWrapper;
    }

    public void cancelAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }

    }

    public void startAutoScroll() {
        if (adapterWrapper != null && autoScroll) {
            // The scroller is replaced on every start, so each animated page change runs for the
            // fixed duration of ScrollerWithDuration.
            replaceScroller();
            // 真实长度大于1时才需要启动自动轮播
            if (adapterWrapper.getRealCount() > 1) {
                // Removing first leaves at most one pending step.
                handler.removeCallbacks(autoScrollTask);
                handler.postDelayed(autoScrollTask, interval);
            }
        }
    }

    public void stopAutoScroll() {
        cancelAutoScroll();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-advance runs only while attached; detaching removes the pending step.
        startAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    /**
     * 移除页面改变监听器
     */
    @Override
    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (null != pageChangeListeners) {
            pageChangeListeners.remove(listener);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Any pending step is cancelled before the data changes.
        handler.removeCallbacks(autoScrollTask);
        super.setAdapter(adapterWrapper = new KidsPagerAdapterWrapper(adapter));
        // The first adapter starts on position 1, the first real page; later adapters reuse the
        // last recorded position.
        if (nextItem == -1) {
            nextItem = 1;
        }
        setCurrentItem(nextItem, false);
        // The limit equals the wrapper's page count, so every page, both copies included, stays
        // created.
        setOffscreenPageLimit(adapterWrapper.getCount());
    }

    public void setAutoScroll(boolean isAutoScroll) {
        this.autoScroll = isAutoScroll;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 设置页面改变监听器
     */
    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.externalListener = onPageChangeListener;
    }

    /**
     * 使用固定滚动时长的 Scroller
     */
    public class ScrollerWithDuration extends Scroller {

        /**
         * Fixed animation length in milliseconds, used for every scroll whatever duration is
         * requested.
         */
        private int duration = 600;

        public ScrollerWithDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public ScrollerWithDuration(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        public ScrollerWithDuration(Context context) {
            super(context);
        }

        /**
         * 重写父类方法, 忽略传入时长, 使用固定时长
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        /**
         * 重写父类方法, 使用固定时长
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }


    }

}
