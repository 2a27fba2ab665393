/*
 * Shows recommended activities as horizontally paged cards in a ViewPager2, with a dot indicator.
 * setItems supplies the data and the FragmentManager, rebuilds the dots to match the entry count
 * and refreshes the adapter. Each page shows a title, a description, an optional tag image and a
 * main image. The share icon routes a Bundle to "shareboard" and then reports the share. A page
 * click reports the click first; links containing "cmd=openminip" open a ShareDialogs dialog,
 * while other links navigate directly. setItems must be called before any click that reaches the
 * dialog, because that is the only place fragmentManager is set.
 */
package com.daldenia.ralvelix.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixRecActivityModel;

import java.util.List;

import listener.ConfirmDialogListener;
import share.ShareDialogs;
import commonutils.DateUtils;

public class RalveLixRecommendActivityLayout extends LinearLayout {

    public ViewPager2 viewPager;
    public ViewPagerIndicator indicator;
    private List<RalveLixRecActivityModel.RecActivityBean> items;
    /**
     * Holds the constructor's context.
     */
    public Context context;
    private RecommendPagerAdapter adapter;
    /**
     * Set only in setItems and passed to ShareDialogs.show for "cmd=openminip" links.
     */
    private FragmentManager fragmentManager;


    public RalveLixRecommendActivityLayout(Context context) {
        this(context, null);
    }

    public RalveLixRecommendActivityLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RalveLixRecommendActivityLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    public void initView(Context context) {
        //设置 父容器的边距
        int margin = DensityUtil.dip2px(context, 12.0F);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = margin;
        lp.leftMargin = margin;
        setLayoutParams(lp);

        // The inflated layout is attached to this view and must contain m_viewpager and
        // view_indicator.
        LayoutInflater.from(context).inflate(R.layout.sdeer_item_recommend_activity, this);
        viewPager = findViewById(R.id.m_viewpager);
        indicator = findViewById(R.id.view_indicator);

        adapter = new RecommendPagerAdapter();
        // ViewPager2 takes a RecyclerView.Adapter, so each page is one RecommendViewHolder.
        viewPager.setAdapter(adapter);

        // The normal and selected dot drawables are set before the indicator is bound to the
        // pager.
        indicator.setNormalDrawable(getContext().getResources().getDrawable(R.drawable.sdeer_icon_indicator_normal));
        indicator.setSelectDrawable(getContext().getResources().getDrawable(R.drawable.sdeer_icon_indicator_selected));

        indicator.setViewPager(viewPager);

    }

    /**
     * 设置推荐活动组件的数据源
     */
    public void setItems(FragmentManager fragmentManager, List<RalveLixRecActivityModel.RecActivityBean> data) {
        this.items = data;
        this.fragmentManager = fragmentManager;
        // The dot count follows the same rule as getItemCount, so a null list gives 0 dots.
        indicator.createDots(data == null ? 0 : data.size());
        adapter.notifyDataSetChanged();
    }


    /**
     * 推荐活动的 Adapter
     */
    public class RecommendPagerAdapter extends RecyclerView.Adapter<RecommendPagerAdapter.RecommendViewHolder> {

        /**
         * 标签回调 当前为空实现
         *
         * @param groupTag 标签信息
         */
        public void onTag(String groupTag) {

        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }


        @Override
        public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {

            RalveLixRecActivityModel.RecActivityBean bean = items.get(position);

            holder.title.setText(bean.getTitle());
            holder.desc.setText(bean.getDesc());

            // The tag string is loaded as an image; TextUtils.isEmpty treats null and "" alike and
            // hides the tag icon.
            if (TextUtils.isEmpty(bean.getTag())) {
                holder.tagIcon.setVisibility(GONE);
            } else {
                holder.tagIcon.setVisibility(VISIBLE);
                ImageLoader2.display(bean.getTag(), holder.tagIcon);
            }

            ImageLoader2.display(bean.getIcon(), holder.image);


            holder.shareIcon.setOnClickListener(v -> {
                        // The bind position is captured and later reported as the tracking index.
                        onShareClick(bean, position, holder, v);

                    }
            );

            // 点击事件
            holder.itemView.setOnClickListener(v -> {
                onItemClick(position, holder, bean, v);

            });

        }


        @NonNull
        @Override
        public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sdeer_view_recommend_activity_item, parent, false);

