/*
 * Lets the user pick products from two tabs, local and platform, each a fragment with its own
 * selection, and hands the combined picks back as an event before finishing with RESULT_OK. One
 * OnProductChooseListener is set on both fragments. On every selection change it merges both
 * getSelectList results and enables commit only when something is picked. Commit repeats that
 * merge and shows a toast when the result is empty. Otherwise it posts a ProductListHolder when
 * the "from" extra names one particular page key, or a ProductSelectionHolder for any other value.
 * TabPagerAdapter builds the pages, and each time it refreshes bdFragment and ptFragment with the
 * instances actually placed in the pager and reattaches the listener.
 */
package com.quarinex.decoration.editer.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.fragment.DecorationBDProductFragment;
import com.quarinex.decoration.editer.fragment.DecorationPTProductFragment;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationProductAddContract;
import com.quarinex.decoration.editer.presenter.DecorationProductAddPresenter;
import com.quarinex.monitor.Monitor;

import decoration.model.ProductListHolder;
import decoration.model.ProductSelectionHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import annotations.Route;

/**
 * 用于添加商品
 *
 */
@Route(path = "decoration_add_product2")
public class DecorationProductAddActivity2 extends BSBaseActivity<DecorationProductAddContract.View, DecorationProductAddPresenter> implements DecorationProductAddContract.View {


    /**
     * Parallel lists: the title at index i labels the fragment at index i, and initTabs fills
     * both.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();


    @BindView(R2.id.tab_layout)
    public TabLayout tabLayout;


    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;

    @BindView(R2.id.titleBarLayout)
    public RelativeLayout titleBarLayout;


    @BindView(R2.id.back)
    public ImageView back;


    @BindView(R2.id.commit)
    public TextView commit;


    /**
     * TabPagerAdapter.instantiateItem reassigns this field, so it can differ from the instance
     * created in initTabs.
     */
    public DecorationBDProductFragment bdFragment;

    public DecorationPTProductFragment ptFragment;

    private OnProductChooseListener chooseListener;


    /**
     * Read from the "from" extra in onCreate; it decides which event class commit posts.
     */
    private String fromPage;


    @Override
    public DecorationProductAddPresenter createPresenter() {
        return new DecorationProductAddPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_product_add2;
    }


    /**
     * 初始化界面
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromPage = getIntent().getStringExtra("from");
        StatusBarUtils.setStatusBarBackground(this, titleBarLayout, R.drawable.decoration_icon_status_bg, true);
        initTabs();

        // Both buttons drop repeat taps within 1000 ms, so a double tap cannot post the event
        // twice.
        RxView.clicks(back).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finishActivity();
            }
        });
        RxView.clicks(commit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<ProductInfo> list = new ArrayList<>();
                // The null checks let commit still run if a fragment reference is missing.
                // Selections are joined with the local tab's products first.
                if (bdFragment != null) {
                    list.addAll(bdFragment.getSelectList());
                }
                if (ptFragment != null) {
                    list.addAll(ptFragment.getSelectList());
                }
                if (list.isEmpty()) {
                    showToast("未选择商品");
                } else {
                    // Only this exact page key gets a ProductListHolder; a null or any other value
                    // posts a ProductSelectionHolder.
                    if ("decoration_product_pool_edit_31202_content".equals(fromPage)) {
                        ProductListHolder event = new ProductListHolder();
                        event.setList(list);
                        EventBusHelper.post(event);
                    } else {
                        ProductSelectionHolder event = new ProductSelectionHolder();
                        event.setList(list);
                        EventBusHelper.post(event);
                    }


                    setResult(RESULT_OK);
                    finishActivity();

                }


            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StatusBarUtils.setLightMode(this);
    }

    private void initTabs() {
        // Stays disabled until the choose listener sees at least one selected product.
        commit.setEnabled(false);
        tabTitles.add("本地商品");
        tabTitles.add("平台商品");


        bdFragment = new DecorationBDProductFragment();
        ptFragment = new DecorationPTProductFragment();

        // Shared by both fragments. It recounts from both fragments' lists rather than from one
        // tab alone, so a change in either tab updates commit.
        chooseListener = new OnProductChooseListener() {
            @Override
            public void onSelectionChanged(int position) {
                List<ProductInfo> list = new ArrayList<>();
                if (bdFragment != null) {
                    list.addAll(bdFragment.getSelectList());
                }
                if (ptFragment != null) {
                    list.addAll(ptFragment.getSelectList());
                }
                if (list.isEmpty()) {
                    commit.setEnabled(false);
                } else {
                    commit.setEnabled(true);
                }
            }
        };
        bdFragment.setOnProductChooseListenerListener(chooseListener);
        ptFragment.setOnProductChooseListenerListener(chooseListener);
        tabFragments.add(bdFragment);
        tabFragments.add(ptFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2 here, so neither fragment is torn down when switching
        // tabs and both selections stay readable.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // Creates the tabs and their titles from the pager adapter; the loop below then replaces
        // each tab's look with a custom view.
        tabLayout.setupWithViewPager(viewPager);


        tabLayout.setTabIndicatorFullWidth(true);
        // A height of zero hides the built-in indicator, and each custom tab view carries its own
        // indicator view instead.
        tabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }


        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab gets an opaque white bold title and a visible indicator.
                // onTabUnselected reverts it to a partly transparent white, normal weight and an
                // invisible indicator that keeps its space.
                TextView name = tab.getCustomView().findViewById(R.id.name);
                name.setTextColor(Color.parseColor("#FFFFFFFF"));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView name = tab.getCustomView().findViewById(R.id.name);
                name.setTextColor(Color.parseColor("#CCFFFFFF"));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reads the referring URL from the "key_refer_url" extra, or uses null when there is no
        // intent, and reports this screen's onResume entry to Monitor with it.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.editer.activity.DecorationProductAddActivity2", "com.quarinex.decoration.editer.activity.DecorationProductAddActivity2", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Callback the fragments use to report that their selection changed.
     */
    public interface OnProductChooseListener {
        void onSelectionChanged(int count);
    }


    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;


        /**
         * 构造TabPagerAdapter
         *
         * @param fragments 该Adapter展示的fragment
         * @param titles    每个fragment对应的标题
         */
        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            // Keeps references to the activity's own lists, so getCount follows tabFragments.
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a state restore, the base class may return a fragment rebuilt by the
            // FragmentManager instead of the one made in initTabs. Storing the returned instance
            // and reattaching the listener keeps commit and the listener reading the fragments
            // actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof DecorationBDProductFragment) {
                bdFragment = (DecorationBDProductFragment) fragment;
                bdFragment.setOnProductChooseListenerListener(chooseListener);
            } else if (fragment instanceof DecorationPTProductFragment) {
                ptFragment = (DecorationPTProductFragment) fragment;
                ptFragment.setOnProductChooseListenerListener(chooseListener);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


        public View getTabView(int position) {
            // Inflated without a parent; TabLayout attaches the view when it becomes a tab's
            // custom view.
            View v = LayoutInflater.from(mContext).inflate(R.layout.decoration_add_product_tab_item, null);
            TextView name = v.findViewById(R.id.name);
            View indicator = v.findViewById(R.id.indicator);
            name.setText(titles.get(position));
            // Position 0 starts in the selected style because the pager opens on the first page,
            // and the selection listener is only attached after that tab is already selected.
            if (position == 0) {
                name.setTextColor(Color.parseColor("#FFFFFFFF"));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicator.setVisibility(View.VISIBLE);
            }
            return v;
        }
    }

}
