/*
 * Hosts the ticket printing screen: a title bar toggle that starts or pauses printing, a header
 * that opens printer settings, and two tabs for unprinted and printed tickets. Print state is read
 * from the presenter. The toggle's label and action both derive from isEnablePrint and
 * isEnableAutoPrint, so the text follows what the presenter reports after each call. onResume
 * shows the header only for a Bluetooth device with no stored address, then reports page entry. On
 * destroy, the presenter either keeps printing in the background or shuts printing down.
 */
package com.daldenia.printer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.basic.adapter.BaseFragmentViewPagerAdapter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.router.Router;
import com.daldenia.printer.R;
import com.daldenia.printer.R2;
import com.daldenia.printer.presenter.TicketPrinterContract;
import com.daldenia.printer.presenter.TicketPrinterPresenter;

import java.util.ArrayList;
import java.util.List;

import printer.util.PreferenceStore;
import annotations.Route;

/**
 * Registers this screen under the router path "orderautoprint".
 */
@Route(path = "orderautoprint")
public class TicketPrinterActivity extends BSBaseActivity<TicketPrinterContract.View, TicketPrinterContract.Presenter> implements TicketPrinterContract.View {


    /**
     * TicketPrinterActivity_ViewBinding assigns these fields directly, so they must stay
     * non-private.
     */
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R2.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R2.id.ll_header)
    public LinearLayout llHeader;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_printer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both init steps dereference titleBar, the tab views and mPresenter, so those must be set
        // by the time super.onCreate returns.
        initTitleBar();
        initViewPagerAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // There are three outcomes. If printing is enabled, it continues in the background.
        // Otherwise, with no manual-print orders, printing shuts down. With manual orders, nothing
        // is stopped.
        if (mPresenter.isEnablePrint()) {
            mPresenter.startBackgroundPrint();
        } else if (!mPresenter.isContainManual()) {
            // 没有手动打印的订单
            mPresenter.shutdownPrint();
        }
    }

    /**
     * Presenter callbacks this screen does not act on.
     */
    @Override
    public void startPrintSuccess() {

    }

    @Override
    public void startPrintFailed() {

    }

    private void initTitleBar() {
        StatusBarUtils.setStatusBarBackground(this, titleBar, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.setupTitleBar(titleBar, this, "订单打印", null, true);
        // The label is "结束打印" only while both print and auto print are enabled, else "开始打印". The
        // same test sets the text in getActionView and after each toggle.
        TitleBarAction pauseAction = new TitleBarAction(mPresenter.isEnablePrint() && mPresenter.isEnableAutoPrint() ? "结束打印" : "开始打印") {

            @Override
            public View getActionView(ViewGroup root) {
                TextView textView = new TextView(mContext);
                textView.setGravity(Gravity.CENTER);
                textView.setMaxLines(1);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.ls_color_fffffff));
                textView.setTextSize(12);
                // TextView padding is in pixels and text size is in sp.
                textView.setPadding(15, 10, 15, 10);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(layoutParams);
                textView.setText(mPresenter.isEnablePrint() && mPresenter.isEnableAutoPrint() ? "结束打印" : "开始打印");
                return textView;
            }

            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                // 设置布局参数
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dip2px(mContext, 80f), ViewGroup.LayoutParams.MATCH_PARENT);
                // Width is 80dp converted to pixels; height fills the title bar.
                return params;
            }

            @Override
            public void performAction(View view) {
                // The toggle uses the same condition as the label, so the action matches the text
                // shown.
                if (mPresenter.isEnablePrint() && mPresenter.isEnableAutoPrint()) {
                    mPresenter.pausePrinter();
                } else {
                    mPresenter.startPrint();
                }
                // The label is recomputed from the presenter after the call, so if startPrint
                // leaves printing disabled, the text stays "开始打印".
                TextView textView = (TextView)view;
                textView.setText(mPresenter.isEnablePrint() && mPresenter.isEnableAutoPrint() ? "结束打印" : "开始打印");
            }
        };
        titleBar.addAction(pauseAction);
    }

    @Override
    public TicketPrinterContract.Presenter createPresenter() {
        return new TicketPrinterPresenter();
    }

    @Override
    public void stopPrint() {

    }


    /**
     * 初始化ViewPager
     */
    private void initViewPagerAdapter() {
        // Titles and fragments are parallel lists: index 0 is unprinted and index 1 is printed.
        // getCount takes its size from tabTitles, so both lists must stay the same length.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("未打印");
        tabTitles.add("已打印");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(TicketWaittingPrinterFragment.getInstance());
        fragmentList.add(TicketFinishPrinterFragment.getInstance());

        BaseFragmentViewPagerAdapter adapter = new BaseFragmentViewPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        mTabLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bzui_main_color));
        //设置tab模式，当前为系统默认模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Creates one tab per adapter page with its title, so the loop below finds two tabs.
        mTabLayout.setupWithViewPager(viewPager);

        //设置Tab指示器颜色
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color._ffb900));

        //setTabTextColors 设置标签的字体颜色
        //setSelectedTabIndicatorColor 设置标签指示器的颜色
        mTabLayout.setTabTextColors(ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color._ffb900));

        // 指示器高度
        mTabLayout.setSelectedTabIndicatorHeight(6);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // Replaces each tab's default content with the adapter's custom view.
            tab.setCustomView(adapter.getTabView(i));
        }
    }

    @OnClick(R2.id.ll_header)
    public void onViewClicked() {
        // Opens the printer settings screen through the router.
        Router.getInstance().build("printersetting").navigation(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 判断是否需要切换打印机
        if (PrinterFactory.isBlueDevice() && TextUtils.isEmpty(PreferenceStore.getBluetoothAddress())) {
            // Reached when PrinterFactory reports a Bluetooth device and no Bluetooth address is
            // stored. Otherwise the header is hidden.
            llHeader.setVisibility(View.VISIBLE);
        } else {
            llHeader.setVisibility(View.GONE);
        }
        // 页面进入监控
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports entry to this page on every resume, with the class name and referUrl.
        Monitor.onMonitorEnter(this, "com.daldenia.printer.activity.TicketPrinterActivity",
                "com.daldenia.printer.activity.TicketPrinterActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