            return new RecommendViewHolder(view);

        }

        /**
         * 分享
         */
        public void share(RalveLixRecActivityModel.RecActivityBean recActivityBean) {
            // shareType is 0, picUrl is the icon, and desc is the title; activeUrl and trackParam
            // both carry the share link.
            Bundle bundle = new Bundle();
            bundle.putInt("shareType", 0);
            bundle.putString("picUrl", recActivityBean.getIcon());
            bundle.putString("desc", recActivityBean.getTitle());

            if (!TextUtils.isEmpty(recActivityBean.getTime())) {
                // Stored as milliseconds since the epoch in decimal text, and only added when time
                // is non-empty.
                bundle.putString("time", String.valueOf(DateUtils.parseDate(recActivityBean.getTime()).getTime()));
            }
            // startTime is parsed and added without the emptiness check used for time.
            bundle.putString("startTime", String.valueOf(DateUtils.parseDate(recActivityBean.getStart_time()).getTime()));
            bundle.putString("activeUrl", recActivityBean.getShareLink());
            // A share link of abc gives trackParam {"Link":"abc"}.
            bundle.putString("trackParam", String.format("{\"Link\":\"%s\"}", recActivityBean.getShareLink()));

            Router.getInstance().build("shareboard").with(bundle).navigation(getContext());
        }


        /**
         * 推荐活动的 items 的 ViewHolder
         */
        public class RecommendViewHolder extends RecyclerView.ViewHolder {

            private ImageView image;  // 活动图片
            private TextView title;   // 标题
            private TextView desc;    // 副标题

            private ImageView tagIcon;  // 标签信息

            private ImageView shareIcon; // 分享按钮


            public RecommendViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_activity_image);
                title = itemView.findViewById(R.id.tv_activity_title);
                desc = itemView.findViewById(R.id.tv_activity_desc);
                tagIcon = itemView.findViewById(R.id.iv_recommend_type);
                shareIcon = itemView.findViewById(R.id.iv_share);
            }

        }


        /**
         * 分享按钮的 点击事件
         *
         * @param recActivityBean 数据源数据
         * @param position        ViewHolder 非Item 的序列
         * @param holder          当前 ViewHolder
         * @param v               当前View
         */
        private void onShareClick(RalveLixRecActivityModel.RecActivityBean recActivityBean,
                                  int position,
                                  RecommendViewHolder holder,
                                  View v) {
            // The share screen is opened first, then the tracking event is sent with the share
            // link.
            share(recActivityBean);

            Context context = holder.shareIcon.getContext();
            // The track_value format string receives "Link" and the share link as its arguments.
            trackOnShare(String.valueOf(position),
                    String.format(context.getString(R.string.track_value),
                            "Link", recActivityBean.getShareLink()));
        }


        /**
         * items Item 的 点击事件
         *
         * @param position        ViewHolder 非Item 的序列
         * @param holder          当前 ViewHolder
         * @param recActivityBean 数据源数据
         * @param v               当前View
         */
        private void onItemClick(int position, RecommendViewHolder holder, RalveLixRecActivityModel.RecActivityBean recActivityBean, View v) {

            // Link 为活动跳转链接
            trackOnActivity(String.valueOf(position),
                    String.format(holder.itemView.getContext().getString(R.string.track_value),
                            "Link", recActivityBean.getLink()));

            // Links containing "cmd=openminip" show a dialog: confirm opens the share board, and
            // cancel navigates to the link.
            if (!TextUtils.isEmpty(recActivityBean.getLink()) && recActivityBean.getLink().contains("cmd=openminip")) {

                ShareDialogs.show(fragmentManager, new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        share(recActivityBean);
                    }

                    @Override
                    public void onCancel() {
                        Router.getInstance().build(recActivityBean.getLink())
                                .navigation(getContext());

                    }
                });

                // Returning here stops the direct navigation below from also running for these
                // links.
                return;
            }

            // Every other link, including an empty one, is passed straight to Router.
            Router.getInstance().build(recActivityBean.getLink())
                    .navigation(getContext());

        }

        // 埋点上报 推荐活动 Item 点击
        private void trackOnActivity(String index, String moduleTrack) {
            // Reports an item click through Monitor with code 20152, "03", the index and the track
            // string.
            Monitor.onMonitorMethod(this,
                    "com.daldenia.ralvelix.ui.view.RalveLixRecommendActivityLayout$RecommendPagerAdapter",
                    "com.daldenia.ralvelix.ui.view.RalveLixRecommendActivityLayout", "trackOnActivity", false,
                    new Object[]{index, moduleTrack}, new Class[]{String.class, String.class}, void.class, 0, null,
                    String.valueOf(20152), "03", String.valueOf(index), String.valueOf(moduleTrack), null, null);
        }


        // 埋点上报 推荐活动 分享Icon 点击
        private void trackOnShare(String index, String moduleTrack) {
            // Same report shape as trackOnActivity, but with code 20153 for share clicks.
            Monitor.onMonitorMethod(this,
                    "com.daldenia.ralvelix.ui.view.RalveLixRecommendActivityLayout$RecommendPagerAdapter",
                    "com.daldenia.ralvelix.ui.view.RalveLixRecommendActivityLayout", "trackOnShare", false,
                    new Object[]{index, moduleTrack}, new Class[]{String.class, String.class}, void.class, 0, null,
                    String.valueOf(20153), "03", String.valueOf(index), String.valueOf(moduleTrack), null, null);
        }

    }
}
