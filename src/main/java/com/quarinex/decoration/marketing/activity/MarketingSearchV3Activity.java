/*
 * Shows one tab per service type that the presenter sends back, each tab backed by a fragment
 * taken from its ServiceTypeItem, and turns a pick made in those fragments into a result for
 * whoever opened it. onCreate reads the intent flags, sets up the title and a tap-to-retry empty
 * view, then hands the extras to the presenter and starts the load. The presenter answers through
 * showServiceTypes, which builds the pager, or showMessage, which shows the empty view. Picks
 * arrive as EventBus events carrying a ProductInfo or SalableMarketingListItem. Each one sets
 * RESULT_OK with a "cover" extra, reposts the pick wrapped in a holder and finishes. The fragments
 * list is shared between the adapter and the refresh handler.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.decoration.marketing.model.ServiceTypeItem;
import com.quarinex.decoration.marketing.presenter.MarketingSearchV3Contract;
import com.quarinex.decoration.marketing.presenter.MarketingSearchV3Presenter;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

import app.decoration.model.CloseDialogEvent;

import decoration.model.MarketingItemHolder;
import decoration.model.ProductInfoHolder;
import decoration.model.ProductSelectionHolder;

import annotations.Route;

/**
 * Registered under the route path that PreChoiceProductActivity opens with a bundle holding only
 * showService, so screens opened from there keep fromType 0.
 */
@Route(path = "decoration_search_product_v2")
public class MarketingSearchV3Activity extends BSBaseActivity<MarketingSearchV3Contract.View, MarketingSearchV3Presenter> implements MarketingSearchV3Contract.View {
    /**
     * The same list instance is handed to the adapter and read by the refresh handler, so it must
     * stay index-aligned with the latest service types.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter tabAdapter;
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.ll_title_layout)
    public LinearLayout llTitleLayout;
    @BindView(R2.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R2.id.tab_layout_divider)
    public View tabLayoutDivider;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.st_state_layout)
    public StateLayout2 stStateLayout;
    /**
     * Inflated in onCreate before any load starts, so both presenter callbacks can show it;
     * tapping it retries the load.
     */
    public View emptyView;
    /**
     * Starts true, may be replaced by the "showService" extra and is forced false for business
     * type "1"; getActivityTitle reads it.
     */
    private boolean showService=true;
    /**
     * Read from the "have_activity_id" extra; when true, leaving by back press or the nav button
     * also posts CloseDialogEvent.
     */
    private boolean haveActivityId=false;     //是否有活动ID
    /**
     * From the "from" extra: 0 posts ProductSelectionHolder and 1 posts ProductInfoHolder on a
     * ProductInfo pick; any other value posts no holder but still sets the result and finishes.
     */
    private int fromType = 0;

    /**
     * Shared by back press and the nav button; no result is set on this path, unlike the pick
     * handlers below.
     */
    private void finishWithResult() {
        if (haveActivityId) {
            EventBusHelper.post(new CloseDialogEvent());
        }
        finishActivity();
    }

    @Override
    public MarketingSearchV3Presenter createPresenter() {
        return new MarketingSearchV3Presenter();
    }

    /**
     * The message text is not shown; any message swaps in the empty view, whose tap retries the
     * load.
     */
    @Override
    public void showMessage(String msg) {
        stStateLayout.showEmptyView(emptyView);
    }

    /**
     * Only business type "2" with showService true gets the type-2 title; type "1", any other
     * type, or "2" with showService false all fall back to the type-1 title. It must run after
     * onCreate has settled showService.
     */
    private String getActivityTitle(){
        if ("2".equals(LoginSessionCache.getInstance().getBusinessType()) && showService){
            return getString(R.string.yingxiao_search_actvitiy_title_for_businesstype_2);
        }else if ("1".equals(LoginSessionCache.getInstance().getBusinessType())){
            return getString(R.string.yingxiao_search_actvitiy_title_for_businesstype_1);
        }
        return getString(R.string.yingxiao_search_actvitiy_title_for_businesstype_1);
    }

    @Override
    public void showServiceTypes(List<ServiceTypeItem> serviceTypes) {
        // Leaves the pager and tabs untouched, so nothing from a null or empty answer reaches the
        // adapter.
        if (serviceTypes == null || serviceTypes.isEmpty()) {
            stStateLayout.showEmptyView(emptyView);
            return;
        }
        stStateLayout.showContent();

        // Fragments are appended in server order, so fragments.get(i) matches serviceTypes.get(i)
        // for the adapter. A second call starts from an empty list to keep that pairing.
        fragments.clear();
        for (int i = 0; i < serviceTypes.size(); i++) {
            Fragment fragment = serviceTypes.get(i).getFragment();
            fragments.add(fragment);
        }
        // The adapter takes its count from serviceTypes and its pages from fragments, so both
        // lists must have the same length and order.
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, serviceTypes);
        viewPager.setAdapter(tabAdapter);
        // Keeping every page alive means switching tabs never rebuilds a fragment; for example,
        // three service types give a limit of 3.
        if(tabAdapter.getCount()>0){
            viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        }

        // Creates one tab per page titled by getPageTitle; the custom-view loop below depends on
        // these tabs already existing.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabIndicatorFullWidth(true);
        // A zero height hides the built-in indicator; each custom tab view carries its own
        // indicator view, which the listener toggles.
        tabLayout.setSelectedTabIndicatorHeight(0);

