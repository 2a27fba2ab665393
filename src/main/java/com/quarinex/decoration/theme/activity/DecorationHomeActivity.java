/*
 * Shows the decoration templates as swipeable cards in a ViewPager and lets the user start editing
 * the card on screen. Presenter callbacks drive the screen: showTemplates fills the templates list
 * and requests the current template, and showCurrentTemplate saves it, marks its card and scrolls
 * to it. After edit opens store selection, a StoreSelectEvent received over the event bus loads
 * page views for the template at currentPosition. showPageViews then copies their site, page and
 * address data into that template's pages and opens the choice screen. currentPosition is shared
 * by the pager listener, setViewPagerPage and every lookup of the shown template.
 */
package com.quarinex.decoration.theme.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.shared.PrefsUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.model.ShopPageViewEntity;
import com.quarinex.common.model.ShopPageViewEntityList;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.utils.SharePicUploader;
import com.quarinex.decoration.theme.model.DecorationCurrentTemplate;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.decoration.theme.presenter.DecorationHomeContract;
import com.quarinex.decoration.theme.presenter.DecorationHomePresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import density.DensityUtil;

import helper.TemplatePageTextUtils;

import imageloader.ImageLoadTarget;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import paths.ApiPaths;
import refresh.CurrentTemplateChangedEvent;
import decoration.registry.LogicRegistry;
import annotations.Route;
import event.StoreSelectEvent;

/**
 * Reachable through the router under decoration_home; the pager adapter and view holder are inner
 * classes, so they read templates and currentTemplateIndex straight from this activity.
 */
