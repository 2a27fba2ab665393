/*
 * Runs a marketing-activity home screen as three swipeable pages under a tab bar: two native
 * fragments and a web fragment loaded from a fixed address. onCreate registers for events and then
 * calls initTabs, which fills parallel title, icon and fragment lists, attaches the pager adapter,
 * links the TabLayout and installs custom tab views whose colour and icon follow selection. The
 * tab listener keeps currentFragment in step with the visible page so back presses can go to the
 * web page. A build-success event moves the pager to the web page.
 */
package com.daldenia.app.activitybar.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.event.AppActivityBarBuildSuccessEvent;
import com.quarinex.common.h5.BaseH5FragmentWithTitleV2;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.daldenia.app.activitybar.R;
import com.daldenia.app.activitybar.R2;
import com.daldenia.app.activitybar.ui.fragment.ActiveBarFragment;
import com.daldenia.app.activitybar.ui.fragment.ActiveSelectMenuFragment;

import java.util.ArrayList;
import java.util.List;

import annotations.Route;

/**
 * 活动营销主界面入口
 */
@Route(path = "activitycontainer")
public class ActiveMainActivity extends BSBaseActivity {

    public ActiveBarFragment barFragment;
    public ActiveSelectMenuFragment selectMenuFragment;
    public BaseH5FragmentWithTitleV2 h5Fragment;

    @BindView(R2.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;

    private TabPagerAdapter pagerAdapter;

    /**
     * fragments, tabTitles and tabIcons are parallel lists indexed by page position, so they must
     * be filled in the same order and to the same length.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Integer> tabIcons = new ArrayList<>();
    /**
     * The page last selected through the tab bar, starting at barFragment because page 0 is shown
     * first; onBackPressed reads it.
     */
    private Fragment currentFragment;

    /**
     * Keeps the list reference it is given, not a copy, so getCount follows that list; titles and
     * tab views come from the outer tabTitles and tabIcons.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager builds its tabs from these titles, so tabTitles must be filled
            // before the adapter is attached.
            return tabTitles.get(position);
        }

        /**
         * Position 0 is styled as selected here because it is the initial page and the selection
         * listener is installed only after these views exist, so nothing else styles the first tab
         * at startup.
         */
        public View getTabView(int position) {
            View tab = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            TextView title = tab.findViewById(R.id.title);
            title.setText(tabTitles.get(position));
            ImageView icon = tab.findViewById(R.id.icon);
            icon.setImageResource(tabIcons.get(position));
            if (position == 0) {
                title.setTextColor(Color.parseColor("#FF5747"));
                icon.setImageResource(R.drawable.icon_active_select);
            }
            return tab;
        }
    }

    /**
     * Order matters: setupWithViewPager rebuilds all tabs from the adapter, so custom views must
     * be set after it or they would be dropped.
     */
    private void initTabs() {
        tabTitles.add("模板创建");
        tabTitles.add("手动创建");
        tabTitles.add("活动记录");
        tabIcons.add(R.drawable.icon_active_select);
        tabIcons.add(R.drawable.icon_publish_unselect);
        tabIcons.add(R.drawable.icon_record_unselect);
        barFragment = new ActiveBarFragment();
        selectMenuFragment = new ActiveSelectMenuFragment();
        h5Fragment = BaseH5FragmentWithTitleV2.getInstance("https://app.storefront.example/m/lsgc/marketing/actsList");
        fragments.add(barFragment);
        fragments.add(selectMenuFragment);
        fragments.add(h5Fragment);
        currentFragment = barFragment;

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (3) keeps every page's fragment alive while another page
        // is shown, so each page keeps its state across tab switches.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabIndicatorFullWidth(true);
        tabLayout.setSelectedTabIndicatorHeight(0);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(pagerAdapter.getTabView(i));
        }

        // Linked to the pager by setupWithViewPager, so swipes and setCurrentItem reach this
        // listener as well as taps.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView title = tab.getCustomView().findViewById(R.id.title);
                title.setTextColor(Color.parseColor("#FF5747"));
                ImageView icon = tab.getCustomView().findViewById(R.id.icon);
                // Cases follow the fragment order in initTabs; a new page needs a case here and in
                // onTabUnselected for its icon and currentFragment to change.
                switch (tab.getPosition()) {
                    case 0:
                        icon.setImageResource(R.drawable.icon_active_select);
                        currentFragment = barFragment;
                        break;
                    case 1:
                        icon.setImageResource(R.drawable.icon_publish_select);
                        currentFragment = selectMenuFragment;
                        break;
                    case 2:
                        icon.setImageResource(R.drawable.icon_record_select);
                        currentFragment = h5Fragment;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = tab.getCustomView().findViewById(R.id.title);
                title.setTextColor(Color.parseColor("#666666"));
                ImageView icon = tab.getCustomView().findViewById(R.id.icon);
                switch (tab.getPosition()) {
                    case 0:
                        icon.setImageResource(R.drawable.icon_active_unselect);
                        break;
                    case 1:
                        icon.setImageResource(R.drawable.icon_publish_unselect);
                        break;
                    case 2:
                        icon.setImageResource(R.drawable.icon_record_unselect);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Moving to page 2 selects its tab, and the tab listener then sets currentFragment to
     * h5Fragment.
     */
    public void onEventMainThread(AppActivityBarBuildSuccessEvent event) {
        viewPager.setCurrentItem(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_home;
    }

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // While the web page is current, back goes to it and this method does not close the
        // activity.
        if (currentFragment != null && currentFragment instanceof BaseH5FragmentWithTitleV2) {
            ((BaseH5FragmentWithTitleV2) currentFragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initTabs and unregistered in onDestroy, so events arrive only while
        // the activity exists.
        EventBusHelper.register(this);
        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays null when there is no intent or no key_refer_url extra; it is the last argument of
        // the page-enter report.
        String sReferUrl = null;
        if (getIntent() != null) {
            sReferUrl = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this,"com.daldenia.app.activitybar.ui.activity.ActiveMainActivity","com.daldenia.app.activitybar.ui.activity.ActiveMainActivity","onResume",false,new Object[]{},null,void.class,0,null,null,"",null,null,null,sReferUrl);
    }
}
