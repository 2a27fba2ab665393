/*
 * Previews the pages of a template passed under the info extra, with one DecorationPreviewFragment
 * per page in a ViewPager and a tab bar of custom icon-and-name views. onCreate builds the
 * fragments once and hands them, together with the same page list, to PreviewPagerAdapter, which
 * also builds the tab views. Selecting a tab sets the title to that page's name, switches its icon
 * to icon_pre and darkens its text; deselecting brings back the plain icon and lighter text. The
 * CMS presenter callbacks do nothing.
 */
package com.quarinex.decoration.theme.activity;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.decoration.theme.presenter.DecorationCmsContract;
import com.quarinex.decoration.theme.presenter.DecorationCmsPresenter;
import com.quarinex.monitor.Monitor;
import annotations.Route;

import java.util.ArrayList;

@Route(path = "decoration_cms_preview")
public class DecorationPreviewActivity extends BSBaseActivity<DecorationCmsContract.View, DecorationCmsPresenter> implements DecorationCmsContract.View {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;

    private PreviewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<DecorationTemplatesInfo.TemplatePageInfo> pages = new ArrayList<>();
    private DecorationTemplatesInfo templateInfo;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_preview;
    }

    @Override
    public DecorationCmsPresenter createPresenter() {
        return new DecorationCmsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarDrawableWithAlpha(this, titleBarLayout, R.drawable.decoration_icon_status_bg, 255, true);

        // templateInfo may be null or have no pages; then fragments and pages stay empty, the
        // pager has no items and the title bar keeps no title set here.
        templateInfo = (DecorationTemplatesInfo) getIntent().getSerializableExtra("info");
        String templateId = templateInfo != null ? templateInfo.getId() : null;

        if (templateInfo != null && templateInfo.getPages() != null && !templateInfo.getPages().isEmpty()) {
            pages = templateInfo.getPages();
            for (int i = 0; i < pages.size(); i++) {
                // Each fragment gets the template id, its page, an empty string and false.
                // Fragment indexes match page indexes, which getItem relies on.
                DecorationPreviewFragment fragment = DecorationPreviewFragment.newInstanceWithCurrentId(templateId, pages.get(i), "", false);
                fragments.add(fragment);
            }
            // The title starts with the first page's name, matching the first tab, which starts
            // selected.
            TitleBarUtils.initTitleBar(titleBarLayout, this, pages.get(0).getName(), null, true);
        }

        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), fragments, pages, this);
        viewPager.setAdapter(pagerAdapter);

        if (pagerAdapter.getCount() > 0) {
            // All pages stay alive, so switching tabs does not rebuild fragments; skipped when
            // there are no pages.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        }
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabIndicatorFullWidth(true);
        // A zero indicator height hides the underline, so only the custom view's color and icon
        // show which tab is selected.
        tabLayout.setSelectedTabIndicatorHeight(0);

        // setupWithViewPager creates one tab per page, so each index here has a page for
        // getTabView.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            //拿到tabview
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            //设置我们自定的View
            tab.setCustomView(pagerAdapter.getTabView(i));
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Reads templateInfo's pages, the same list assigned to pages; a tab exists only
                // when the template had pages, so templateInfo is non-null here.
                setTitle(templateInfo.getPages().get(position).getName());
                TextView textView = tab.getCustomView().findViewById(R.id.name);
                textView.setTextColor(getResources().getColor(R.color._333333));

                ImageView imageView = tab.getCustomView().findViewById(R.id.icon);
                // The selected tab shows icon_pre; onTabUnselected switches back to icon.
                Glide.with(DecorationPreviewActivity.this).load(pages.get(position).getIcon_pre()).fitCenter().into(imageView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                TextView textView = tab.getCustomView().findViewById(R.id.name);
                textView.setTextColor(getResources().getColor(R.color._999999));

                ImageView imageView = tab.getCustomView().findViewById(R.id.icon);
                Glide.with(DecorationPreviewActivity.this).load(pages.get(position).getIcon()).fitCenter().into(imageView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab p0) {

            }
        });

    }

    private void setTitle(String title) {
        TitleBarUtils.initTitleBar(titleBarLayout, this, title, null, true);
    }

    @Override
    public void showCmsData(String bodyMsg) {

    }

    @Override
    public void showCmsError(String errMsg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // page-view monitoring with the referring url
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.theme.activity.DecorationPreviewActivity",
                "com.quarinex.decoration.theme.activity.DecorationPreviewActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Static, so it uses only the lists and context passed in. getCount follows pages, so
     * fragments needs an entry for every page index.
     */
    public static class PreviewPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<Fragment> fragments;
        private ArrayList<DecorationTemplatesInfo.TemplatePageInfo> pages;
        private Context context;

        public PreviewPagerAdapter(FragmentManager fm,
                                   ArrayList<Fragment> fragments,
                                   ArrayList<DecorationTemplatesInfo.TemplatePageInfo> pages,
                                   Context context) {
            super(fm);
            this.fragments = fragments;
            this.pages = pages;
            this.context = context;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages.get(position).getName();
        }

        //返回上面TabLayout自定义的tabview
        public View getTabView(int currentPosition) {
            // Inflated without a parent because TabLayout attaches it. Position 0 starts in the
            // selected look, dark text and icon_pre, because its second Glide request into the
            // same ImageView replaces the plain icon request.
            View view = LayoutInflater.from(context).inflate(R.layout.decoration_tab_item, null);
            ImageView imageView = view.findViewById(R.id.icon);
            TextView textView = view.findViewById(R.id.name);
            //如icon为第一个用icon_pre
            Glide.with(context).load(pages.get(currentPosition).getIcon()).fitCenter().into(imageView);
            textView.setText(pages.get(currentPosition).getName());

            if (currentPosition == 0) {
                textView.setTextColor(view.getResources().getColor(R.color._333333));
                Glide.with(context).load(pages.get(currentPosition).getIcon_pre()).fitCenter().into(imageView);
            }
            return view;
        }
    }

}
