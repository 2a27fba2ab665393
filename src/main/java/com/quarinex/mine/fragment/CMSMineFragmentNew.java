/*
 * Drives a "mine" page in which a header with avatar, name, shop name and identity badge sits
 * behind a pull-to-refresh list, and a title bar fades in while the header slides up as the list
 * scrolls. A list refresh calls reloadData, which shows the cached login info and asks the
 * presenter for page data. setMineConfig then binds the header from the first list element and the
 * background from the second, and hands the whole list to the list view. EventBus events for
 * avatar changes and login trigger targeted updates, and Monitor calls record page entry, page
 * display and avatar taps.
 */
package com.quarinex.mine.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import annotations.Route;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.decoration.SpacesItemDecoration;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSUserModelEvent;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.mine.R;
import com.quarinex.mine.adapter.LTMineAdapter;
import com.quarinex.mine.model.LTMineTaskList;
import com.quarinex.mine.model.MineBgImageModel;
import com.quarinex.mine.model.SdeerMineModel;
import com.quarinex.mine.presenter.MineNewPresenter;
import com.quarinex.mine.presenter.TLRMineContract;
import com.quarinex.monitor.Monitor;
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;
import com.daldenia.component.util.image.ImageLoader2;

import java.util.List;

import util.DensityUtil;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

@Route(path = "newminehomepage")
public class CMSMineFragmentNew extends BSBaseFragment<TLRMineContract.View, TLRMineContract.Presenter> implements TLRMineContract.View {
    @BindView(4358)
    public ImageView mPicImageView;
    @BindView(5190)
    public TextView mShopNameTextView;
    @BindView(5205)
    public TextView mTitleTextView;//标题
    @BindView(4972)
    public View mTitleLayout;
    @BindView(5284)
    public View mTitleBarLineView;
    @BindView(3902)
    public BBSRecyclerView mRecyclerView;

    @BindView(4043)
    public View mTopView;
    @BindView(4317)
    public ImageView ivBackground;//顶部背景图

