/*
 * Builds the shared request parameters sent with network calls and tracking events.
 * buildCommonParams gathers app and device values, then, only for a logged-in user, session fields
 * from the cached login model, followed by extraParams and finally cookieParams, which can
 * override or drop keys. signRequest adds a seconds timestamp and a signature over the caller's
 * parameters, and getTrackParams adds tracking fields. setLoginInfoField and addExtraParam fill
 * the two maps on the single shared instance, so their values show up only in maps built
 * afterwards.
 */
package com.quarinex.common.cookie;

import android.os.Build;
import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.basic.utils.preferences.ObjectPreferences;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.RoleInfo;
import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.AppUtil;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.ss.util.encryption.KWKeyUtils;

import app.config6.AppInfo;

import app.money.AppConfig;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 公共请求参数管理
 */
public class CookieParamManager {

    /**
     * Names that setLoginInfoField refuses; a listed name is written neither to the login model
     * nor to extraParams.
     */
    private final List<String> signedParamNames = Arrays.asList(
            "version",
            "source",
            "guid",
            "channel",
            "appcode",
            "signtimestamp",
            "signature",
            "scene",
            "businessType"
    );

    /**
     * Names from setLoginInfoField that are not login-model fields; copied in after the login
     * fields, so they win on shared keys, but only while a user is logged in.
     */
    private final Map<String, String> extraParams = new HashMap<>();

    /**
     * Merged last by mergeParams: a non-empty value replaces the built value and an empty or null
     * value removes the key.
     */
    private final Map<String, String> cookieParams = new HashMap<>();

    /**
     * Returns the common parameters plus signtimestamp and signature; the caller's parameters,
     * with guid added, are only used for signing and are not in the result.
     */
    public Map<String, String> signRequest(Map<String, String> params) {
        Map<String, String> signtimestampParams = new HashMap<>();
        if (params != null) {
            signtimestampParams.putAll(params);
        }
        Map<String, String> signParams = buildCommonParams();
        // Whole seconds, truncated: 1234567890 ms gives "1234567".
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        String signature = "";
        try {
            // 缺少 KWKeyUtils 时签名为空
            Class.forName("com.quarinex.ss.util.encryption.KWKeyUtils");
            signtimestampParams.put("guid", signParams.get("guid"));
            // The signature has the form "1_" followed by the key computed from the parameters,
            // timestamp and debug flag.
            signature = String.valueOf(1).concat("_").concat(KWKeyUtils.getNetworkKey(signtimestampParams, timestamp, UVBaseApplication.Companion.isDebug()));
        } catch (ClassNotFoundException e) {
            /* ignore */
        }
        signParams.put("signtimestamp", timestamp);
        signParams.put("signature", signature);

        return signParams;
    }

    /**
     * tracksessionid is added only when a track client is registered; trackappid and trackplatform
     * are always set, empty if the value is missing.
     */
    public Map<String, String> getTrackParams() {
        Map<String, String> trackParams = buildCommonParams();
        IKWTrackClient iKWTrackClient = Internal.getInstance().getTrackClient();
        if (iKWTrackClient != null) {
            putIfNotEmpty(trackParams, "tracksessionid", iKWTrackClient.getSessionId());
        }
        putIfNotEmpty(trackParams, "trackappid", AppConfig.getString("trackAppId"));
        putIfNotEmpty(trackParams, "trackplatform", "02");
        return trackParams;
    }

