/*
 * Shows a preview of one activity template before it is built. onCreate looks up the views, reads
 * the ActiveListInfo passed as the info extra, wires the confirm button and sets up a
 * RecyclerView. Its row downloads the preview image with Glide, sizes it to 86% of the screen
 * width and shows a loading state meanwhile. A shade view signals that content continues below; it
 * is set after the image loads and again on scroll state changes. Confirm opens a web form for
 * type 7 and the vote-creation route otherwise, and the screen closes on a build-success event.
 */
package com.daldenia.app.activitybar.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.event.AppActivityBarBuildSuccessEvent;
import com.quarinex.common.net.host.BaseHosts;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.app.activitybar.R;
import com.daldenia.app.activitybar.model.ActiveListInfo;
import com.daldenia.app.activitybar.mvp.ActivityBuildPreviewContract;
import com.daldenia.app.activitybar.mvp.ActivityBuildPreviewPresenter;
import com.shizhefei.view.largeimage.UpdateImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;
import imageinfo.ImageInfoParser;
import imageloader.ImageFileTarget;
import annotations.Route;

/**
 * 活动预览界面
 */
@Route(path = "activitycreate")
public class ActivityBuildPreviewActivity extends BSBaseActivity<ActivityBuildPreviewContract.View, ActivityBuildPreviewPresenter> implements ActivityBuildPreviewContract.View {
    /**
     * One row per address; initData adds exactly one entry before the adapter is created.
     */
    private List<String> previewImages = new ArrayList<>();
    private PreviewAdapter adapter;
    private ActiveListInfo activeInfo;


    private TitleBarLayout titleBar;
    private View shadeView;
    private StateLayout stateLayout;
    private View confirmButton;


    @Override
    public ActivityBuildPreviewPresenter createPresenter() {
        return new ActivityBuildPreviewPresenter();
    }


    /**
     * Uses titleBar, so initView calls it only after that lookup.
     */
    public void setupTitleBar() {
        TitleBarUtils.initTitleBar(titleBar, this, "活动预览", null, true);
        StatusBarUtils.setStatusBarBackground(this, titleBar, R.drawable.bzui_titlebar_background, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_build_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        setContentView(R.layout.activity_build_preview);
        // initView comes first because the confirm click and image callbacks use the views it
        // finds; initData precedes initRecyclerView so the adapter starts with its one item.
        initView();
        initData();
        bindConfirmClick();
        initRecyclerView();


    }

    private void bindConfirmClick() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 7 opens a form page on the app host with the uuid as a query parameter;
                // every other type opens createvote with the uuid as the activeid extra.
                if (activeInfo.getType() == 7) {
                    Router.getInstance().build(BaseHosts.Host.appHost + "m/lsgc/marketing/enter/form?uuid=" + activeInfo.getUuid()).navigation(mContext);
                } else {
                    Router.getInstance().build("createvote").withSerializable("activeid", activeInfo.getUuid()).navigation(mContext);
                }

            }
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new PreviewAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when the scroll state changes, such as when a drag or fling ends,
                // not on every scrolled pixel.
                if (isScrolledToBottom(recyclerView)) {
                    shadeView.setVisibility(View.GONE);
                } else {
                    shadeView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * True once offset plus visible extent covers the whole range; e.g. range 2000, extent 800,
     * offset 1200 gives 2000 >= 2000. A null view counts as not at the bottom.
     */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        int extent = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();
        int range = recyclerView.computeVerticalScrollRange();
        return offset + extent >= range;
    }


    private void initData() {
        Intent i = getIntent();
        Serializable info = i.getSerializableExtra("info");
        // instanceof is false for null, so both a missing extra and one of another type show the
        // toast and finish the activity.
        if (info == null || !(info instanceof ActiveListInfo)) {
            showToast("数据不可用");
            finish();
            return;
        }
        activeInfo = (ActiveListInfo) info;
        // TextUtils.isEmpty also treats null as empty, so a missing preview address is stored as
        // an empty string rather than null.
        previewImages.add(TextUtils.isEmpty(activeInfo.getTemplate_preview_img()) ? "" : activeInfo.getTemplate_preview_img());
    }

    private void initView() {
        titleBar = (TitleBarLayout) findViewById(R.id.tbl_title);
        shadeView = findViewById(R.id.view_shade);
        stateLayout = (StateLayout) findViewById(R.id.st_state_layout);
        confirmButton = findViewById(R.id.btn_confirm);
        setupTitleBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * The preview closes, while ActiveMainActivity reacts to the same event by moving to its web
     * page.
     */
    public void onEventMainThread(AppActivityBarBuildSuccessEvent event) {
        finish();
    }

    /**
     * Has a single view type, which the cast in onBindViewHolder relies on.
     */
    public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.activity_build_preview_item, parent, false);
            return new ImageViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder holder1 = (ImageViewHolder) holder;
            holder1.setData(previewImages.get(position));
        }

        @Override
        public int getItemCount() {
            return previewImages.size();
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            private UpdateImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = (UpdateImageView) itemView.findViewById(R.id.imageView);
            }

            /**
             * Downloads the image as a file, then sizes the view from that file's pixel
             * dimensions.
             */
            public void setData(String imageUrl) {
                Glide.with(imageView.getContext()).download(imageUrl).into(new ImageFileTarget(imageView) {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        ImageInfoParser bimageInfo = new ImageInfoParser(resource);
                        int[] sizes = bimageInfo.getImageInfo();
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        double ratio = 0.86;
                        int windowWidth = (int) (getApplicationContext().getResources().getDisplayMetrics().widthPixels * ratio);
                        // sizes[0] is used as width and sizes[1] as height, keeping the aspect
                        // ratio; multiplying before dividing keeps integer precision. Example: a
                        // 1080 px screen gives width 928 (928.8 truncated), and a 750 × 3000 image
                        // gets height 3000 × 928 / 750 = 3712.
                        layoutParams.height = sizes[1] * windowWidth / sizes[0];
                        layoutParams.width = windowWidth;
                        imageView.setLayoutParams(layoutParams);
                        // show the shade when the image is taller than the visible area
                        if (ScreenUtil.getScreenHeight() - DensityUtil.dp2px(128.0F) - ScreenUtil.getStatusBarHeight() <= layoutParams.height) {
                            shadeView.setVisibility(View.VISIBLE);
                        } else {
                            shadeView.setVisibility(View.GONE);
                        }
                        // Hidden only on success; failure and clearing just stop the loading
                        // animation.
                        stateLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        finishLoading();
                    }

                    @Override
                    public void onResourceLoading(@Nullable Drawable errorDrawable) {
                        super.onResourceLoading(errorDrawable);
                        // Made visible again here because onResourceReady hides it.
                        stateLayout.setVisibility(View.VISIBLE);
                        stateLayout.startLoading();
                    }

                    @Override
                    public void onResourceCleared(@Nullable Drawable placeholder) {
                        super.onResourceCleared(placeholder);
                        finishLoading();
                    }

                    private void finishLoading() {
                        stateLayout.stopLoading();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String sReferUrl = null;
        if (getIntent() != null) {
            // Same page-enter report as the main screen, with the refer URL or null.
            sReferUrl = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this,"com.daldenia.app.activitybar.ui.activity.ActivityBuildPreviewActivity","com.daldenia.app.activitybar.ui.activity.ActivityBuildPreviewActivity","onResume",false,new Object[]{},null,void.class,0,null,null,"",null,null,null,sReferUrl);
    }
}