@Route(path = "decoration_home")
public class DecorationHomeActivity extends BSBaseActivity<DecorationHomeContract.View, DecorationHomePresenter> implements DecorationHomeContract.View {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.viewpager)
    public ViewPager viewpager;
    @BindView(R2.id.edit)
    public TextView edit;
    @BindView(R2.id.st_state_layout)
    public StateLayout2 stStateLayout;

    /**
     * Index in templates of the template the store uses now, set by showCurrentTemplate; -1 while
     * unknown or when that id is not in the list. The adapter labels the card at this index as in
     * use.
     */
    private int currentTemplateIndex = -1;
    /**
     * Index of the template id passed in the templateid intent extra, or -1 when the extra is
     * absent or unknown; when set it takes priority over currentTemplateIndex for the first
     * scroll.
     */
    private int initialIndex = -1;
    /**
     * Page the pager shows, kept in step by onPageSelected and setViewPagerPage; every action on
     * the shown template reads it through getTemplateAt.
     */
    private int currentPosition;
    private TemplatePageAdapter pagerAdapter;
    /**
     * Backing list for the adapter; showTemplates refills it in place, so the adapter keeps
     * reading the same list object.
     */
    private ArrayList<DecorationTemplatesInfo> templates = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_home;
    }

    @Override
    public DecorationHomePresenter createPresenter() {
        return new DecorationHomePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the onEventMainThread handlers receive store
        // and template events only while the activity exists.
        EventBusHelper.register(this);

        TitleBarUtils.initTitleBar(titleBarLayout, this, "装修素材区", null, true);
        StatusBarUtils.setStatusBarDrawable(this, titleBarLayout, R.drawable.decoration_icon_status_bg, true);
        // Help icon in the title bar; the view built by the base action gets 15 dp of right
        // padding, and tapping it opens the help page.
        titleBarLayout.addAction(new ImageTitleAction(R.drawable.decoration_icon_help) {
            @Override
            public View getActionView(ViewGroup parent) {
                View actionView = super.getActionView(parent);
                actionView.setPadding(0, 0, DensityUtil.dp2px(15.0F), 0);
                return actionView;
            }

            @Override
            public void performAction(View view) {
                openHelpPage();
            }
        });


        // 15 dp gap between cards, and up to three pages on each side stay built, so nearby cards
        // are not inflated and their images loaded again while swiping.
        viewpager.setPageMargin(DensityUtil.dp2px(15.0F));
        viewpager.setOffscreenPageLimit(3);
        pagerAdapter = new TemplatePageAdapter(mContext);
        viewpager.setAdapter(pagerAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selection is tracked; the scroll callbacks are left empty.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The progress indicator stays up until showCurrentTemplate, the empty state or
        // showErrorState hides it.
        showLoadingProgress();
        mPresenter.getAppInfoByType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // page-view monitoring with the referring url
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.theme.activity.DecorationHomeActivity",
                "com.quarinex.decoration.theme.activity.DecorationHomeActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Needs the template at currentPosition to have at least one page, otherwise it shows a toast
     * and loads nothing. The store code is stored in LogicRegistry before the presenter loads that
     * store's page views for the template.
     */
    public void onEventMainThread(StoreSelectEvent event) {
        DecorationTemplatesInfo templatesInfo = getTemplateAt(currentPosition);
        if (templatesInfo == null || templatesInfo.getPages() == null || templatesInfo.getPages().isEmpty()) {
            showToast("该模板没有可装修页面");
            return;
        }

        String storeId = event.getCode();
        LogicRegistry.setCurrentStoreId(storeId);
        mPresenter.loadPageViews(storeId, templatesInfo);
    }

    /**
     * Asks for the current template again, so showCurrentTemplate moves the in-use label and
     * scrolls to the new card.
     */
    public void onEventMainThread(CurrentTemplateChangedEvent event) {
        mPresenter.getCurrentTemplate();
    }

    /**
     * Opens store selection first; the template to edit is looked up again when the resulting
     * StoreSelectEvent arrives, using currentPosition at that time.
     */
    @OnClick(R2.id.edit)
    public void goToEdit() {
    	openStoreSelection();
        DecorationTemplatesInfo templatesInfo = getTemplateAt(currentPosition);
        if (templatesInfo != null) {
            openEditPage(templatesInfo);
        }
    }

    private void openStoreSelection() {
        Bundle extras = new Bundle();
        extras.putString("changeLoc", "0");
        Router.getInstance().build("biselectstore")
                .with(extras)
                .navigation(mContext);
    }

    private void openEditPage(DecorationTemplatesInfo templatesInfo) {

    }

    private void openDecorationChoice(DecorationTemplatesInfo templatesInfo) {
        // The template travels as a Serializable extra under info, carrying any page-view data
        // that showPageViews attached to its pages.
        Router.getInstance().build("decoration_choice")
                .withSerializable("info", templatesInfo)
                .navigation(mContext);
    }

    /**
     * Linear search with TextUtils.equals, so a null templateId matches a template whose id is
     * also null. Returns the first match or -1. Example: ids [a, b, c] and b gives 1.
     */
    private int findTemplateIndex(String templateId) {
        if (templates == null) {
            return -1;
        }
        int size = templates.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(templates.get(i).getId(), templateId)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Bounds-checked lookup that returns null rather than throwing. Example: with 3 templates, pos
     * 3 or -1 gives null and pos 2 gives the last template.
     */
    private DecorationTemplatesInfo getTemplateAt(int pos) {
        if (templates == null) {
            return null;
        }
        int size = templates.size();
        if (pos < 0 || pos > size - 1) {
            return null;
        }
        return templates.get(pos);
    }

    private void resolveInitialIndex() {
        // Needs templates already filled, which is why showTemplates calls it after copying the
        // list; a missing or unknown id leaves initialIndex at -1.
        String templateId = getIntent().getStringExtra("templateid");
        initialIndex = findTemplateIndex(templateId);
    }

    private void scrollToSelectedPage() {
        // A requested template wins over the in-use one. Example: initialIndex -1 and
        // currentTemplateIndex 2 scrolls to page 2, while initialIndex 4 scrolls to page 4
        // whatever the current one is.
        setViewPagerPage(initialIndex == -1 ? currentTemplateIndex : initialIndex);
    }

    private void onRetryClicked(View v) {
        // Restarts the same request chain as onCreate, but shows the state layout's own loading
        // view instead of the progress indicator.
        stStateLayout.showLoadingState();
        mPresenter.getAppInfoByType();
    }

    private void openHelpPage() {
        //打开帮助
        Router.getInstance().build(ApiPaths.HELP_PAGE)
                .navigation(mContext);
    }

    private void setViewPagerPage(int position) {
        // Position 0, and -1 from a failed lookup, return early and leave the pager and
        // currentPosition as they are. Otherwise it jumps without animation and sets
        // currentPosition at once instead of waiting for onPageSelected.
        if (position <= 0 || viewpager == null) {
            return;
        }

        currentPosition = position;
        viewpager.setCurrentItem(position, false);
    }

    private void showErrorState() {
        // Shared by all three error callbacks: it hides the pager and edit button and shows the
        // error view, whose retry goes to onRetryClicked.
        hideLoadingProgress();
        viewpager.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
        stStateLayout.showErrorState();
        stStateLayout.setRetryListener(this::onRetryClicked);
    }

    @Override
    public void showTemplates(ArrayList<DecorationTemplatesInfo> templates) {
        // A null or empty list shows the empty state and stops; the earlier contents of templates
        // stay, and no current template is requested.
        if (templates == null || templates.isEmpty()) {
            hideLoadingProgress();
            viewpager.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
            stStateLayout.showEmptyState();
            return;
        }

        // The list is replaced before the cards are redrawn and the current template is requested,
        // because resolveInitialIndex and the adapter both read it.
        this.templates.clear();
        this.templates.addAll(templates);
        pagerAdapter.notifyDataSetChanged();
        mPresenter.getCurrentTemplate();
        resolveInitialIndex();
    }

    @Override
    public void showTemplatesError(String msg) {
        showErrorState();
    }

    @Override
    public void showCurrentTemplate(DecorationCurrentTemplate currentTemplate) {
        // The whole current template is saved as JSON, and its id is saved separately under
        // current_id.
        PrefsUtil.putString4("current_template", new Gson().toJson(currentTemplate));
        String templateId = currentTemplate.getCurrent_template_id();
        PrefsUtil.putString4("current_id", templateId);
        // Gives -1 when the in-use template is not in the list; then no card is labelled in use
        // and the later scroll does nothing unless initialIndex is set.
        currentTemplateIndex = findTemplateIndex(templateId);

        // getItemPosition returns POSITION_NONE, so this rebuilds every card and the in-use label
        // follows the new index.
        pagerAdapter.notifyDataSetChanged();

        stStateLayout.showContentState();
        viewpager.setVisibility(View.VISIBLE);
        edit.setVisibility(View.VISIBLE);
        hideLoadingProgress();

        // Posted 50 ms later on a Handler for this thread, so the scroll runs after the message
        // handling this callback has finished.
        new Handler().postDelayed(this::scrollToSelectedPage, 50);
    }

    @Override
    public void showCurrentTemplateError(String msg) {
        showErrorState();
    }

    @Override
    public void showAppInfoError(String msg) {
        showErrorState();
    }

    @Override
    public void showPageViews(ShopPageViewEntityList pageViews) {
        //pageViews 包括该模板下可装修的页面CODE，有个对应关系
        // 获取当前页面可装修对象
        DecorationTemplatesInfo currentTemplatesInfo = getTemplateAt(currentPosition);
        // Same guard as the StoreSelectEvent handler, applied to the template shown when the page
        // views come back.
        if (currentTemplatesInfo == null || currentTemplatesInfo.getPages() == null || currentTemplatesInfo.getPages().isEmpty()) {
            showToast("该模板没有可装修页面");
            return;
        }

        // For each page view, every page of the template goes through the mapper and the mapped
        // list is set back as the template's pages. Setters change the page objects themselves, so
        // data written for one page view is still there when the next is processed.
        for (ShopPageViewEntity pageView : pageViews.getList()) {
            // A page view counts only if it is non-null and has both a site id and a page id; an
            // invalid one leaves every page as it was.
            boolean valid = pageView != null && !TextUtils.isEmpty(pageView.getSiteId()) && !TextUtils.isEmpty(pageView.getPageId());
            List<DecorationTemplatesInfo.TemplatePageInfo> pages = Observable.fromIterable(currentTemplatesInfo.getPages())
                    .map(new Function<DecorationTemplatesInfo.TemplatePageInfo, DecorationTemplatesInfo.TemplatePageInfo>() {
                        @Override
                        public DecorationTemplatesInfo.TemplatePageInfo apply(DecorationTemplatesInfo.TemplatePageInfo templatePageInfo) throws Exception {
                            if (!valid) {
                                return templatePageInfo;
                            }
                            // A page matches when its effect_subpath is non-empty and equal to the
                            // page view's. Example: page subpath home and page view subpath home
                            // fill that page, while a page with an empty subpath never matches.
                            if (TemplatePageTextUtils.isNotEmpty(templatePageInfo.getEffect_subpath())
                                    && templatePageInfo.getEffect_subpath().equals(pageView.getEffect_subpath())) {

                                templatePageInfo.setAppShopPageViewSiteId(pageView.getSiteId());
                                templatePageInfo.setAppShopPageViewPageId(pageView.getPageId());
                                templatePageInfo.setAppShopPageViewAddress(TemplatePageTextUtils.formatUrl(pageView.getReq_json_url()));
                            }

                            return templatePageInfo;
                        }
                    })
                    .toList()
                    .blockingGet();

            // With no scheduler, blockingGet runs the map on this thread and keeps page order; the
            // result is put into a new ArrayList and set on the template.
            ArrayList<DecorationTemplatesInfo.TemplatePageInfo> temp = new ArrayList<>();
            temp.addAll(pages);
            currentTemplatesInfo.setPages(temp);
        }


        // Runs even when no page view matched, in which case the pages carry no site data.
        openDecorationChoice(currentTemplatesInfo);
    }

    /**
     * Builds one card per template from the activity's templates list; each item gets a freshly
     * inflated view, and destroyItem removes it.
     */
    public class TemplatePageAdapter extends PagerAdapter {
        private Context context;

        public TemplatePageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return (templates == null || templates.isEmpty()) ? 0 : templates.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent, then added to the pager at full width and height.
            View view = LayoutInflater.from(context).inflate(R.layout.decoration_style_item, null);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            TemplateViewHolder holder = new TemplateViewHolder(view);
            DecorationTemplatesInfo info = templates.get(position);
            // Loads the picture as a Bitmap, disk-caching only the source data. The placeholder
            // icon with FIT_XY is shown while loading, on failure and when the load is cleared.
            Glide.with(mContext).asBitmap().load(info.getImage()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA).into(new ImageLoadTarget<Bitmap>(holder.picView) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ///////////////////////////////////////////////////////////////////////
                    //注意，这里使用SharePicUploader的bitmap缩放功能来做图片等比例缩放
                    ///////////////////////////////////////////////////////////////////////
                    Bitmap scaleBitmap = SharePicUploader.scaleBitmap(resource, holder.picView.getMeasuredWidth(), holder.picView.getMeasuredHeight());
                    // FIT_CENTER replaces the FIT_XY used for the placeholder, so the loaded
                    // picture is not stretched.
                    holder.picView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    holder.picView.setImageBitmap(scaleBitmap);
                }

                @Override
                public void onLoadCleared(Drawable d) {
                    holder.picView.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.picView.setImageResource(R.drawable.ls_default_icon);
                }

                @Override
                public void onLoadStarted(Drawable d) {
                    holder.picView.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.picView.setImageResource(R.drawable.ls_default_icon);
                }

                @Override
                public void onLoadFailed(Drawable e) {
                    holder.picView.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.picView.setImageResource(R.drawable.ls_default_icon);
                }
            });

            // The label compares with currentTemplateIndex only when the card is built, which is
            // why showCurrentTemplate forces every card to be rebuilt.
            if (position == currentTemplateIndex) {
                holder.currentUserView.setText("当前使用");
            } else {
                holder.currentUserView.setText("当前未使用");
            }
            // Tapping a card scrolls to it through setViewPagerPage, which ignores position 0.
            holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
            holder.usedView.setText(String.valueOf(info.getUse_count()));
            holder.browseView.setText(String.valueOf(info.getBrowse_count()));
            holder.nameView.setText(info.getName());
            holder.descView.setText(info.getDesc());
            return view;
        }

        private void onItemClicked(int position, View view) {
            setViewPagerPage(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and instantiate every page again,
            // so changed data and labels show up.
            return POSITION_NONE;
        }
    }

    /**
     * Here RecyclerView.ViewHolder serves only to hold the card's views looked up by id.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {

        public ImageView picView;
        public TextView nameView;
        public TextView descView;
        public TextView usedView;
        public TextView browseView;
        public TextView currentUserView;

        public TemplateViewHolder(View itemView) {
            super(itemView);

            picView = itemView.findViewById(R.id.pic);
            nameView = itemView.findViewById(R.id.template_name);
            descView = itemView.findViewById(R.id.template_desc);
            usedView = itemView.findViewById(R.id.template_used);
            browseView = itemView.findViewById(R.id.template_browse);
            currentUserView = itemView.findViewById(R.id.tv_template_current_user);
        }
    }
}
