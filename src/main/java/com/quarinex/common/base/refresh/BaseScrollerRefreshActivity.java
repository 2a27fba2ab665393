/*
 * Activity base for a page whose content scrolls in a NestedScrollView inside a smart refresh
 * layout, with only pull-to-refresh and no load-more. setContentView looks up the views and
 * inflates the subclass's content layout into the scroll view. onCreate then wires refresh to the
 * presenter and turns load-more off. onPostCreate may switch to an overlay title: the title is
 * placed over the content, its background fades in with scroll distance, and it is hidden while
 * the refresh header is pulled down. Each title operation prefers the custom title view, when one
 * was set, over the default title bar.
 */
package com.quarinex.common.base.refresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.daldenia.component.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * @desc: 基础带刷新页面，带滑动容器
 */
public abstract class BaseScrollerRefreshActivity<V extends BaseScrollerRefreshContact.View, P extends BaseScrollerRefreshPresenter<V, Model>, Model>
        extends BSBaseActivity<V, P> implements OnRefreshListener, BaseScrollerRefreshContact.View {
    private TitleBarLayout titleBarLayout;
    private NestedScrollView scrollView;
    /**
     * Null until setCustomTitleLayout is called; once set, it wins in findTitleView and
     * setTitleAlpha.
     */
    private View titleCustomView;
    private LinearLayout titleContentLayout;
    private RefreshLayout refreshLayout;
    private StateLayout2 stateLayout;

    /**
     * Static entry used by the header listener below to reach the title chosen by findTitleView.
     */
    public static View getTitleView(BaseScrollerRefreshActivity target) {
        return target.findTitleView();
    }

    private void inflateContentLayout() {
        int layoutId = getContentLayoutId();
        // A zero or negative id inflates nothing and leaves the scroll view empty.
        if (layoutId <= 0) {
            return;
        }
        // Inflating with the scroll view as root attaches the layout's root to it, and a
        // NestedScrollView holds only one direct child.
        LayoutInflater.from(mContext).inflate(layoutId, scrollView);
    }

    /**
     * The custom title wins whenever it was set, since setCustomTitleLayout hides titleBarLayout;
     * returns null if neither exists.
     */
    private View findTitleView() {
        View view = null;
        if (titleCustomView != null) {
            view = titleCustomView;
        } else if (titleBarLayout != null) {
            view = titleBarLayout;
        }
        return view;
    }

    private void initViews() {
        titleContentLayout = findViewById(R.id.ll_title_content);
        titleBarLayout = findViewById(R.id.tbl_title);
        scrollView = findViewById(R.id.sv_content);
        refreshLayout = findViewById(R.id.srl_layout);
        stateLayout = findViewById(R.id.st_state_layout);
    }

    @Override
    public boolean isOverlayTitle() {
        return false;
    }

    /**
     * Does nothing unless a subclass makes isOverlayTitle return true.
     */
    public void setupOverlayTitle() {
        if (!isOverlayTitle()) {
            return;
        }
        ViewGroup refreshLayout2Content = refreshLayout.getLayout();
        if (refreshLayout2Content == null) {
            return;
        }
        // The casts require both the refresh content and the title container to sit in a
        // RelativeLayout; each BELOW rule is rewritten so the title can overlay the content.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout2Content.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, -1);
        refreshLayout2Content.setLayoutParams(layoutParams);

        // titleContentLayout
        RelativeLayout.LayoutParams layoutParamsTitle = (RelativeLayout.LayoutParams) titleContentLayout.getLayoutParams();
        layoutParamsTitle.addRule(RelativeLayout.BELOW, -1);
        titleContentLayout.setLayoutParams(layoutParamsTitle);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int alpha = 0;
                // Example with the default scroll height of 100: scrollY 50 gives 50 / 100 * 255 =
                // 127.5, cut to 127, and any scrollY above 100 gives 255. A scroll height of 0
                // never reaches the division, because positive scrollY then falls to the 255
                // branch.
                if (scrollY <= 0) {
                    alpha = 0;
                } else if (scrollY <= getScrollHeight()) {
                    alpha = (int) ((float) scrollY / getScrollHeight() * 255);
                } else {
                    alpha = 255;
                }
                setTitleAlpha(alpha);
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshLayout, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(refreshLayout, isDragging, percent, offset, headerHeight, maxDragHeight);
                // A positive offset means the header is pulled down, so the title is hidden until
                // the header returns.
                if (offset > 0) {
                    getTitleView(BaseScrollerRefreshActivity.this).setVisibility(View.GONE);
                } else {
                    getTitleView(BaseScrollerRefreshActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts fully transparent, matching scroll position zero.
        setTitleAlpha(0);
    }

    @Override
    public boolean isHideTitle() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_scrollview;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public NestedScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public StateLayout2 getStateLayout() {
        return stateLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout.setOnRefreshListener(this);
        // Load-more is switched off in both its automatic and manual forms, since this page only
        // refreshes.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the overlay setup comes after the refresh listener has been
        // registered.
        setupOverlayTitle();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
        mPresenter.onRefresh();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The view lookup has to come before inflateContentLayout, which inflates into scrollView.
        initViews();
        inflateContentLayout();
    }

    @Override
    public void setCustomTitleLayout(View view) {
        if (view == null) return;
        ViewGroup oldParent = (ViewGroup) view.getParent();
        if (oldParent != null) {
            oldParent.removeView(view);
        }
        titleBarLayout.setVisibility(View.GONE);
        titleContentLayout.addView(view);
        titleCustomView = view;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    @Override
    public void setEnableStateLayout(boolean enabled) {
        stateLayout.setEnableStateLayout(enabled);
    }

    public void setTitleAlpha(int alpha) {
        // The custom title takes priority when it has a background; the drawable is mutated first
        // so shared state is not changed.
        if (titleCustomView != null && titleCustomView.getBackground() != null) {
            titleCustomView.getBackground().mutate().setAlpha(alpha);
        } else if (titleBarLayout.getBackground() != null) {
            titleBarLayout.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public int getScrollHeight() {
        // The scroll distance, in the same units as scrollY, over which the title goes from
        // transparent to opaque.
        return 100;
    }

    @Override
    public TitleBarLayout getTitleBarLayout() {
        return titleBarLayout;
    }
}
