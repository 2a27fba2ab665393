package com.quarinex.main.app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.basic.view.tabbar.BottomBarModel;

import java.util.List;

import app.shared.PrefsUtil;

/**
 * Keeps the bottom tab configuration last loaded from the server, so the main screen can show
 * those tabs at once on its next start.
 */
public class BottomBarInitializer {

    private static final String KEY_TAB_CONFIG = "main_bottom_tab_config";

    /**
     * The saved tabs, or null when none are saved or the saved text cannot be read.
     */
    public List<BottomBarModel> getBottomModels() {
        String json = PrefsUtil.getString(KEY_TAB_CONFIG, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, BottomBarModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void saveTabConfig(String json) {
        PrefsUtil.putString(KEY_TAB_CONFIG, json);
    }

    public void clearTabConfig() {
        PrefsUtil.remove(KEY_TAB_CONFIG);
    }
}
