/*
 * Shows a pull-to-refresh, two-column home grid filled by the presenter, and moves the header area
 * as the list scrolls. onCreate sets up the title bar, the scroll and refresh listeners and the
 * RecyclerView, then asks the presenter for data. Results come back through showHomeData, which
 * fills the adapter, or through error, which stops the refresh and shows a toast. Scrolling fades
 * the title bar and status bar backgrounds and shifts a top background view through the shared
 * totalDy field, while pulling the refresh header hides the title bar and resets that shift. A
 * login event from the event bus triggers a silent reload.
 */
package com.quarinex.material.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.quarinex.material.R2;
import com.quarinex.material.adapter.MaterialHomeAdapter;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.privilege.Privilege;
import com.quarinex.material.presenter.MaterialMainCMSContract;
import com.quarinex.material.presenter.MaterialMianCMSPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.util2.MaterialPathUtil;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import annotations.Route;

@Route(path = "material_main")
public class MaterialMainActivity extends BSBaseActivity<MaterialMainCMSContract.View, MaterialMainCMSContract.Presenter>
        implements MaterialMainCMSContract.View {

    /**
     * Holds the latest list passed to setPrivilegeList; it is null until that call.
     */
    public List<Privilege> privilegeList;

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R2.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout srlLayout;
    @BindView(R2.id.root_view)
    public ViewGroup rootView;
    @BindView(R2.id.view_space)
    public View mSpaceView;
    @BindView(R2.id.ll_top_bg)
    public View mTopBgView;
    @BindView(R2.id.view_status)
    public View mStatusView;

    /**
     * Running total of negated vertical scroll deltas, used as the top background's top margin. It
     * goes negative as the list scrolls up and is reset to 0 whenever the refresh header is pulled
     * down.
     */
    private int totalDy = 0;


    /**
     * Created in initRecyclerView. The span lookup reads its data, and showHomeData replaces its
     * contents.
     */
    private MaterialHomeAdapter adapter;

    @Override
    public MaterialMainCMSContract.Presenter createPresenter() {
        return new MaterialMianCMSPresenter();
    }

    /**
     * Builds spacing for the two-column grid: half-width items get a wide outer gap, a narrow
     * inner gap and a bottom gap, so the two columns mirror each other, while full-width items get
     * no spacing. The dp sizes are converted to px once, when the decoration is created.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {

        int margin1 = util.DensityUtil.dp2px(6.7f);//ItemView外左右间距
        int marginBottom = util.DensityUtil.dp2px(3.3f);//ItemView外上下间距
        int margin2 = util.DensityUtil.dp2px(1.6f);//ItemView里左右间距
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast relies on the GridLayoutManager set in initRecyclerView.
                GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                int position = parent.getChildAdapterPosition(view);
                int spanCount = gridLayoutManager.getSpanCount();
                int spanSize = getSpanSize3(parent, position);
                int spanIndex = getSpanIndex3(parent, position, spanCount);
                // Example: a Material at span index 1 gets left 1.6dp and right 6.7dp (in px), so
                // the outer screen edges carry the wider gap.
                if (spanSize == 1) {
                    if (spanIndex == 0) {//第一列
                        outRect.left = margin1;
                        outRect.right = margin2;
                    }
                    if (spanIndex == 1) {//第二列
                        outRect.left = margin2;
                        outRect.right = margin1;
                    }
                    outRect.bottom = marginBottom;
                } else {
                    outRect.left = 0;
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                }
            }
        };
    }

    /**
     * Returns an item's column: the grid's own span lookup, position modulo span count for
     * staggered grids (position 5 with 2 spans gives 1), 0 for plain lists, and -1 for any other
     * manager. GridLayoutManager extends LinearLayoutManager, so the grid test must come first or
     * grids would always get 0.
     */
    public int getSpanIndex3(RecyclerView parent, int position, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(position, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return position % spanCount;
        } else if (layoutManager instanceof LinearLayoutManager) {
            return 0;
        }
        return -1;
    }

    /**
     * Returns how many columns an item covers: the grid's span lookup, 1 for staggered grids and
     * plain lists, and -1 for other managers. The same ordering rule as in getSpanIndex3 applies.
     */
    public int getSpanSize3(RecyclerView parent, int position) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {//grid的情况下要
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(position);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            return 1;
        }
        return -1;
    }

    /**
     * Links the refresh layout and the list. The refresh header drives the title bar and the
     * spacer, list scrolling drives background fading and the top background margin, and a refresh
     * reloads data.
     */
    private void initScrollListeners() {

        srlLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // A refresh may start only when the list is at its very top and has not been
                // translated upward; load-more is never allowed.
                return !rvContent.canScrollVertically(-1) && rvContent.getTranslationY() >= 0;
            }

            @Override
            public boolean canLoadMore(View view) {
                return false;
            }
        });


        srlLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging,
                           float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                // Header callbacks can still arrive while the activity is finishing, so view
                // updates are skipped then.
                if (!MaterialMainActivity.this.isFinishing()) {
                    if (titleBar != null) {
                        // While the header is pulled down (offset above 0), the title bar is
                        // hidden; at rest it shows again.
                        if (offset > 0) {
                            titleBar.setVisibility(View.GONE);
                        } else {
                            titleBar.setVisibility(View.VISIBLE);
                        }
                        // A pull also resets the scroll total, so the top background returns to a
                        // margin of 0.
                        if (offset > 0) {
                            totalDy = 0;
                            setTopBgMargin(totalDy);
                        }

                        ViewGroup.LayoutParams layoutParams = mSpaceView.getLayoutParams();
                        // The spacer grows with the pull so the content below follows the header.
                        // For example, an offset of 60 gives 44dp in px plus 60, and a negative
                        // offset is clamped so it adds nothing.
                        layoutParams.height = util.DensityUtil.dp2px(44f) + Math.max(offset, 0);
                        mSpaceView.setLayoutParams(layoutParams);
                    }
                }
            }
        });

        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Scroll distance in px over which the backgrounds fade from transparent to opaque.
            private int scrollThreshold = 300;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Alpha follows the absolute scroll position, not the delta. For example, an
                // offset of 150 gives 150 / 300 * 255 = 127.5, truncated to 127; 0 or less is
                // fully transparent, and anything over 300 is fully opaque.
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int progress = 0;
                if (computeVerticalScrollOffset <= 0) {
                    progress = 0;
                } else if (computeVerticalScrollOffset <= scrollThreshold) {
                    progress = (int) ((computeVerticalScrollOffset / (float) scrollThreshold) * 255f);
                } else {
                    progress = 255;
                }
                // The title bar and status bar backgrounds get the same alpha so they fade
                // together.
                if (titleBar.getBackground() != null) {
                    titleBar.getBackground().setAlpha(progress);
                }
                mStatusView.getBackground().setAlpha(progress);

                Log.d("mylog", " onScrolled:    over: " + computeVerticalScrollOffset + "   totalDy : " + totalDy);
                // Subtracting dy means scrolling the content up (positive dy) makes the total
                // negative. For example, dy 30 from 0 gives -30, a margin of -30 px that lifts the
                // background with the list.
                totalDy -= dy;
                // The margin is applied only while totalDy is zero or negative; otherwise the
                // background keeps its last margin.
                if (totalDy <= 0) {
                    setTopBgMargin(totalDy);
                }

            }
        });

        // A user pull reloads without the loading indicator; showHomeData or error then ends the
        // refresh animation.
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

        });

    }


    private void initTitleBar() {
        // The status spacer is sized to the real status bar height so the content starts below it.
        int statusBarHeight = MaterialPathUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        mStatusView.setLayoutParams(layoutParams);
        TitleBarUtils.initTitleBar(titleBar, this, "素材专区", new ImageTitleAction(R.drawable.material_history) {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                // The history icon gets a fixed 50dp-wide, full-height touch area.
                return new ViewGroup.LayoutParams(util.DensityUtil.dp2px(50f), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                // onHistoryClick runs before navigating to the record list route, using the
                // activity returned by getActivity.
                onHistoryClick();
                Router.getInstance().build("material_record_list").navigation(getActivity(MaterialMainActivity.this));
            }
        }, true);
        // A drag rate of 0.9 makes the header follow the finger at 90% of its travel.
        srlLayout.setDragRate(0.9f);

    }

    /**
     * Single entry point for reloads; the flag is passed on to the presenter as whether to show
     * loading.
     */
    private void loadData(boolean isShowLoading) {
        mPresenter.loadHomeData(isShowLoading);
    }

    @Override
    public void error(Throwable error) {
        // Ends any running refresh so the header does not stay open, then shows the error's
        // message.
        srlLayout.finishRefresh();
        showToast(error.getMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the listeners and the adapter are set up before the first load so results
        // have somewhere to go, and the bus registration here is undone in onDestroy.
        super.onCreate(savedInstanceState);
        MaterialPathUtil.setStatusBarTran(this);
        EventBusHelper.register(this);
        initTitleBar();
        initScrollListeners();
        initRecyclerView();
        loadData(true);
    }

    /**
     * Sets up a two-span grid where each Material takes one column and every other item fills the
     * whole row; load-more is turned off here as well. For example, [header, Material, Material]
     * lays out the header alone and the two materials side by side.
     */
    public void initRecyclerView() {
        srlLayout.setEnableLoadMore(false);
        // Starts with no data; content arrives through showHomeData.
        adapter = new MaterialHomeAdapter(mContext, null);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object o = adapter.getDatas().get(position);
                if (o instanceof Material) {
                    return 1;
                }
                return 2;
            }
        });
        rvContent.setLayoutManager(layoutManager);
        rvContent.addItemDecoration(createItemDecoration());
        rvContent.setAdapter(adapter);
    }

    public void onHistoryClick() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.material_main_activity;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        loadData(false);
    }


    /**
     * Forwards the loading flag and the click listener to the presenter's privilege load.
     */
    public void loadWithClickListener(boolean showLoading, final View.OnClickListener clickListener) {
        mPresenter.loadPrivileges(showLoading, clickListener);
    }

    @Override
    public void setPrivilegeList(List<Privilege> privilegeList) {
        this.privilegeList = privilegeList;
    }

    /**
     * Layout params are rewritten only when the margin actually changes, which avoids a layout
     * request on every scroll event that brings the same value.
     */
    private void setTopBgMargin(int totalDy) {
        Log.d("mylog", " onScrolled:    上滑margin： -" + totalDy + "  totalDy: " + this.totalDy);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTopBgView.getLayoutParams();
        if (layoutParams.topMargin != totalDy) {
            layoutParams.topMargin = totalDy;
            mTopBgView.setLayoutParams(layoutParams);
        }
    }


    @Override
    public void showHomeData(List<? extends Object> datas) {
        srlLayout.finishRefresh();
        adapter.replaceAll(datas);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The referrer URL is null when there is no intent or the extra is missing; Monitor
        // receives it as the last argument for this screen's resume.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialMainActivity",
                "com.quarinex.material.activity.MaterialMainActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Static helpers expose an instance's context, scroll total, top margin, reload and adapter to
     * code outside it; the title bar action uses getActivity.
     */
    public static Activity getActivity(MaterialMainActivity object) {
        return object.mContext;
    }

    public static int getTotalDy(MaterialMainActivity object) {
        return object.totalDy;
    }

    /**
     * Returns the value just assigned.
     */
    public static int setTotalDy(MaterialMainActivity object, int value) {
        object.totalDy = value;
        return object.totalDy;
    }

    /**
     * Subtracts the same way onScrolled does and returns the new total; for example, -10 reduced
     * by 5 gives -15.
     */
    public static int reduceTotalDy(MaterialMainActivity object, int value) {
        object.totalDy -= value;
        return object.totalDy;
    }

    public static void applyTopBgMargin(MaterialMainActivity object, int value) {
        object.setTopBgMargin(value);
    }

    public static void refreshData(MaterialMainActivity object, boolean isShowLoading) {
        object.loadData(isShowLoading);
    }

    public static MaterialHomeAdapter getAdapter(MaterialMainActivity object) {
        return object.adapter;
    }

}
