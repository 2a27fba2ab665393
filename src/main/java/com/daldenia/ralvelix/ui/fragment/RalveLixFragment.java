/*
 * Hosts a feed screen: a RecyclerView filled by RalveLixAdapter, a header image that scrolls away
 * while the title bar fades in, pull-to-refresh, an empty/error layout and floating publish
 * buttons. onViewCreated wires the views. doLazyRequest, retry and pull-to-refresh ask the
 * presenter for CMS data. Results come back through the contract methods setCmsResult, showError,
 * setPublishLimit and showBgImage. headerDrawable is shared state: showBgImage sets its colors and
 * the scroll listener applies it with a new alpha to the title bar. Page entries are reported to
 * Monitor when the fragment becomes visible while resumed, or resumes while visible.
 */
package com.daldenia.ralvelix.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.component.imageloader.ImageLoadHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.component.ui.view.EmptyLayout;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixBaseModel;
import com.daldenia.ralvelix.model.RalveLixCmsModel;
import com.daldenia.ralvelix.model.RalveLixPublishLimit;
import com.daldenia.ralvelix.mvp.RalveLixContract;
import com.daldenia.ralvelix.mvp.RalveLixPresenter;
import com.daldenia.ralvelix.ui.adapter.RalveLixAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ralvelix.api.RalveLixServerUrl;
import annotations.Route;
import util.DensityUtil;

@Route(path = "onlinebusiness")
public class RalveLixFragment extends BSBaseFragment<RalveLixContract.View, RalveLixPresenter> implements RalveLixContract.View {

    private RalveLixAdapter adapter;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout titleLayout;
    private ImageView headerImage;
    private GradientDrawable headerDrawable;
    /**
     * The same color twice makes the default gradient flat; showBgImage falls back to it when no
     * usable background is given.
     */
    private int[] defaultColors = new int[]{Color.parseColor("#584dff"), Color.parseColor("#584dff")};

    private LinearLayout publishLayout;
    private ImageView publishVideoView;
    private ImageView publishWearView;

