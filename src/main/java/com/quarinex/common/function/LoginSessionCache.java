/*
 * Holds the signed-in user's session and app configuration in one shared instance backed by two
 * preference stores. Login info, the business-tag map and the online-mall value are read on first
 * use and then kept in fields. The launch and app-setting configs are reparsed from stored JSON on
 * every call. isLogin and getPlatformNum read only the held login info, so stored login data
 * counts only after getLsLoginInfoModel or a setter has filled it.
 */
package com.quarinex.common.function;

import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.quarinex.common.function.model.AppLaunchConfig;
import com.quarinex.common.function.model.AppSettingConfig;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BusniessModel;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import config.AppConfig;

import java.util.HashMap;
import java.util.List;

public class LoginSessionCache {
    private LSLoginInfoModel loginInfo;
    private boolean weWorkShare;
    /**
     * Stays null until stored tag JSON parses to non-null data. Once set it is never reloaded, so
     * later writes to the stored tag string go unseen.
     */
    private HashMap<String, BusniessModel.BusniessInfo> businessTagMap;
    private String onlineMall;

    private void loadBusinessTags() {
        if (businessTagMap == null) {
            try {
                String businessTagStr = PrefsUtil.getString("key_business_tag");
                // An empty or missing string leaves the map null, so the next call tries the read
                // again.
                if (TextUtils.isEmpty(businessTagStr)) {
                    return;
                }
                // A parse failure is swallowed and has the same effect as an empty string.
                BusniessModel busniessModel = JSON.parseObject(businessTagStr, BusniessModel.class);
                if (busniessModel != null && busniessModel.getData() != null) {
                    businessTagMap = busniessModel.getData();
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public static LoginSessionCache getInstance() {
        return LoginSessionCache.InstanceHolder.instance;
    }

    public void setWeWorkShare(boolean weWorkShare) {
        this.weWorkShare = weWorkShare;
    }

    public boolean isWeWorkShare() {
        return weWorkShare;
    }

    /**
     * Replaces only the in-memory copy, unlike setLsLoginInfoModel, which also persists it.
     */
    public void setCacheLoginInfo(LSLoginInfoModel model) {
        this.loginInfo = model;
    }

    public void clearStoreCode() {
        PrefsUtil.remove("storeCode");
    }

    /**
     * Writes empty strings instead of removing the keys. getLsLoginInfoModel then finds an empty
     * string and builds a blank model.
     */
    public void clearLoginInfo() {
        loginInfo = null;
        PrefsUtil.putString("user_info", "");
        PrefsUtil.putString("userInfo", "");
    }

    public boolean hasLaunchConfig() {
        return PrefsUtil.contains("ls_launch_config");
    }

    public void setLaunchConfig(String json) {
        PrefsUtil.putString("ls_launch_config", json);
    }

    public void setAppSettingConfig(String json) {
        PrefsUtil.putString("ls_appsetting_config", json);
    }

    /**
     * Reparses on every call, and a parse that throws yields a default object. Callers such as
     * isEnableMerchantEntry still check the result for null.
     */
    public AppLaunchConfig getAppLaunchConfig() {
        try {
            String launchConfig = PrefsUtil.getStringWithDefault("ls_launch_config", "");
            return JSON.parseObject(launchConfig, AppLaunchConfig.class);
        } catch (Exception e) {
            return new AppLaunchConfig();
        }
    }

    public AppSettingConfig getAppSettingConfig() {
        try {
            String appSettingConfig = PrefsUtil.getStringWithDefault("ls_appsetting_config", "");
            return JSON.parseObject(appSettingConfig, AppSettingConfig.class);
        } catch (Exception e) {
            return new AppSettingConfig();
        }
    }

    /**
     * Returns "" unless the map is loaded, the platform number is non-empty and the map has that
     * key; for example, platform number "A1" absent from the map gives "". getEmployeeTitle and
     * getPlatformTag do the same lookup for other fields of the entry.
     */
    public String getBusinessTag() {
        loadBusinessTags();
        if (businessTagMap != null && !TextUtils.isEmpty(getInstance().getPlatformNum()) && businessTagMap.containsKey(getInstance().getPlatformNum())) {
            return businessTagMap.get(getInstance().getPlatformNum()).getBusinesstag();
        }

        return "";
    }

    public static class BusinessTypes {
        public static final String BUSINESS_TYPE_1 = "1";
        public static final String BUSINESS_TYPE_2 = "2";
    }

    /**
     * Falls back to "2" when the login info has no business type, as after clearLoginInfo, which
     * leaves a blank model.
     */
    public String getBusinessType() {
        LSLoginInfoModel userInfoModel = getLsLoginInfoModel();
        if (userInfoModel != null && !TextUtils.isEmpty(userInfoModel.getBusinessType())) {
            return userInfoModel.getBusinessType();
        }
        return BusinessTypes.BUSINESS_TYPE_2;
    }

    public List<String> getCookieDomainList() {
        try {
            AppSettingConfig settingConfig = getAppSettingConfig();
            // A null config throws here and lands in the catch, so the method returns null.
            return settingConfig.getCookie_domain();
        } catch (Exception e) {
            // ignore
        }

        return null;
    }

    public String getEmployeeTitle() {
        loadBusinessTags();
        if (businessTagMap != null && !TextUtils.isEmpty(getInstance().getPlatformNum()) && businessTagMap.containsKey(getInstance().getPlatformNum())) {
            return businessTagMap.get(getInstance().getPlatformNum()).getEmployeetitle();
        }

        return "";
    }

    /**
     * Never returns null. An empty stored string or a null parse result gives a new blank model,
     * and a parse that throws also removes the stored "user_info" entry. The result is kept, so
     * later calls skip preferences.
     */
    public LSLoginInfoModel getLsLoginInfoModel() {
        if (loginInfo == null) {
            try {
                String loginInfoJson = PrefsUtil.getStringWithDefault("user_info", "");
                if (!TextUtils.isEmpty(loginInfoJson)) {
                    loginInfo = JSON.parseObject(loginInfoJson, LSLoginInfoModel.class);
                }

                if (loginInfo == null) {
                    loginInfo = new LSLoginInfoModel();
                }
            } catch (Exception e) {
                PrefsUtil.remove("user_info");
                loginInfo = new LSLoginInfoModel();
            }
        }
        return loginInfo;
    }

    /**
     * An empty held value, including one passed to setOnlineMall, triggers a fresh read of
     * "online_mall".
     */
    public String getOnlineMall() {
        if (TextUtils.isEmpty(onlineMall)) {
            onlineMall = SharedPreferenceHelper.getString("online_mall");
        }
        return onlineMall;
    }

    /**
     * setPlatformNum writes only the preference, so it has no visible effect while the held login
     * info carries a non-empty platform number.
     */
    public String getPlatformNum() {
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getPlatformNum())) {
            return loginInfo.getPlatformNum();
        } else {
            return PrefsUtil.getString("lsplatformnum");
        }
    }

    public String getPlatformTag() {
        loadBusinessTags();
        if (businessTagMap != null && !TextUtils.isEmpty(getInstance().getPlatformNum()) && businessTagMap.containsKey(getInstance().getPlatformNum())) {
            return businessTagMap.get(getInstance().getPlatformNum()).getPlatformtag();
        }

        return "";
    }

    public String getSimplePwdSwitch() {
        return PrefsUtil.getStringWithDefault("login_pwd_switch", "false");
    }

    public String getUserRoleDept() {
        return SharedPreferenceHelper.getString("user_role_dept");
    }

    public boolean isEnableMerchantEntry() {
        AppLaunchConfig appLaunchConfig = getAppLaunchConfig();
        if (appLaunchConfig != null && appLaunchConfig.getEntryInfo() != null) {
            return appLaunchConfig.getEntryInfo().isStatus();
        }

        return false;
    }

    /**
     * True only when the held login info has both a non-empty user id and a non-empty token.
     */
    public boolean isLogin() {
        if (loginInfo == null) {
            return false;
        } else {
            return !TextUtils.isEmpty(loginInfo.getUserId()) && !TextUtils.isEmpty(loginInfo.getToken());
        }
    }

    public boolean isLsgcApp() {
        return "com.quarinex.lsgc".equals(AppConfig.getBuildConfig("build_applicationId"));
    }

    public boolean isTHBApp() {
        return "com.daldenia.thb".equals(AppConfig.getBuildConfig("build_applicationId"));
    }

    /**
     * Holds the model in memory even when serialization threw and nothing was stored.
     */
    public void setLsLoginInfoModel(LSLoginInfoModel loginInfo) {
        try {
            PrefsUtil.putString("user_info", JSON.toJSONString(loginInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.loginInfo = loginInfo;
    }

    public void setOnlineMall(String onlineMall) {
        this.onlineMall = onlineMall;
    }

    public void setPlatformNum(String platformNum) {
        PrefsUtil.putString("lsplatformnum", platformNum);
    }

    public void setSimplePwdSwitch(String simplePwdSwitch) {
        PrefsUtil.putString("login_pwd_switch", simplePwdSwitch);
    }

    public void setUserRoleDept(String userRoleDept) {
        SharedPreferenceHelper.putString("user_role_dept", userRoleDept);
    }

    private LoginSessionCache() {
    }

    /**
     * The JVM initializes this class once, on the first getInstance call, which creates the single
     * instance.
     */
    public static class InstanceHolder {
        public static LoginSessionCache instance = new LoginSessionCache();

        private InstanceHolder() {
        }
    }
}
