/*
 * Audio manager variant that sends device enumeration and device-change callbacks straight to the
 * inherited mAudioManager, and decides whether telecom mode is on by checking whether this app
 * owns a registered phone account.
 */
package com.jaltatia.clientservices.media;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Build;
import android.os.Handler;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.List;

@TargetApi(23)
public class VantageAudioManager extends AndroidAudioManager {
    public VantageAudioManager(Context context) {
        super(context);
    }

    @Override
    public AudioDeviceInfo[] getDevices(int flags) {
        return mAudioManager.getDevices(flags);
    }

    @Override
    public boolean isTelecomModeEnabled()
    {
        boolean bTelecomModeEnabled = false;

        // Self-managed phone accounts need API 26, so earlier versions always report telecom mode
        // as off.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            // Without READ_PHONE_STATE the account lists are not read and the result stays false.
            int result = mContext.checkSelfPermission( Manifest.permission.READ_PHONE_STATE );
            if( result == PackageManager.PERMISSION_GRANTED ) {
                TelecomManager telecomManager =
                        (TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE);
                final String packageName = mContext.getPackageName();
                List<PhoneAccountHandle> allPhoneAccountHandleList =
                        telecomManager.getCallCapablePhoneAccounts();
                // Call-capable and self-managed accounts are merged so an account of either kind
                // can match.
                allPhoneAccountHandleList.addAll(
                        telecomManager.getSelfManagedPhoneAccounts());
                // A match is any account whose component belongs to this app's package; the loop
                // does not stop early, so several matching accounts each log the message.
                for (PhoneAccountHandle phoneAccountHandle : allPhoneAccountHandleList) {
                    if (phoneAccountHandle.getComponentName().getPackageName().equals(
                            packageName)) {
                        mLog.logI("isTelecomModeEnabled", "Telecom mode enabled");
                        bTelecomModeEnabled = true;
                    }
                }
            }
        }

        return bTelecomModeEnabled;
    }

    @Override
    public void registerAudioDeviceCallback(	 AudioDeviceCallback callback, Handler handler )
    {
        mAudioManager.registerAudioDeviceCallback( callback, handler );
    }

    @Override
    public void unregisterAudioDeviceCallback(AudioDeviceCallback callback)
    {
        mAudioManager.unregisterAudioDeviceCallback( callback );
    }

}
