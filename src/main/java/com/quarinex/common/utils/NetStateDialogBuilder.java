/*
 * Checks the device's connection before an action meant for Wi-Fi. show validates the three texts
 * and the callback, then acts on one of three cases: on Wi-Fi it calls onConfirm at once, on
 * another connected network it asks the user, and with no connection it offers the wireless
 * settings screen. Instances come only from create and are filled through the chained setters or
 * the public fields, so show must be called last because it reads them.
 */
package com.quarinex.common.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.manager.NetworkSwitchManager;
import com.quarinex.component.base.KidBaseActivity;

import listener.ConfirmDialogListener;

public class NetStateDialogBuilder{

    public String title;
    public String notWifiMessage;
    public String noNetMessage;
    public NetStateCallback callback;

    private NetStateDialogBuilder() {}
    public static NetStateDialogBuilder create(){
        return new NetStateDialogBuilder();
    }

    public void show(final KidBaseActivity activity){

        // All three texts must be non-empty even though one call uses only one message, and null
        // counts as empty.
        if(TextUtils.isEmpty(title) || TextUtils.isEmpty(notWifiMessage) || TextUtils.isEmpty(noNetMessage)){
            throw new IllegalArgumentException("titleRes, notWiFiMsgRes, noNetMsgRes不能为空");
        }

        if(callback == null){
            throw new IllegalArgumentException("netStateCheckCallback不能为null");
        }

        if(NetworkSwitchManager.getInstance().isAvailable()){
            if(!NetworkSwitchManager.getInstance().isWiFi()){
                // The device is connected but not on Wi-Fi, so the user's choice in the dialog is
                // passed unchanged to the callback.
                BaseConfirmDialog dialog = BaseConfirmDialog.newInstance(title, notWifiMessage,  true, new ConfirmDialogListener(){
                    @Override
                    public void onConfirm() {
                        callback.onConfirm();
                    }
                    @Override
                    public void onCancel() {
                        callback.onCancel();
                    }
                });
                dialog.show(activity.getSupportFragmentManager(), null);
            }else{
                // On Wi-Fi no dialog appears and onConfirm runs synchronously inside show.
                callback.onConfirm();
            }
        }else{
            // With no connection, cancelling only closes the dialog, so the callback's onCancel is
            // never reached in this case.
            BaseConfirmDialog dialog = BaseConfirmDialog.newInstance(title, noNetMessage,  true, new ConfirmDialogListener(){
                @Override
                public void onConfirm() {
                    // A true result from onOpenSettings means the caller handled it, and the
                    // system wireless settings screen then stays closed.
                    if(!callback.onOpenSettings()){
                        activity.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                    }
                }
                @Override
                public void onCancel() {
                }
            });
            dialog.setVisible(false).show(activity.getSupportFragmentManager(), null);
        }

    }

    public NetStateDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public NetStateDialogBuilder setNotWifiMessage(String notWifiMessage) {
        this.notWifiMessage = notWifiMessage;
        return this;
    }

    public NetStateDialogBuilder setNoNetMessage(String noNetMessage) {
        this.noNetMessage = noNetMessage;
        return this;
    }

    public NetStateDialogBuilder setCallback(NetStateCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface NetStateCallback{
        void onConfirm();
        void onCancel();

        /**
         * 无网络时点击确认按钮
         * @return true 表示已自行处理，不再打开系统网络设置
         */
        boolean onOpenSettings();
    }
}