        // Tab 0 comes pre-styled as selected from getTabView, because the pager opens on the first
        // page and no selection callback fires for it.
        for(int i = 0; i<tabLayout.getTabCount(); i++){
            //为每个Tab分别设置自定义View
            tabLayout.getTabAt(i).setCustomView(tabAdapter.getTabView(i));

        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Gives a newly selected tab the same highlight colour and visible indicator that
            // getTabView gives tab 0.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中改变字体颜色
                ((TextView)tab.getCustomView().findViewById(R.id.name)).setTextColor(Color.parseColor("#FFFF5747"));
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            // Puts a tab that loses selection back to plain text with its indicator hidden.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //重置未选中字体颜色
                ((TextView)tab.getCustomView().findViewById(R.id.name)).setTextColor(Color.parseColor("#FF333333"));
                //重置未选中Indicator背景
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With a single service type the tab strip and its divider are hidden, and only the lone
        // page stays visible.
        if (serviceTypes.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            tabLayoutDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_yinxiao_product_search_v3;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Order matters here: the flags must be final before the title is built, and the empty view
     * must exist before the presenter can answer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);

        // showService keeps its default of true unless the key is actually present.
        if(getIntent()!=null && getIntent().getExtras()!=null){
            if(getIntent().getExtras().containsKey("showService")) {
                showService = getIntent().getExtras().getBoolean("showService");
            }
        }
        // Business type "1" overrides whatever the extra asked for.
        if ("1".equals(LoginSessionCache.getInstance().getBusinessType())){
            showService=false;
        }
        haveActivityId=getIntent().getBooleanExtra("have_activity_id", false);
        fromType = getIntent().getIntExtra("from", 0);
        StatusBarUtils.setStatusBarColor(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, getActivityTitle(), null, true);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        StatusBarUtils.setDarkMode(this);

        // Inflated without a parent, so layout params are set by hand to fill the state layout.
        emptyView = LayoutInflater.from(mContext).inflate(com.quarinex.decoration.R.layout.decoration_poster_no_data_layout,null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        // Repeats the onCreate request without calling setBundle again.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getPosterTemplateList();
            }
        });

        // The loading state stays until showServiceTypes or showMessage replaces it.
        stStateLayout.showLoading();

        mPresenter.setBundle(getIntent().getExtras());
        mPresenter.getPosterTemplateList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        StatusBarUtils.setLightMode(this);
    }

    /**
     * Only the first page is asked to search again, and only when it is a
     * MarketingSearchV2Fragment; before the tabs load, the event is ignored.
     */
    public void onEventMainThread(LSPageRefreshEvent event) {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        if (fragments.get(0) instanceof MarketingSearchV2Fragment) {
            ((MarketingSearchV2Fragment) fragments.get(0)).SearchData();
        }

    }

    /**
     * Sets the result with the SKU picture URL as "cover" and posts a holder chosen by fromType.
     * It finishes without posting CloseDialogEvent.
     */
    public void onEventMainThread(ProductInfo productInfo) {
        Intent intent = new Intent();
        intent.putExtra("cover", productInfo.getSkuPicUrl());
        setResult(RESULT_OK, intent);
        if (fromType == 0) {
            ProductSelectionHolder holder = new ProductSelectionHolder();
            holder.setInfo(productInfo);
            EventBusHelper.post(holder);
        } else if (fromType == 1) {
            ProductInfoHolder holder = new ProductInfoHolder();
            holder.setInfo(productInfo);
            EventBusHelper.post(holder);
        }
        finishActivity();
    }

    /**
     * Always posts MarketingItemHolder, whatever fromType is, after setting the same "cover"
     * result.
     */
    public void onEventMainThread(SalableMarketingListItem item) {
        Intent intent = new Intent();
        intent.putExtra("cover", item.getSkuPic());
        setResult(RESULT_OK, intent);
        MarketingItemHolder holder = new MarketingItemHolder();
        holder.setInfo(item);
        EventBusHelper.post(holder);
        finishActivity();
    }

    /**
     * Finishes without setting a result or posting any event.
     */
    public void closeActivity() {
        finishActivity();
    }

    /**
     * A state-saving pager adapter that reads through to the lists it was given rather than its
     * own copies.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<ServiceTypeItem> serviceTypes;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<ServiceTypeItem> serviceTypes) {
            super(fm);
            this.fragments = fragments;
            this.serviceTypes = serviceTypes;
        }

        @Override
        public int getCount() {
            return serviceTypes.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return serviceTypes.get(position).getName();
        }

        /**
         * Inflated without a parent. Only position 0 is given the selected colour and a visible
         * indicator, matching the pager's starting page.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.decoration_service_type_tab_item, null);
            TextView tv = v.findViewById(R.id.name);
            View indicator = v.findViewById(R.id.indicator);
            tv.setText(serviceTypes.get(position).getName());
            if(position == 0){
                tv.setTextColor(Color.parseColor("#FFFF5747"));
                indicator.setVisibility(View.VISIBLE);
            }
            return v;
        }

    }


    /**
     * Reports this screen to Monitor, passing the "key_refer_url" extra, or null when there is no
     * intent.
     */
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.MarketingSearchV3Activity", "com.quarinex.decoration.marketing.activity.MarketingSearchV3Activity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