    @Override
    public int getLayoutId() {
        return R.layout.sdeer_fragment_online_ops;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerImage = view.findViewById(R.id.iv_scrolling_image);
        // Built in code and reused for the life of the view. Color changes made in showBgImage
        // reach the title bar the next time the scroll listener passes it to
        // setStatusBarDrawableAlpha.
        headerDrawable = new GradientDrawable();
        headerDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        headerDrawable.setColors(defaultColors);
        refreshLayout = view.findViewById(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(() -> refreshData());
        refreshLayout.setColorSchemeResources(R.color.theme_refresh_color);
        titleLayout = view.findViewById(R.id.ll_ralvelix_title);
        emptyLayout = view.findViewById(R.id.empty_view);
        StatusBarUtils.setStatusBarBackground(getActivity(), titleLayout, R.drawable.sdeer_title_background, 0, true);

        LinearLayout searchLayout = view.findViewById(R.id.ll_search);
        searchLayout.setOnClickListener(v -> openSearch(v));
        LinearLayout scanLayout = view.findViewById(R.id.ll_scan);
        scanLayout.setOnClickListener(v -> openScan(v));

        publishLayout = view.findViewById(R.id.ll_publish);
        // Hidden from the start; only setPublishLimit shows it, and only when at least one limit
        // flag is true.
        publishLayout.setVisibility(View.GONE);

        publishVideoView = view.findViewById(R.id.iv_float_publish_video);
        publishVideoView.setOnClickListener(v -> openPublishVideo(v));
        publishWearView = view.findViewById(R.id.iv_float_publish_wear);
        publishWearView.setOnClickListener(v -> openPublishWear(v));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RalveLixAdapter.SpacesItemDecoration());
        // The child fragment manager goes to the adapter, so any fragments the activity and share
        // layouts host are nested under this fragment.
        adapter = new RalveLixAdapter(getChildFragmentManager());
        recyclerView.setAdapter(adapter);

        emptyLayout.setOnLayoutClickListener(v -> retry(v));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Running total of vertical scroll since the listener was added. dy is negative when
            // scrolling back up, so the total falls again.
            public int scrollY = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // The header image moves up by the full scroll total, while the alpha below stops
                // changing at 200 px.
                headerImage.setTranslationY(-scrollY);
                int maxScroll = 200;
                int clampedScroll = scrollY >= maxScroll ? maxScroll : scrollY;
                // Float division keeps the fraction, for example scrollY 50 gives 50 / 200 * 255 =
                // 63.75, cast to 63, and any total of 200 or more gives 255.
                int alpha = (int) (clampedScroll / 200.0F * 255.0F);

                StatusBarUtils.setStatusBarDrawableAlpha(getActivity(), titleLayout, headerDrawable, alpha, true);
            }
        });

    }

    private void refreshData() {
        // Unlike doLazyRequest, this does not change the empty layout, so the current rows stay
        // visible while the refresh runs.
        mPresenter.getOnlineCmsData();
    }

    private void openSearch(View v) {
        Router.getInstance().build(RalveLixServerUrl.Links.SEARCH).navigation(mContext);
    }

    private void openScan(View v) {
        Router.getInstance().build("https://app.store.example/?cmd=commonscan&scanurl=%24%7bhost%7d%2fm%2fmodule%2fmembercrm-m%2fgoods%2fresult%3fsearchKey%3d%24%7bresult%7d").navigation(mContext);
    }

    private void openPublishWear(View v) {
        Router.getInstance().build(RalveLixServerUrl.Links.PUBLISH_WEAR).navigation(mContext);
    }

    private void openPublishVideo(View v) {
        Router.getInstance().build(RalveLixServerUrl.Links.PUBLISH_VIDEO).navigation(mContext);
    }

    @Override
    public void setTranslucentStatusBar() {
        setStatusBarMode(false);
    }

    private void retry(View v) {
        // Going through doLazyRequest also resets the empty layout to type 2 before the request is
        // sent again.
        doLazyRequest();
    }

    @NonNull
    @Override
    public RalveLixPresenter createPresenter() {
        // Arguments must be set before the presenter is created, since getArguments() is
        // dereferenced directly; the key_appTabCodes string is handed to the presenter.
        return new RalveLixPresenter(getArguments().getString("key_appTabCodes"));
    }

    @Override
    public void doLazyRequest() {
        // The empty layout is set to type 2 before each request. setCmsResult later switches it to
        // 3 or 4, and showError switches it to 1 when there are no rows.
        emptyLayout.setErrorType(2);
        mPresenter.getOnlineCmsData();

    }

    @Override
    public void setCmsResult(List<RalveLixBaseModel> list) {
        // The spinner stops here on every result, whether it came from pull-to-refresh or from the
        // first load.
        refreshLayout.setRefreshing(false);
        adapter.setItemList(list);
        adapter.notifyDataSetChanged();
        // The count is read after setItemList, so a null or empty list gives 0 and selects type 3.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.setErrorType(4);
        }
    }

    @Override
    public void setPublishLimit(RalveLixPublishLimit limit) {
        // The container shows if either flag is true, and each button inside shows only for its
        // own flag. With both flags false, the whole container is hidden.
        if (limit.isVideoLimit() || limit.isArticlesLimit()) {
            publishLayout.setVisibility(View.VISIBLE);
            publishVideoView.setVisibility(limit.isVideoLimit() ? View.VISIBLE : View.GONE);
            publishWearView.setVisibility(limit.isArticlesLimit() ? View.VISIBLE : View.GONE);
        } else {
            publishLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBgImage(RalveLixCmsModel.BgImageModel model) {
        // A null model restores the default colors and the bundled header image.
        if (model == null) {
            headerDrawable.setColors(defaultColors);
            headerImage.setImageResource(R.drawable.sdeer_icon_header_bg1);
            return;
        }
        String image = model.getImage();
        String fromColor = model.getFromcolor();
        String toColor = model.getTocolor();
        // All three fields empty is treated the same as a null model.
        if (TextUtils.isEmpty(image) && TextUtils.isEmpty(fromColor) && TextUtils.isEmpty(toColor)) {
            headerDrawable.setColors(defaultColors);
            headerImage.setImageResource(R.drawable.sdeer_icon_header_bg1);
            return;
        }
        if (!TextUtils.isEmpty(fromColor) || !TextUtils.isEmpty(toColor)) {
            // A missing end borrows the other color, for example fromColor "#ff0000" with toColor
            // empty gives {#ff0000, #ff0000}. When only image is set, this block is skipped and
            // headerDrawable keeps its previous colors.
            headerDrawable.setColors(new int[]{TextUtils.isEmpty(fromColor) ? Color.parseColor(toColor) : Color.parseColor(fromColor),
                    TextUtils.isEmpty(toColor) ? Color.parseColor(fromColor) : Color.parseColor(toColor)});
        }

        if (!TextUtils.isEmpty(image)) {
            // With an image, the layout params are left as they are and only the image is loaded.
            ImageLoadHelper.displayImage2(headerImage, model.getImage());
        } else {
            // Without an image, at least one color is non-empty because of the earlier return. The
            // header is resized to full width and 150dp and filled with its own gradient, built
            // the same way but separate from headerDrawable.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(150.0F);
            headerImage.setLayoutParams(params);
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{TextUtils.isEmpty(fromColor) ? Color.parseColor(toColor) : Color.parseColor(fromColor),
                            TextUtils.isEmpty(toColor) ? Color.parseColor(fromColor) : Color.parseColor(toColor)});
            headerImage.setImageDrawable(drawable);
        }
    }

    @Override
    public void showError(String msg) {
        refreshLayout.setRefreshing(false);
        // When rows are already shown, a failed refresh keeps them and only toasts the message;
        // with no rows, the empty layout switches to type 1.
        if (adapter != null && adapter.getItemCount() > 0) { //有数据的情况下 刷新失败
            showToast(msg);
        } else {
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports only when the fragment is visible and also resumed, so a hint that arrives
        // before resume is not reported here; onResume handles that case.
        if (this.getUserVisibleHint() && this.isResumed()) { // 新的一页 上报
            String key_refer_url = null;
            if (getActivity() != null && getActivity().getIntent() != null) {
                // The refer URL comes from the hosting activity's intent and stays null when there
                // is no activity, no intent or no such extra.
                key_refer_url = getActivity().getIntent().getStringExtra("key_refer_url");
            }
            Monitor.onMonitorEnter(this, "com.daldenia.ralvelix.ui.fragment.RalveLixFragment", "com.daldenia.ralvelix.ui.fragment.RalveLixFragment", "setUserVisibleHint", false, new Object[]{isVisibleToUser}, new Class[]{boolean.class}, void.class, 0, null, null, "03", null, null, null, key_refer_url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the report while the fragment is hidden or not visible to the user. Otherwise it
        // sends the same report as setUserVisibleHint, with "onResume" as the method name.
        if (!isHidden() && getUserVisibleHint()) {
            // 切换页面 后台 到前台
            String key_refer_url = null;
            if (getActivity() != null && getActivity().getIntent() != null) {
                key_refer_url = getActivity().getIntent().getStringExtra("key_refer_url");
            }
            Monitor.onMonitorEnter(this, "com.daldenia.ralvelix.ui.fragment.RalveLixFragment", "com.daldenia.ralvelix.ui.fragment.RalveLixFragment", "onResume", false, new Object[0], null, void.class, 0, null, null, "03", null, null, null, key_refer_url);
        }
    }
}
