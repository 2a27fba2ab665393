/*
 * Wraps the Umeng analytics SDK. The constructor configures the SDK once, and callers then report
 * page starts and ends, custom events and pause/resume lifecycle through MobclickAgent. The
 * context given at construction is kept as a fallback for events whose source object yields no
 * context. Page tracking is set to manual, so page names reach the SDK only through
 * pageStart/pageEnd and the Fragment and View branches of onResume/onPause.
 */
package com.quarinex.statistics.client;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.analytics.UmengConfig;

import com.quarinex.component.util.LogUtil2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

class UmengTracker {
    /**
     * Prepended to a non-empty channel to form the page name, e.g. channel "home" gives "H5-home".
     */
    private final String prefix = "H5-";
    private Context context;

    public UmengTracker(Context context, boolean isDebug) {
        init(context, isDebug);
    }

    /**
     * Joins the SDK's device id and MAC with two spaces between them; if context is null or either
     * lookup throws, the missing part appears as the text null. Used only for the debug log line
     * in init.
     */
    public static String getDeviceInfo(Context context) {
        String device_id = null;
        String mac = null;
        if (context != null) {
            try {


                device_id = DeviceConfig.getDeviceIdForGeneral(context);
                mac = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }

        }
        return device_id + "  " + mac;
    }

    /**
     * setLogEnabled runs before UMConfigure.init so the logging setting is in place when the SDK
     * starts; the channel passed is "Umeng-Debug" in debug mode and "Umeng" otherwise.
     */
    private void init(Context context, boolean isDebug) {
        this.context = context;
        UMConfigure.setLogEnabled(isDebug);
        String umengAppKey = UmengConfig.getAppKey(context);
        String fixMessageSecret = UmengConfig.getMessageSecret(context);

        UMConfigure.init(context, umengAppKey, isDebug ? "Umeng-Debug" : "Umeng", UMConfigure.DEVICE_TYPE_PHONE, fixMessageSecret);


        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        LogUtil2.log("UmengTracker.umeng appKey: " + umengAppKey);
        LogUtil2.log("UmengTracker.device info: " + getDeviceInfo(context));
    }

    /**
     * Calls UMConfigure's non-public static setWraperType by reflection; every failure, including
     * a missing class or method, is only printed, so callers never see an exception.
     */
    public static void invokeSetWrapperType(String wrapperType, String wrapperVersion) {
        try {
            Class<?> clazz = Class.forName("com.umeng.commonsdk.UMConfigure");
            Method setWrapperType = clazz.getDeclaredMethod("setWraperType"
                    , String.class, String.class);
            setWrapperType.setAccessible(true);
            setWrapperType.invoke(null, wrapperType, wrapperVersion);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A non-empty channel replaces name, so name is used only when channel is empty; when both are
     * empty nothing is reported.
     */
    public void pageEnd(String name, String channel, WebView webView) {
        if (!TextUtils.isEmpty(channel)) {
            name = prefix + channel;
        }
        if (!TextUtils.isEmpty(name)) {
            MobclickAgent.onPageEnd(name);
        }
    }


    /**
     * Same naming rule as pageEnd, so a start and an end given the same name and channel refer to
     * one page.
     */
    public void pageStart(String name, String channel, WebView webView) {
        if (!TextUtils.isEmpty(channel)) {
            name = prefix + channel;
        }
        if (!TextUtils.isEmpty(name)) {
            MobclickAgent.onPageStart(name);
        }
    }


    /**
     * Resolves a context from the caller: an Activity itself, a Fragment's host activity, a View's
     * context, or else the constructor's context. A Fragment with no activity gives null and the
     * event is dropped. The application context is what reaches the SDK.
     */
    public void onEvent(Object obj, String event_name, Map<String, Object> params) {
        Context context = null;
        if (obj instanceof Activity) {
            context = (Activity) obj;
        } else if (obj instanceof Fragment) {
            context = ((Fragment) obj).getActivity();
        } else if (obj instanceof View) {
            context = ((View) obj).getContext();
        } else {
            context = this.context;
        }
        if (context != null) {
            MobclickAgent.onEventObject(context.getApplicationContext(), event_name, params);
        }
    }


    /**
     * Activities end a session via onPause; Fragments and Views end a page named by their class
     * name, matching onResume; any other type is ignored.
     */
    public void onPause(Object obj) {
        if (obj instanceof Activity) {
            MobclickAgent.onPause((Activity) obj);
        } else if (obj instanceof Fragment) {
            MobclickAgent.onPageEnd(obj.getClass().getName());
        } else if (obj instanceof View) {
            MobclickAgent.onPageEnd(obj.getClass().getName());
        }
    }


    /**
     * Mirror of onPause; only obj is read.
     */
    public void onResume(Object obj, String channel, String desc, String appkey, String del_exist) {
        if (obj instanceof Activity) {
            MobclickAgent.onResume((Activity) obj);
        } else if (obj instanceof Fragment) {
            MobclickAgent.onPageStart(obj.getClass().getName());
        } else if (obj instanceof View) {
            MobclickAgent.onPageStart(obj.getClass().getName());
        }
    }
}
