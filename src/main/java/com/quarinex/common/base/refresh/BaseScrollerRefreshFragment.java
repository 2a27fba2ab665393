/*
 * Base fragment that puts a subclass's content layout inside a pull-to-refresh NestedScrollView
 * under a title bar, and forwards pull-down refresh to its presenter. onCreateView inflates the
 * shared layout and places the subclass content in the scroll view. onViewCreated looks up the
 * other widgets and wires the refresh listener. onActivityCreated can then turn the title into an
 * overlay that fades in as the page scrolls. The presenter reaches these widgets through the View
 * getters and switches features through the setters, and a custom title view can take over from
 * the title bar.
 */
package com.quarinex.common.base.refresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.daldenia.component.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @title: 单页面 scrollView
 */
public abstract class BaseScrollerRefreshFragment<V extends BaseScrollerRefreshContact.View, P extends BaseScrollerRefreshPresenter<V, Model>,Model> extends BSBaseFragment<V, P> implements BaseScrollerRefreshContact.View, OnRefreshListener {
    /**
     * Title added by setCustomTitleLayout; while null, the title bar is the active title.
     */
    private View customTitleView;
    private TitleBarLayout titleBarLayout;
    private NestedScrollView scrollView;
    private RefreshLayout refreshLayout;
    private StateLayout2 stateLayout;
    /**
     * Container that holds the title bar and any custom title view.
     */
    private LinearLayout titleContentLayout;

    /**
     * Returns the custom title view when one was set, otherwise the title bar; the overlay header
     * listener hides and shows this view.
     */
    public static View getContentView(BaseScrollerRefreshFragment fragment) {
        return fragment.getTitleOrCustomView();
    }

    /**
     * Inflates the subclass layout straight into the scroll view, so scrollView must already be
     * set; a non-positive id leaves the scroll view empty.
     */
    private void inflateContentLayout() {
        int contentLayoutId = this.getContentLayoutId();
        if (contentLayoutId <= 0) {
            return;
        }
        LayoutInflater.from(mContext).inflate(contentLayoutId, scrollView);
    }

    private View getTitleOrCustomView() {
        // After setCustomTitleLayout the title bar is only hidden, not nulled, so the custom title
        // view is checked first.
        return customTitleView != null ? customTitleView : titleBarLayout;
    }

    /**
     * Runs from onViewCreated, so these fields stay null until then; setupOverlayTitle and the
     * setters depend on them.
     */
    private void bindViews() {
        titleContentLayout = (LinearLayout) findViewById(R.id.ll_title_content);
        titleBarLayout = (TitleBarLayout) findViewById(R.id.tbl_title);
        scrollView = (NestedScrollView) findViewById(R.id.sv_content);
        refreshLayout = (RefreshLayout) findViewById(R.id.srl_layout);
        stateLayout = (StateLayout2) findViewById(R.id.st_state_layout);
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
    public TitleBarLayout getTitleBarLayout() {
        return titleBarLayout;
    }

    @Override
    public boolean isHideTitle() {
        return false;
    }

    @Override
    public boolean isOverlayTitle() {
        return false;
    }

    /**
     * In the overlay fade, the title reaches full opacity once scrollY passes this value.
     */
    @Override
    public int getScrollHeight() {
        return 100;
    }

    /**
     * Only acts when isOverlayTitle is true, and needs the views from bindViews, which is why
     * onActivityCreated calls it.
     */
    public void setupOverlayTitle() {
        if (!isOverlayTitle()) {
            return;
        }

        // Without an inner layout nothing is re-anchored and no listeners are set.
        ViewGroup layout = refreshLayout.getLayout();
        if (layout == null) {
            return;
        }
        // Both the refresh layout and the title container have their BELOW rule set to NO_ID, so
        // the content is no longer placed below the title and can lie under it.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        lp.addRule(RelativeLayout.BELOW, RelativeLayout.NO_ID);
        layout.setLayoutParams(lp);

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) titleContentLayout.getLayoutParams();
        lp2.addRule(RelativeLayout.BELOW, RelativeLayout.NO_ID);
        titleContentLayout.setLayoutParams(lp2);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with scroll. With the default height 100, scrollY 40 gives
                // 40/100 = 0.4 and 255 * 0.4 = 102, scrollY 100 or more gives 255, and 0 or less
                // gives 0.
                int alpha;
                if (scrollY <= 0) {
                    alpha = 0;
                } else if (scrollY <= getScrollHeight()) {
                    float f = scrollY / (float) getScrollHeight();
                    alpha = (int) (255 * f);
                } else {
                    alpha = 255;
                }
                setTitleAlpha(alpha);
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean toOver, float dragRate, int moveDistance, int maxDistance, int maxDragHeight) {
                super.onHeaderMoving(header, toOver, dragRate, moveDistance, maxDistance, maxDragHeight);
                // While the refresh header is pulled down the title is hidden so it does not cover
                // the header; it shows again once the header is back at 0.
                if (moveDistance > 0) {
                    getContentView(BaseScrollerRefreshFragment.this).setVisibility(View.GONE);
                } else {
                    getContentView(BaseScrollerRefreshFragment.this).setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts transparent to match scroll position 0.
        setTitleAlpha(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupOverlayTitle();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = this.getLayoutId();
        if (layoutId <= 0) {
            // A non-positive layout id yields no view at all.
            return null;
        }
        // An existing fragment view is reused after being detached from its old parent, so it can
        // be attached again.
        View view = this.getView();
        if (view == null) {
            view = inflater.inflate(getLayoutId(), null);
        } else {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        // Only scrollView is looked up here, because inflateContentLayout needs it; the other
        // widgets wait for bindViews.
        scrollView = view.findViewById(R.id.sv_content);
        this.inflateContentLayout();
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips all wiring when the hosting activity is already finishing.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        bindViews();
        refreshLayout.setOnRefreshListener(this);
        // Load-more is turned off, so only pull-down refresh reaches onRefresh.
        refreshLayout.setEnableAutoLoadMore(false);
        this.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setCustomTitleLayout(View view) {
        if (view == null) {
            return;
        }
        // Only this view is detached from its old parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // The title bar is hidden but kept, and the custom view joins the same container;
        // getTitleOrCustomView and setTitleAlpha then act on the custom view.
        titleBarLayout.setVisibility(View.GONE);
        titleContentLayout.addView(view);
        customTitleView = view;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        this.refreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void setEnableStateLayout(boolean enable) {
        stateLayout.setEnableStateLayout(enable);
    }

    /**
     * mutate() gives the background its own drawable state, so other users of the same resource
     * keep their alpha. A custom title without a background falls back to the title bar; with no
     * background on either, nothing changes.
     */
    public void setTitleAlpha(int alpha) {
        if (customTitleView != null && customTitleView.getBackground() != null) {
            customTitleView.getBackground().mutate().setAlpha(alpha);
        } else if (titleBarLayout.getBackground() != null) {
            titleBarLayout.getBackground().mutate().setAlpha(alpha);
        }
    }
}