    @BindView(5142)
    public TextView mNameTextView;
    @BindView(5117)
    public TextView mIdentityTextView;
    /**
     * Accumulated vertical scroll in pixels, kept at 0 or above after each scroll callback; both
     * the title fade and the header margin are derived from it.
     */
    private int scrollOffset;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        // Order matters here: initRecyclerView ends with startRefresh, so the scroll and click
        // listeners are in place before the first load begins.
        super.onActivityCreated(savedInstanceState);
        initScrollListener();
        bindClickListeners();
        initRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, so events can arrive while bound views are still null;
        // the login handler guards against that with its mRecyclerView check.
        EventBusHelper.register(this);
    }



    /**
     * 订阅eventbus事件，收到头像修改后，更新头像
     */
    public void onEventMainThread(LSUserModelEvent data) {
        // Only the "head" key is handled; its value is used as the avatar image URL, with
        // def_avatar passed as the default drawable.
        if (TextUtils.equals(data.getKey(), "head")) {
            ImageLoader2.displayImage(data.getValue(), mPicImageView, R.drawable.def_avatar, null);
        }
    }
    private void bindClickListeners() {
        // The avatar and the name share one listener, so tapping either opens the profile route
        // and records the tap.
        View.OnClickListener listener = this::onHeadClick;
        mPicImageView.setOnClickListener(listener);
        mNameTextView.setOnClickListener(listener);
    }

    private void updateLoginInfo() {
        LSLoginInfoModel infoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        // With no cached login info, the header keeps whatever text and image it already shows.
        if (infoModel == null) return;

        mNameTextView.setText(infoModel.getName());
        ImageLoader2.displayImage(infoModel.getPicUrl(), mPicImageView, R.drawable.def_avatar, null);
    }


    private void initRecyclerView() {
        RecyclerView recyclerView = mRecyclerView.getRecyclerView();
        //把recyclerView的前面填充起来
        recyclerView.setPadding(0, DensityUtil.dp2px(124.0F), 0, 0); // 顶部填充
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dp2px(12.0F)));
        // startRefresh after build triggers sendRequestData at once. Refresh and load-more both call reloadData
        // and ignore page, so load-more reloads the same data rather than appending.
        mRecyclerView.setAdapter(new LTMineAdapter(getActivity(), this)).setRefreshEnabled(true).setLoadMoreEnabled(true).setBbsRequestListener(new AbsBBSRecyclerView.BBSRequestListener() {
            @Override
            public void onLoadMore(int page) {
            }

            @Override
            public void sendRequestData(boolean isRefresh, int page) {
                reloadData();
            }
        }).build().startRefresh();

        // Each touch is first dispatched to mTopView, so header views can react to touches that
        // land on the list area; returning false lets the RecyclerView still handle the event, so
        // scrolling keeps working.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 在处理touch事件时，先让topView尝试处理
                mTopView.dispatchTouchEvent(event);
                return false;
            }
        });
    }

    private void initScrollListener() {
        mTitleTextView.setText("我的");
        // Starts with the title fully transparent, which matches scrollOffset 0.
        applyTitleAlpha(0);
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Scroll distance in pixels over which the title goes from transparent to opaque.
            private int fadeDistance = 300;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Summed dy can drift from the true position, so it is clamped at 0 and reset to 0
                // whenever the list cannot scroll further up, that is, when it is at its top.
                scrollOffset += dy;
                scrollOffset = Math.max(scrollOffset, 0);
                if (!mRecyclerView.getRecyclerView().canScrollVertically(-1)) {
                    scrollOffset = 0;
                }

                int alpha = 0;
                if (scrollOffset <= 0) {
                    alpha = 0; // 完全透明
                } else if (scrollOffset <= fadeDistance) {
                    // Linear fade: scrollOffset 150 gives 150 / 300 * 255 = 127.5, truncated to
                    // 127, and any offset of 300 or more gives 255.
                    alpha = (int) ((float) scrollOffset / fadeDistance * 255); // 从透明到不透明的渐变
                } else {
                    alpha = 255; // 完全不透明
                }
                applyTitleAlpha(alpha);

                // 关键部分：
                // 当dy>0(上滚)时，滚动区域整体上移，需要topView跟着上移(减小margin)

                // 计算新的 marginTop
                int newMarginTop = -scrollOffset; // 初始为负值，随滚动变大而减小

                // 确保不大于0
                newMarginTop = Math.min(newMarginTop, 0);

                // The header moves up one pixel for each pixel scrolled: scrollOffset 40 gives a
                // topMargin of -40, and at the top it returns to 0.
                applyTopMargin(newMarginTop);
            }
        });

    }


    private void applyTitleAlpha(int alpha) {
        mTitleTextView.setTextColor(Color.argb(alpha, 0, 0, 0));
        StatusBarUtils.setGradientBackground(getActivity(), mTitleLayout, R.drawable.mine_titlebar_gradient_bg, alpha, true);
        // The status bar mode flips at alpha above 128: scrollOffset 151 gives alpha 128 and
        // passes false, while 152 gives 129 and passes true.
        if (alpha > 128) {
            setStatusBarMode(true);
        } else {
            setStatusBarMode(false);
        }
    }

    private void applyTopMargin(int newMarginTop) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTopView.getLayoutParams();
        // setLayoutParams is skipped when the margin is unchanged, so repeated callbacks at the
        // same offset request no new layout.
        if (layoutParams.topMargin != newMarginTop) {
            layoutParams.topMargin = newMarginTop;
            mTopView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void setMineConfig(List<Object> list) {
        if (list != null && !list.isEmpty()) {
            // The first element must be a SdeerMineModel; the cast throws ClassCastException
            // otherwise.
            SdeerMineModel model = (SdeerMineModel) list.get(0);
            bindShopInfo(model);
            LSLoginInfoModel infoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
            // The server's name and avatar are written back into the cached login info only when
            // either differs, and the header is then redisplayed from that cache.
            if (!TextUtils.equals(infoModel.getName(), model.name) || !TextUtils.equals(infoModel.getPicUrl(), model.headPicUrl)) {
                infoModel.setName(model.name);
                infoModel.setPicUrl(model.headPicUrl);
                updateLoginInfo();
            }
        }

        // A second element, when present, is read as LTMineTaskList and supplies the background
        // image.
        if (list != null && list.size() > 1) {
            loadBackground((LTMineTaskList) list.get(1));
        }
        // The whole list, header models included, goes to the list's success callback, and
        // onFinish then ends the refresh; both run even when the list is null or empty.
        mRecyclerView.getBbsExecuteListener().onSuccess(list);
        mRecyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public void showAccountAmount(String account_amt) {
        // Updates the amount in place on the first adapter item and redraws the whole list;
        // nothing changes if the adapter is not an LTMineAdapter or the first item is of another
        // type.
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter instanceof LTMineAdapter) {
            List list = ((LTMineAdapter) adapter).getData();
            if (list.get(0) instanceof SdeerMineModel) {
                SdeerMineModel model = (SdeerMineModel) list.get(0);
                model.account_amt = account_amt;
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void bindShopInfo(SdeerMineModel model) {
        // The identity badge shows only for shop managers, and the shop name row is hidden when
        // the store name is null or empty.
        mIdentityTextView.setVisibility(model.shopManagerFlag ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(model.storeName)) {
            mShopNameTextView.setText(model.storeName);
            mShopNameTextView.setVisibility(View.VISIBLE);
        } else {
            mShopNameTextView.setVisibility(View.GONE);
        }
    }

    private void onHeadClick(View view) {
        //跳转到个人信息设置界面
        if (Internal.getInstance() != null && Internal.getInstance().getRouter() != null) {
            Internal.getInstance().getRouter().kwOpenRouter(mContext, HostUrls.AppHost.URL + "?cmd=lsuserinfo");
        }
        trackOnHead();
    }

    private void reloadData() {
        // Shows the cached name and avatar right away, then asks the presenter to load fresh page
        // data.
        updateLoginInfo();
        mPresenter.loadMineConfig();
    }

    private void loadBackground(LTMineTaskList contentList) {
        // With no task list or no background model, the current background stays as it is.
        if (null == contentList) return;
        MineBgImageModel bgImageModel = contentList.getBgimage();
        if (null == bgImageModel) return;
        Glide.with(getActivity()).asBitmap().load(bgImageModel.getImage()).into(
                new BitmapImageViewTarget(ivBackground) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                        // The super call already puts the bitmap on the view; the extra set is
                        // guarded in case ivBackground has been nulled by unbinding.
                        super.onResourceReady(resource, transition);
                        if (null != resource) {
                            if (null != ivBackground) {
                                ivBackground.setImageBitmap(resource);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                        // The fallback goes to the view background, not its image content, and
                        // super is not called, so no error drawable is set.
                        if (null != ivBackground) {   //获取背景图片失败，使用背景图兜底
                            ivBackground.setBackgroundResource(R.drawable.mine_top_bg);
                        }
                    }
                }
        );
    }

    @Override
    public TLRMineContract.Presenter createPresenter() {
        // Returns a new MineNewPresenter on each call.
        return new MineNewPresenter();
    }

    /**
     * 订阅eventbus事件，收到登陆成功事件后，更新界面
     */
    @Override
    public void onEventMainThread(LoginEvent event) {
        // Returns early while the list is not bound, so a login event before binding or after
        // unbinding does nothing.
        if (mRecyclerView == null) {
            return;
        }
        reloadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records page entry only when the fragment is shown and visible; the referring URL comes
        // from the host activity intent's key_refer_url extra and is null if absent.
        if (!isHidden() && getUserVisibleHint()) {
            // 采集打开页面事件
            String referUrl = getActivity() != null && getActivity().getIntent() != null
                    ? getActivity().getIntent().getStringExtra("key_refer_url") : null;
            Monitor.onMonitorEnter(this, "com.quarinex.mine.fragment.CMSMineFragmentNew",
                    "com.quarinex.mine.fragment.CMSMineFragmentNew", "onResume", false, new Object[0], null, void.class,
                    0, null, null, "01", null, null, null, referUrl);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible passes false to setStatusBarMode, whatever the current scroll
            // position.
            setStatusBarMode(false);
        }
        // Records a display event only when the fragment is already resumed; before that, onResume
        // records the entry instead.
        if (getUserVisibleHint() && isResumed()) {
            // 采集页面显示事件
            String referUrl = getActivity() != null && getActivity().getIntent() != null
                    ? getActivity().getIntent().getStringExtra("key_refer_url") : null;
            Monitor.onMonitorEnter(this, "com.quarinex.mine.fragment.CMSMineFragmentNew",
                    "com.quarinex.mine.fragment.CMSMineFragmentNew", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, null, null, "01", null,
                    null, null, referUrl);
        }
    }


    /**
     * 采集头像点击事件
     */
    private void trackOnHead() {
        String referUrl = getActivity() != null && getActivity().getIntent() != null
                ? getActivity().getIntent().getStringExtra("key_refer_url") : null;
        // Records the avatar tap as a method event and passes the event id 20354 as a string.
        Monitor.onMonitorMethod(this, "com.quarinex.mine.fragment.CMSMineFragmentNew",
                "com.quarinex.mine.fragment.CMSMineFragmentNew", "trackOnHead", false, new Object[0], null, void.class,
                0, null, String.valueOf(20354), "01", null, null, null, referUrl);
    }
}
