/*
 * Handles the layout choice for marketing template 36008. setData() and setLayout() store the JSON
 * and the chosen layout, handle() (also run by handleMarket()) writes the layout into
 * data.data.style, and showItems() lists three layout options.
 */
package com.quarinex.decoration.logic;

import android.text.TextUtils;

import com.quarinex.decoration.editer.activity.DecorationMarketingEditActivity;

import java.util.ArrayList;
import java.util.List;

import notifyPayTypeListLoaded.Logger2;

import org.json.JSONObject;

public class Cms36008Logic extends CmsMarketingLogic {
    public JSONObject data;
    private String layout;
    private final String defaultLayout = "3";

    @Override
    public Object handle() {
        // Nothing is written and null is returned unless both data and a layout have been set.
        if (data == null || layout == null) {
            Logger2.warn("");
            return null;
        }

        // optJSONObject returns null for a missing data or style object, so the chain then throws.
        // Any exception is only logged, and data is returned without the layout.
        try {
            data.optJSONObject("data")
                    .optJSONObject("style")
                    .put("layout", layout);
        } catch (Exception e) {
            Logger2.warn("" + e.getMessage());
        }
        return data;
    }

    @Override
    public String getTemplteId() {
        return "36008";
    }

    @Override
    public void handleMarket() {
        handle();
    }

    @Override
    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * Null or empty layout falls back to "3". The options are listed in the order 1, 3, 2, each
     * carrying the current layout.
     */
    @Override
    public List<DecorationMarketingEditActivity.MenuItem> showItems(String layout) {
        if (TextUtils.isEmpty(layout)) {
            layout = defaultLayout;
        }
        List<DecorationMarketingEditActivity.MenuItem> ret = new ArrayList<>();
        ret.add(new DecorationMarketingEditActivity.MenuItem("1", "", layout));
        ret.add(new DecorationMarketingEditActivity.MenuItem("3", "", layout));
        ret.add(new DecorationMarketingEditActivity.MenuItem("2", "", layout));
        return ret;
    }
}
