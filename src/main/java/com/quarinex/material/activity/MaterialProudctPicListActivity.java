/*
 * Shows tabbed pages of product images to pick from, reusing MaterialCategoryActivity and changing
 * only the page content, colours and title bar. For each tab it builds a
 * MaterialProductPicListItemFragment from the tab's id, provideId() and the inherited productId.
 * Each resume is reported to Monitor with the caller's refer URL.
 */
package com.quarinex.material.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.material.R;
import com.quarinex.material.fragment.MaterialProductPicListItemFragment;
import com.quarinex.material.model.MaterialTab;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "product_material_pic_list")
public class MaterialProudctPicListActivity extends MaterialCategoryActivity {

    @Override
    public Fragment createFragment(final MaterialTab tab) {

        // getTabId, provideId and productId all come from the superclass. Only the fragment type
        // is chosen here.
        return MaterialProductPicListItemFragment.newInstance(this.getTabId(tab), this.provideId(), productId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate so that mTabLayout and mViewPager are already set before
        // both get a white background.
        this.mTabLayout.setBackgroundColor(Color.WHITE);
        this.mViewPager.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void setupTitleBar() {
        TitleBarUtils.setupTitle(this.tblTitle, this, "选择图片素材", true);
        StatusBarUtils.applyTitleBarBackground(this, this.tblTitle, R.drawable.bzui_titlebar_background, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The value is null when there is no intent or no key_refer_url extra, and it is passed as
        // the last Monitor argument.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialProudctPicListActivity",
                "com.quarinex.material.activity.MaterialProudctPicListActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