    /**
     * Builds a new map on each call. Any exception stops the build and the keys added so far are
     * returned.
     */
    private Map<String, String> buildCommonParams() {
        UVBaseApplication baseApplication = UVBaseApplication.instance;
        Map<String, String> signParams = new HashMap<>();
        try {
            putIfNotEmpty(signParams, "source", "android");
            putIfNotEmpty(signParams, "guid", ScreenUtil.getGuid(baseApplication));
            putIfNotEmpty(signParams, "channel", AppUtil.getMetaData(baseApplication, "APP_CHANNEL"));
            putIfNotEmpty(signParams, "version", AppUtil.getVersionName(baseApplication));
            putIfNotEmpty(signParams, "version_code", String.valueOf(AppUtil.getVersionCode(baseApplication)));
            putIfNotEmpty(signParams, "appcode", AppInfo.getAppCode());
            putIfNotEmpty(signParams, "device_os", String.valueOf(Build.VERSION.SDK_INT));
            putIfNotEmpty(signParams, "s_version", "1");
            putIfNotEmpty(signParams, "s_source", "1");
            putIfNotEmpty(signParams, "scene", "b");
            putIfNotEmpty(signParams, "_platform_num", LoginSessionCache.getInstance().getPlatformNum());
            if (AppInfo.isLSGCApp()) {
                signParams.put("onlinestorecode", AppInfo.getOnlineStoreCode(""));
                //带上角色信息
                signParams.put("roles", LoginSessionCache.getInstance().getUserRoleDept());
            }
            //如果有设置门店，要加上
            if (PrefsUtil.contains("storeCode")) {
                // Presence of the key marks a store choice: an empty value sends isAll=1 with no
                // store_code, a non-empty one sends isAll=0 plus store_code; without the key
                // neither is sent.
                String storeCode = PrefsUtil.getString("storeCode");
                if (TextUtils.isEmpty(storeCode)) {
                    putIfNotEmpty(signParams, "isAll", "1");
                } else {
                    putIfNotEmpty(signParams, "isAll", "0");
                    putIfNotEmpty(signParams, "store_code", storeCode);
                }
            }
            LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
            // Without a model holding a non-empty user id, all session fields, extraParams and
            // cookieParams are skipped.
            if (lsLoginInfoModel != null && !TextUtils.isEmpty(lsLoginInfoModel.getUserId())) {
                putIfNotEmpty(signParams, "sso_user_id", lsLoginInfoModel.getSso_user_id());
                putIfNotEmpty(signParams, "sso_user_name", lsLoginInfoModel.getSso_user_name());
                putIfNotEmpty(signParams, "sso_login_name", lsLoginInfoModel.getSso_login_name());
                putIfNotEmpty(signParams, "sso_token", lsLoginInfoModel.getSso_token());
                if (AppInfo.isLSGCApp()) {
                    String employeetitle = LoginSessionCache.getInstance().getEmployeeTitle();
                    // A null or empty title is sent as an empty value.
                    signParams.put("employeetitle", TextUtils.isEmpty(employeetitle) ? "" : URLEncoder.encode(employeetitle, "UTF-8"));
                    signParams.put("tenantProdTypeCode", !TextUtils.isEmpty(lsLoginInfoModel.getTenantProdTypeCode()) ? lsLoginInfoModel.getTenantProdTypeCode() : "");
                    signParams.put("Application", AppInfo.getTrackApplication());
                }
                putIfNotEmpty(signParams, "userId", lsLoginInfoModel.getUserId());
                putIfNotEmpty(signParams, "token", lsLoginInfoModel.getToken());
                putIfNotEmpty(signParams, "deptCode", lsLoginInfoModel.getDeptCode());
                putIfNotEmpty(signParams, "code", lsLoginInfoModel.getCode());
                putIfNotEmpty(signParams, "roleType", lsLoginInfoModel.getRoleType());
                putIfNotEmpty(signParams, "sysnoid", lsLoginInfoModel.getPlatformNum());

                putIfNotEmpty(signParams, "prid", lsLoginInfoModel.getPrid());
                putIfNotEmpty(signParams, "mUid", lsLoginInfoModel.getMUid());
                putIfNotEmpty(signParams, "cUid", lsLoginInfoModel.getcUid());
                putIfNotEmpty(signParams, "phone", lsLoginInfoModel.getMobile());
                putIfNotEmpty(signParams, "businessType", lsLoginInfoModel.getBusinessType());
                putIfNotEmpty(signParams, "miniAppType", Integer.toString(lsLoginInfoModel.getMiniAppType()));
                String roleCode = lsLoginInfoModel.getRoleCode();
                // Falls back to the account's stored RoleInfo and writes its code back into the
                // cached model, so later builds can use it directly.
                if (TextUtils.isEmpty(roleCode)) {
                    RoleInfo roleInfo = ObjectPreferences.getAccountObject(RoleInfo.class);
                    if (roleInfo != null) {
                        roleCode = roleInfo.getRoleCode();
                        lsLoginInfoModel.setRoleCode(roleCode);
                    }
                }
                putIfNotEmpty(signParams, "roleCode", roleCode);
                // URL-encoded as UTF-8, so a space becomes "+"; the key is left out when the name
                // is empty.
                if(!TextUtils.isEmpty(lsLoginInfoModel.getName())) {
                    putIfNotEmpty(signParams, "username", URLEncoder.encode(lsLoginInfoModel.getName(), "UTF-8"));
                }
                // Order matters: extraParams overwrite login fields with the same key, and
                // cookieParams go last so they override or delete anything above.
                signParams.putAll(extraParams);
                mergeParams(cookieParams, signParams);
            }
        } catch (Exception e) {
        }
        return signParams;
    }

    private void mergeParams(Map<String, String> oldParams, Map<String, String> newParams) {
        if (oldParams == null){
            return ;
        }
        // Example: cookieParams {scene=c, phone=} turns scene from "b" into "c" and removes phone
        // from the result.
        for (String key : oldParams.keySet()) {
            if (TextUtils.isEmpty(oldParams.get(key))) {
                newParams.remove(key);
            } else {
                newParams.put(key, oldParams.get(key));
            }
        }
    }

    /**
     * The key is always written; null or empty values become "", so the key is still sent.
     */
    private static void putIfNotEmpty(Map<String, String> params, String key, String value) {
        params.put(key,  TextUtils.isEmpty(value) ? "" : value);
    }

    public static CookieParamManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Deprecated
    public void setLoginInfoField(String name, String data) {
        // A new model is marked externally created and gets cached only if name matches one of its
        // fields.
        LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        if (lsLoginInfoModel == null) {
            lsLoginInfoModel = new LSLoginInfoModel();
            lsLoginInfoModel.setExternalCreate(true);
        }
        try {
            // serializeNulls keeps null fields in the JSON, so has(name) finds every model field,
            // not only those with values.
            Gson gson = new GsonBuilder().serializeNulls().create();
            String json = gson.toJson(lsLoginInfoModel);
            JSONObject jsonObject = new JSONObject(json);
            if (signedParamNames.contains(name)) {
                //禁止设置公共参数，仅允许设置LSLoginInfoModel对应的字段
                return;
            }
            // A model field gets "" for null data, then the JSON is read back into a new model
            // that replaces the cached one.
            if (jsonObject.has(name)) {
                jsonObject.put(name, data == null ? "" : data);
                lsLoginInfoModel = new GsonBuilder().create().fromJson(jsonObject.toString(), LSLoginInfoModel.class);
                LoginSessionCache.getInstance().setCacheLoginInfo(lsLoginInfoModel);
            } else {
                extraParams.put(name, data == null ? "" : data);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Goes into cookieParams, not extraParams; an empty or null value removes the key from later
     * logged-in results.
     */
    public void addExtraParam(String key, String value){
        cookieParams.put(key, value);
    }

    private CookieParamManager() {

    }

    public static class SingletonHolder {
        public static CookieParamManager INSTANCE = new CookieParamManager();

        private SingletonHolder() {
        }
    }
}
