/*
 * Base channel for sharing to WeWork: share builds an IWWAPI from the application context and runs
 * checkWeWorkReady. It then either reports finish right away or calls shareToWeWorkApp, which
 * subclasses override to send real content. The appId, agentId and schema fields are public so
 * that subclasses can copy them into outgoing messages.
 */
package com.quarinex.kwmoduleshare.impl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;

import share2.ShareCallback;
import share3.ShareParamBox;

public class WeWorkAppShare extends BaseShareChannel {

    public String appId;
    public String agentId;
    public String schema;


    public WeWorkAppShare(String appId, String agentId, String schema) {
        super(null);
        this.appId = appId;
        this.agentId = agentId;
        this.schema = schema;
    }


    @Override
    public boolean share(Fragment fragment, ShareParamBox data, String userId, ShareCallback callback) {
        IWWAPI api = WWAPIFactory.createWWAPI(Utils.getApp());
        // When a readiness check fails, the user has already seen a toast, and the callback still
        // gets onShareFinish so the share flow ends.
        if (!checkWeWorkReady(api)) {
            if (callback != null) {
                callback.onShareFinish();
            }
            return true;
        }
        shareToWeWorkApp(api, fragment, data.getShareEntity(), callback);
        return true;
    }


    @Override
    public boolean isAvailable(Context context) {
        // All three ids must be non-null and non-empty; a single missing id makes the channel
        // unavailable.
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(agentId) && !TextUtils.isEmpty(schema);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each failure showing its own
     * toast: API level 21 or higher, app installed, sendMessage supported, then registerApp with
     * schema, which is attempted only once the app is known to be present.
     */
    public boolean checkWeWorkReady(IWWAPI api) {
        // 系统版本不低于21
        if (Build.VERSION.SDK_INT < 21) {
            ToastUtils.showShort("\u624b\u673a\u7cfb\u7edf\u8fc7\u4f4e\uff0c\u4e0d\u652f\u6301\u4f01\u4e1a\u5fae\u4fe1\u5206\u4eab");
            return false;
        }

        // isWWAppInstalled判断企业微信是否安装
        if (!api.isWWAppInstalled()) {
            ToastUtils.showShort("\u8bf7\u5b89\u88c5\u4f01\u4e1a\u5fae\u4fe1");
            return false;
        }

        // isWWAppSupportAPI判断企业微信是否支持sendMessage接口
        if (!api.isWWAppSupportAPI()) {
            ToastUtils.showShort("\u4e0d\u652f\u6301\u7684\u4f01\u4e1a\u5fae\u4fe1API");
            return false;
        }

        if (!api.registerApp(schema)) {
            ToastUtils.showShort("\u4f01\u4e1a\u5fae\u4fe1\u6ce8\u518c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            return false;
        }
        return true;
    }

    //自定义分享流程
    public void shareToWeWorkApp(IWWAPI api, Fragment fragment, ShareEntity shareEntity, ShareCallback callback) {
        // The base behaviour only opens the WeWork app without sending any content, then reports
        // finish.
        api.openWWApp();
        if (callback != null) {
            callback.onShareFinish();
        }
    }

    @Override
    public int getIcon() {
        return R.drawable.share_icon_wework;
    }

    @Override
    public int getTitle() {
        return R.string.share_wework_app;
    }

    @Override
    public String getChannel() {
        return "17";
    }
}
