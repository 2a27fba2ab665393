/*
 * Lists material categories as pager tabs under a pull-to-refresh layout and hands back the
 * material the user chooses. onCreate reads the product id, registers for bus events and asks the
 * presenter for categories. The presenter answers through setCategoryList, which rebuilds the
 * adapter, the tab views and the page listener and then moves to selectedTab, or through
 * setCategoryListError, which shows a retry state. tabs, selectedTab, loading and firstLoad carry
 * state between reloads. Cache entries are keyed as provideId() + "_" + element_id: a refresh
 * drops the current tab's entry, and onDestroy drops every tab's entry plus the product id key. A
 * matching MaterialEvent sends the material to the caller's ResultReceiver and closes the screen.
 */
package com.quarinex.material.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.adapter.BaseFragmentViewPagerAdapter;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.PermissionRequest;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.quarinex.material.R2;
import com.quarinex.material.event.MaterialActionEvent;
import com.quarinex.material.event.MaterialEvent;
import com.quarinex.material.fragment.MaterialCategoryItemFragment;
import com.quarinex.material.manager.CacheManager;
import com.quarinex.material.model.MaterialTab;
import com.quarinex.material.presenter.MaterialCategoryContract;
import com.quarinex.material.presenter.MaterialCategoryPresenter;
import com.quarinex.monitor.Monitor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import annotations.Route;

@Route(path = "resourse_shop_home")
public class MaterialCategoryActivity extends BSBaseActivity<MaterialCategoryContract.View, MaterialCategoryPresenter> implements MaterialCategoryContract.View, OnRefreshListener {

    @BindView(R2.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R2.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R2.id.tbl_title)
    public TitleBarLayout tblTitle;
    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout srlLayout;
    @BindView(R2.id.st_state_layout)
    public StateLayout stStateLayout;

    private BaseFragmentViewPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Read from the "key_pid" extra. It is passed to the presenter and to every tab fragment.
     */
    public String productId;
    private int initialTab;
    /**
     * Index of the visible page. The page listener updates it, and onTabsLoaded restores it after
     * each reload.
     */
    private int selectedTab;
    /**
     * Passed to loadCategories. It stays true until the first list arrives, and the retry button
     * sets it back to true.
     */
    private boolean loading = true;
    /**
     * Lets initialTab apply only on the first successful load. Later reloads keep the page the
     * user is on.
     */
    private boolean firstLoad = true;
    private ArrayList<MaterialTab> tabs;

    @Override
    public String getMaterialCategoryType() {
        return "1001";
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_category_activity;
    }

    private void clearCache() {
        // tabs is still null if the screen closes before any list has arrived. Then only the
        // product id key is removed.
        if (null != tabs && !tabs.isEmpty()) {
            for (MaterialTab materialTab : tabs) {
                // The key is provideId(), an underscore, then the tab's element id. For example,
                // if provideId() gives 7 and the element id is "a1", the key is "7_a1".
                CacheManager.getInstance().remove(provideId() + "_" + getTabId(materialTab));
            }
        }
        CacheManager.getInstance().remove("key_material_product_id");
    }

    private void initData() {
        productId = getIntent().getStringExtra("key_pid");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so productId is already set if the base setup reaches
        // createPresenter, which passes it on.
        initData();
        super.onCreate(savedInstanceState);
        // Needed for the onEventMainThread handlers to receive events. onDestroy unregisters it.
        EventBusHelper.register(MaterialCategoryActivity.this);
        setupTitleBar();
        initListeners();
        setupRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearCache();
        EventBusHelper.unregister(MaterialCategoryActivity.this);
    }

    private void setupRefresh() {
        srlLayout.setOnRefreshListener(MaterialCategoryActivity.this);
        // Only pull-down refresh is used. Load more is off for both manual and automatic
        // triggering.
        srlLayout.setEnableLoadMore(false);
        srlLayout.setEnableAutoLoadMore(false);
        mTabLayout.setTabRippleColorResource(android.R.color.transparent);
        srlLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View view) {
                // Refresh may start only when the current page is a MaterialCategoryItemFragment
                // scrolled to its top. Before the first load there is no adapter, so the answer is
                // false.
                if (pagerAdapter == null || pagerAdapter.getCurrentFragment() == null || !(pagerAdapter.getCurrentFragment() instanceof MaterialCategoryItemFragment)) {
                    return false;
                }
                MaterialCategoryItemFragment fragment = (MaterialCategoryItemFragment) pagerAdapter.getCurrentFragment();
                Log.d("mylog", " canRefresh:    " + fragment.isTop());
                return fragment.isTop();
            }

