package com.quarinex.component.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.base.jetpack.JPBaseActivity;
import com.quarinex.basic.base.jetpack.JPBaseViewModel;
import com.quarinex.component.R;
import com.quarinex.component.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import mvvm.BindingConfig;
import org.jetbrains.annotations.Nullable;

/**
 * Base screen with a bottom TabLayout over a non-swipeable ViewPager; subclasses provide the tabs
 * through loadTabInfos.
 */
public abstract class AppViewPagerBottomTabLayoutActivity<B extends ViewDataBinding> extends JPBaseActivity<B> {

    public TabLayout tabLayout;
    public FragmentStatePagerAdapter pagerAdapter;
    public int selectedIndex;

    public List<TabViewInfo> tabInfos;
    public NoScrollViewPager viewPager;
    public Fragment currentFragment;

    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(getLayoutId());
    }

    @Override
    public JPBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        super.bindData(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle bundle, @Nullable Bundle savedInstanceState) {
        super.initData(bundle, savedInstanceState);
        // Runs from initData so selectedIndex is known before initView builds the tabs.
        readIndexExtra(getIntent());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        // Swiping and animated paging are turned off, so pages change only through tab taps or
        // setCurrentItem.
        viewPager.setScrollble(false);
        viewPager.setSmoothScrollble(false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pagerAdapter is set by attachPagerAdapter; if createPagerAdapter returned null,
                // this dereference fails.
                currentFragment = pagerAdapter.getItem(position);
                onTabPageSelected(position,currentFragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_common_viewpager_bottom_tab_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted so it runs after the first layout, when the custom tab views exist. selectedIndex
        // must be a valid index, otherwise getTabAt returns null.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (tabLayout.getTabCount() > 0) {
                    tabLayout.getTabAt(selectedIndex).getCustomView().setSelected(true);
                }
            }
        });
    }

    public void attachPagerAdapter(FragmentStatePagerAdapter adapter, List<TabViewInfo> tabInfos) {
        if (adapter != null) {
            pagerAdapter = adapter;
            viewPager.setAdapter(adapter);
            if (adapter.getCount() > 0) {
                // Every page stays alive, so switching tabs never recreates a fragment.
                viewPager.setOffscreenPageLimit(adapter.getCount());
            }
            // setupWithViewPager recreates the tabs from the adapter, so custom views must be set
            // after this call.
            tabLayout.setupWithViewPager(viewPager);
            setupTabViews(tabInfos);
        }
    }

    public void setupTabViews(List<TabViewInfo> tabInfos) {
        for (int i = 0, count = tabLayout.getTabCount(); i < count; i++) {
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.app_common_viewpager_bottom_tab_view, null);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Reads the field, not the parameter; both are the same list when called from
            // initTabs.
            TabViewInfo tabInfo = this.tabInfos.get(i);
            // Only the first tab is drawn as selected here. Other starting indexes are corrected
            // by the tab listener and the posted runnable in onCreate.
            bindTabView(tabView, tabInfo, i == 0);
            tab.setCustomView(tabView);
        }
    }


    public void bindTabView(View tabView, TabViewInfo tabInfo, boolean selected) {
        ImageView ivIcon = (ImageView) tabView.findViewById(R.id.iv_icon);
        TextView tvName = (TextView) tabView.findViewById(R.id.tv_name);
        tvName.setText(tabInfo.title);

        if (selected) {
            // Zero or negative values mean "not set", so the view keeps its current colour or
            // icon.
            if (tabInfo.selectedTextColor > 0) {
                tvName.setTextColor(getResources().getColor(tabInfo.selectedTextColor));
            }
            if (tabInfo.selectedIconRes > 0) {
                ivIcon.setImageResource(tabInfo.selectedIconRes);
            }
            // A drawable is applied after the resource id, so when both are set the drawable wins.
            if (tabInfo.selectedIcon != null) {
                ivIcon.setImageDrawable(tabInfo.selectedIcon);
            }
        } else {
            if (tabInfo.unselectedTextColor > 0) {
                tvName.setTextColor(getResources().getColor(tabInfo.unselectedTextColor));
            }
            if (tabInfo.unselectedIconRes > 0) {
                ivIcon.setImageResource(tabInfo.unselectedIconRes);
            }
            if (tabInfo.unselectedIcon != null) {
                ivIcon.setImageDrawable(tabInfo.unselectedIcon);
            }
        }
    }

    public void initTabs() {
        this.tabInfos = loadTabInfos();
        FragmentStatePagerAdapter adapter = createPagerAdapter(tabInfos);
        attachPagerAdapter(adapter, tabInfos);
        // The listener is added after the tabs are built, so the initial setup does not trigger
        // rebinding.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TabViewInfo tabInfo = tabInfos.get(tab.getPosition());
                bindTabView(tabView, tabInfo, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TabViewInfo tabInfo = tabInfos.get(tab.getPosition());
                bindTabView(tabView, tabInfo, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabReselectedAt(tab.getPosition(), tab.getText());
            }
        });

        if (tabInfos != null && tabInfos.size() > 0) {
            viewPager.setCurrentItem(selectedIndex);
            // getItem returns the fragment stored in TabViewInfo, not the instance the pager may
            // have restored.
            currentFragment = pagerAdapter.getItem(selectedIndex);
        }
    }

    public FragmentStatePagerAdapter createPagerAdapter(List<TabViewInfo> tabInfos) {
        return new ViewPagerTabAdapter(getSupportFragmentManager(), tabInfos);
    }

    private void readIndexExtra(Intent data) {
        try {
            String index = data.getStringExtra("index");
            // A missing or non-numeric "index" throws and is caught, so selectedIndex keeps its
            // previous value (0 at first).
            selectedIndex = Integer.parseInt(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIndexExtra(intent);
        if (tabInfos != null && tabInfos.size() > 0) {
            viewPager.setCurrentItem(selectedIndex);
            currentFragment = pagerAdapter.getItem(selectedIndex);
        }
    }

    public void setUnreadCount(int tabIndex, int count) {

        int tabCount = tabLayout.getTabCount();
        if (tabCount > 0) {

            // Clamps out-of-range indexes, for example 7 with 4 tabs becomes 3 and -2 becomes 0.
            tabIndex = Math.min(tabIndex, tabCount - 1);
            tabIndex = Math.max(0, tabIndex);

            TabLayout.Tab tabAt = tabLayout.getTabAt(tabIndex);
            if (tabAt != null && tabAt.getCustomView() != null) {
                TextView tvUnread = (TextView) tabAt.getCustomView().findViewById(R.id.tv_unread_num);
                // The count is set as text even when hidden; zero or negative counts hide the
                // badge.
                tvUnread.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
                tvUnread.setText(Integer.toString(count));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onTabReselectedAt(int tabIndex, CharSequence tabName) {

    }

    public abstract void onTabPageSelected(int tabIndex, Fragment currentFragment);


    public abstract List<TabViewInfo> loadTabInfos();

    public static class TabViewInfo {
        public String title;
        public Drawable selectedIcon;
        public Drawable unselectedIcon;
        public int selectedIconRes;
        public int unselectedIconRes;
        public int selectedTextColor;
        public int unselectedTextColor;
        public Fragment fragment;


    }

    public static class ViewPagerTabAdapter extends FragmentStatePagerAdapter {

        private List<TabViewInfo> tabInfos;

        public ViewPagerTabAdapter(FragmentManager fm, List<TabViewInfo> tabInfos) {
            super(fm);
            // A null list becomes an empty one, so getCount returns 0 instead of throwing.
            this.tabInfos = tabInfos == null ? new ArrayList<>() : tabInfos;
        }

        @Override
        public int getCount() {
            return tabInfos.size();
        }

        @Override
        public Fragment getItem(int position) {
            return tabInfos.get(position).fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabInfos.get(position).title;
        }
    }

    @Override
    public Fragment getCurrentFragment(){
        return currentFragment;
    }
}
