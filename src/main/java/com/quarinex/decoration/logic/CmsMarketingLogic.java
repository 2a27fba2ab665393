/*
 * Base for marketing-module logic: supplies null defaults for the title, modules and
 * rebuildModules. It declares abstract hooks for writing layout style into module data
 * (handleMarket) and for the layout menu (setLayout, showItems).
 */
package com.quarinex.decoration.logic;

import com.quarinex.decoration.editer.activity.DecorationMarketingEditActivity;

import java.util.List;

import org.json.JSONObject;

public abstract class CmsMarketingLogic extends AbsLogic {
    @Override
    public String getTitle() {
        return null;
    }

    public abstract void handleMarket();

    @Override
    public List modules(final JSONObject jsonObject) {
        return null;
    }

    @Override
    public List rebuildModules() {
        return null;
    }

    public abstract void setLayout(final String p0);

    public abstract List<DecorationMarketingEditActivity.MenuItem> showItems(final String p0);
}