            @Override
            public boolean canLoadMore(View view) {
                return false;
            }
        });
        // The first request goes out last, after the refresh listener and the decider are set up.
        mPresenter.loadCategories(loading);
    }

    private void setupTabs(ArrayList<MaterialTab> tabList) {
        // A new adapter is built on every load. It captures tabList, so its count, fragments and
        // titles follow the list passed in.
        pagerAdapter = new BaseFragmentViewPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public Fragment getItem(int position) {
                MaterialTab tab = tabList.get(position);
                return createFragment(tab);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                MaterialTab tab = tabList.get(position);
                return getTabTitle(tab);
            }

            @Override
            public View getTabView(int i) {
                // Inflated without a parent, so the match_parent (-1) layout params are set
                // explicitly.
                View view = LayoutInflater.from(mContext).inflate(R.layout.material_tab_item, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                TextView textView = (TextView) view.findViewById(R.id.name);
                View line = view.findViewById(R.id.indicator);
                textView.setText(getPageTitle(i));
                // Only the tab at selectedTab starts highlighted. The others keep the layout's
                // default look.
                if (i == (selectedTab)) {
                    textView.setTextColor(Color.parseColor("#FF5747"));
                    line.setVisibility(View.VISIBLE);
                }
                return view;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // Removes the previous load's listener so reloads don't stack page listeners.
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Recording the position lets onRefresh and the next reload find the current tab.
                selectedTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // setupWithViewPager recreates the tabs from the adapter, which is why the custom views
        // are attached afterwards in the loop.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabIndicatorFullWidth(true);
        // The built-in indicator is hidden at height 0. Each custom view's indicator line shows
        // the selection instead.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            mTabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are left unstyled.
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.name);
                textView.setTextColor(Color.parseColor("#FF5747"));
                View line = tab.getCustomView().findViewById(R.id.indicator);
                line.setVisibility(View.VISIBLE);
                // Hands the tab's title to the onTabTitleSelected hook, or an empty string if
                // there is no text.
                MaterialCategoryActivity.this.onTabTitleSelected(textView.getText() != null ? (String) textView.getText() : "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.name);
                textView.setTextColor(Color.parseColor("#FF121212"));
                View line = tab.getCustomView().findViewById(R.id.indicator);
                // INVISIBLE rather than GONE keeps the line's space, so the tab's height stays the
                // same when selection moves.
                line.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onTabsLoaded(ArrayList<MaterialTab> tabList) {
        // Stores the list first, so onRefresh and clearCache see the same tabs as the new adapter.
        tabs = tabList;
        prepareTabs(tabList);
        setupTabs(tabList);
        if (firstLoad) {
            selectedTab = initialTab;
            firstLoad = false;
        }
        // Called after the new adapter is set. For example, if the user is on tab 2 and pulls to
        // refresh, the reloaded pager returns to tab 2.
        mViewPager.setCurrentItem(selectedTab);
    }


    public Fragment createFragment(MaterialTab tab) {
        // Each page gets its tab's element id, provideId() and productId.
        return MaterialCategoryItemFragment.newInstance(getTabId(tab), provideId(), productId);
    }

    private void prepareTabs(ArrayList<MaterialTab> tabList) {

    }

    @Override
    public MaterialCategoryPresenter createPresenter() {
        return new MaterialCategoryPresenter(productId);
    }

    private void initListeners() {

    }

    public String getTabTitle(MaterialTab tab) {
        // A null tab gives an empty title.
        return tab != null ? tab.name : "";
    }

    public String getTabId(MaterialTab tab) {
        // tab must not be null.
        return tab.element_id;
    }

    public void onEventMainThread(MaterialEvent event) {
        // Only events whose id matches this screen's provideId() are handled. Events meant for
        // other screens are ignored.
        if (event != null && event.getEventid() == provideId()) {

            // The caller's ResultReceiver comes from the "key_finisher" extra. It is sent result
            // code 1 with the material under "KEY_MATERIAL", and then the screen closes.
            ResultReceiver resultReceiver = getIntent().getParcelableExtra("key_finisher");
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_MATERIAL", event.material);
            resultReceiver.send(1, bundle);
            finish();
        }
    }

    public void onEventMainThread(MaterialActionEvent event) {
        if (event != null && event.getEventid() == provideId()) {
            // Routes action codes to hooks: 2 reload, 3 share, 4 favorite, 5 detail. Any other
            // code is ignored, and all four hooks have empty bodies here.
            if (event.action == 2) {
                onActionReload();
            } else if (event.action == 3) {
                onActionShare();
            } else if (event.action == 4) {
                onActionFavorite();
            } else if (event.action == 5) {
                onActionDetail();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout v) {
        // The size check keeps selectedTab within range. Only the current tab's cache entry is
        // dropped before the categories are requested again.
        if (tabs != null && tabs.size() > selectedTab) {
            CacheManager.getInstance().remove(provideId() + "_" + getTabId(tabs.get(selectedTab)));
        }
        mPresenter.loadCategories(loading);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void setupTitleBar() {
        TitleBarUtils.initTitleBar(tblTitle, MaterialCategoryActivity.this, getString(R.string.page_material_store), true);
        StatusBarUtils.setStatusBarStyle(MaterialCategoryActivity.this, tblTitle, R.drawable.bzui_titlebar_background, false);
    }

    public void onActionReload() {

    }

    public void onActionShare() {

    }

    public void onActionFavorite() {

    }

    public void onTabTitleSelected(String str) {

    }

    public void onActionDetail() {

    }

    @Override
    public void setCategoryList(ArrayList<MaterialTab> list) {
        // The refresh animation is stopped on both the success and the error path.
        srlLayout.finishRefresh();
        // After the first success, later loads pass false to loadCategories.
        loading = false;
        stStateLayout.setVisibility(View.GONE);
        onTabsLoaded(list);
    }

    @Override
    public void setCategoryListError(String errmsg) {
        srlLayout.finishRefresh();
        // On error the state layout is shown over the content. Retry sets loading to true again
        // and runs the same path as a pull-down refresh.
        stStateLayout.setVisibility(View.VISIBLE);
        stStateLayout.showError();
        stStateLayout.setRetryButton("点击重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading = true;
                onRefresh(srlLayout);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The caller URL extra is read only when there is an intent. It is passed as the last
        // argument of the onResume monitor call.
        String $callerPkg = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialCategoryActivity", "com.quarinex.material.activity.MaterialCategoryActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, $callerPkg);
    }
}
