/*
 * Category screen for sellable product material. It sets a title and status bar background, keys
 * each tab by its category id, and reports a fixed material category type. The tab-selected,
 * reload, detail, share and favorite hooks are all left empty. Each resume is reported to Monitor
 * with the referrer URL from the launching intent.
 */
package com.quarinex.material.activity;

import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.material.R;
import com.quarinex.material.model.MaterialTab;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "product_material_stock")
public class MaterialProductCategoryActivity extends MaterialCategoryActivity {

    @Override
    public void setupTitleBar() {
        TitleBarUtils.setTitleBar(tblTitle, this, "卖货素材区", true);
        StatusBarUtils.setStatusBarBackground(this, tblTitle, R.drawable.bzui_titlebar_background, false);
    }


    @Override
    public String getTabId(MaterialTab categoryTab) {
        // Tabs are identified by their category_id field.
        return categoryTab.category_id;
    }

    @Override
    public String getMaterialCategoryType() {
        // Returns the same fixed type string on every call.
        return "1002";
    }


    @Override
    public void onTabTitleSelected(String categoryTitle) {
        // close in product module
    }

    @Override
    public void onActionReload() {
        // close in product module
    }

    @Override
    public void onActionDetail() {
        // close in product module
    }

    @Override
    public void onActionShare() {
        // close in product module
    }


    @Override
    public void onActionFavorite() {
        // close in product module
    }

    @Override
    public void onResume() {
        super.onResume();
        // The referrer URL is null when there is no intent or the extra is missing; Monitor
        // receives it as the last argument.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialProductCategoryActivity",
                "com.quarinex.material.activity.MaterialProductCategoryActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

}
