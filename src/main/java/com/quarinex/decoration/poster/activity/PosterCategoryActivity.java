/*
 * Shows poster templates grouped by category. onCreate sets up the title bar and views, then asks
 * the presenter for the template list. The presenter answers through showCategories, which builds
 * a pager with one fragment per category and links the tabs to it, or through showMessage, which
 * shows a toast.
 */
package com.quarinex.decoration.poster.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.poster.model.TemplateCategoryInfo;
import com.quarinex.decoration.poster.presenter.PosterCategoryContract;
import com.quarinex.decoration.poster.presenter.PosterCategoryPresenter;

import java.util.ArrayList;

import annotations.Route;

/**
 * Poster templates by category (route "posterlist"): the presenter loads the categories, one tab
 * a category, each showing its templates in a PosterCategoryFragment. The mini-program code and
 * shop name of the extras ("minicodeurl", "storename") are handed on to the poster editor.
 */
@Route(path = "posterlist")
public class PosterCategoryActivity extends BSBaseActivity<PosterCategoryContract.View, PosterCategoryPresenter>
        implements PosterCategoryContract.View {

    /**
     * Both views are filled only in showCategories. Until then the screen shows an empty tab bar
     * and pager.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_poster_category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarLayout titleBar = findViewById(R.id.title_bar);
        TitleBarUtils.initTitleBar(titleBar, this, "海报", null, true);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // The request is sent after tabLayout and viewPager are assigned, because showCategories
        // uses both of them.
        mPresenter.getPosterTemplateList();
    }

    @Override
    public void showCategories(final ArrayList<TemplateCategoryInfo> categories) {
        // Both extras are read on each call; a missing extra is turned into an empty string before
        // it reaches the fragments, so the fragments never receive null.
        final String miniCodeUrl = getIntent().getStringExtra("minicodeurl");
        final String storeName = getIntent().getStringExtra("storename");
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment in the
        // resumed state; the other fragments stay only started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // position runs from 0 to getCount() - 1, which matches the list indices, as long
                // as the list is not changed after it was passed in.
                TemplateCategoryInfo info = categories.get(position);
                return PosterCategoryFragment.newInstanceWithDetails(info.getTitle(), info.getItems(),
                        miniCodeUrl == null ? "" : miniCodeUrl, storeName == null ? "" : storeName);
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getTitle();
            }
        });
        // Called after setAdapter, so the tabs are created from the adapter's page titles; an
        // empty list gives no tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public PosterCategoryPresenter createPresenter() {
        return new PosterCategoryPresenter();
    }
}
