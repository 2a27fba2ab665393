/*
 * Single shared manager that starts a SIP call, opens the call screen and shows the connection in
 * a floating window. loginWithModel stores the user, creates a VoiceCallManager2 to place the
 * call, launches VoiceCallActivity and observes the connection status. The observer updates the
 * window text and calls logout when the call ends. logout clears the user and SIP manager, which
 * lets a later loginWithModel start a new call.
 */
package com.quarinex.voicecall1

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.Utils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.function.bririrex.VoiceCallUserInfo
import com.quarinex.component.function.voicecallh5.VoiceCallLoginModel
import com.quarinex.component.function.voicecallh5.VoiceConnectStatus
import com.galbera.yqsipcallkit.YQCallKit
import floatwindow.FloatViewListener
import app.floatwindow.FloatWindowController
import voicecall.VoiceCallManager as IVoiceCallManager

class VoiceCallManager private constructor() : IVoiceCallManager {

    /**
     * Non-null only between loginWithModel and logout; the LiveData getters return null outside
     * that window.
     */
    private var sipManager: VoiceCallManager2? = null
    private var userInfo: VoiceCallUserInfo? = null
    private var connectStatus: VoiceConnectStatus? = null

    /**
     * The float window controller is built on first use, not when the singleton is created.
     */
    private val serviceLazy = lazy { FloatWindowController() }
    private val floatController: FloatWindowController
        get() = serviceLazy.value

    /**
     * The instance is created the first time instance is read.
     */
    object SingletonHolder {
        val sSingle = VoiceCallManager()
    }

    companion object {
        val instance: VoiceCallManager
            get() = SingletonHolder.sSingle
    }

    /**
     * 有悬浮窗权限时显示通话悬浮窗并关闭通话界面
     */
    override fun startCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(Utils.getApp()) && userInfo != null) {
                floatController.show(Utils.getApp())
                // Tapping the floating window reopens the call screen and removes the window.
                floatController.getFloatView()?.setFloatViewListener(object : FloatViewListener {
                    override fun onFloatClick() {
                        userInfo?.let {
                            login(Utils.getApp(), it)
                        }
                        floatController.dismiss()
                    }
                })
                // Tells the open call screen to close itself now that the floating window stands
                // in for it.
                EventBusHelper.post(CloseVoiceCallActivity())
            }
        }
    }

    /**
     * 跳转到通话界面
     */
    override fun login(context: Context, userInfo: VoiceCallUserInfo) {
        // Uses the application context with NEW_TASK, so the context argument is not used.
        val intent = Intent(Utils.getApp(), VoiceCallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("user_info", userInfo)
        Utils.getApp().startActivity(intent)
    }

    /**
     * 挂断电话
     */
    override fun hangUp() {

        // logout detaches the observer and hangs up before the call kit exits.
        logout()
        YQCallKit.instance.exit()

    }

    /**
     * 开始呼叫并登录，打开通话界面并观察连接状态
     * @param context context
     * @param userInfo 通话用户信息
     */

    override fun loginWithModel(context: Context, userInfo: VoiceCallUserInfo, sipInfo: VoiceCallLoginModel?) {
        // The lock and null check mean a second request while a call is active is ignored until
        // logout clears userInfo.
        synchronized(this) {
            if (this.userInfo == null) {
                this.userInfo = userInfo
                this.sipManager = VoiceCallManager2().apply {
                    makeCall(userInfo, sipInfo)
                }
                login(context, userInfo)
                // observeForever keeps this observer attached without a lifecycle owner, so logout
                // must remove it.
                sipManager?.connectStatusLiveData?.observeForever(statusObserver)
            }
        }
    }

    override fun logout() {
        userInfo = null
        sipManager?.connectStatusLiveData?.removeObserver(statusObserver)
        sipManager?.hangUp()
        // An IllegalArgumentException from dismissing is swallowed, so sipManager is still
        // cleared.
        try {
            floatController.dismiss()
        } catch (e: IllegalArgumentException) {

        }
        sipManager = null
    }

    /**
     * Forwards the flag and callback to the SIP manager's setMute; does nothing when no call is
     * active.
     */
    override fun requestPermission(open: Boolean, successCallback: () -> Unit) {
        sipManager?.setMute(open, successCallback)
    }

    override fun getVoiceCallLogin(): MutableLiveData<VoiceCallLoginModel>? {
        return sipManager?.loginLiveData
    }

    override fun getVoiceCallStateObserve(): MutableLiveData<VoiceConnectStatus>? {
        return sipManager?.connectStatusLiveData
    }

    private val statusObserver = object : Observer<VoiceConnectStatus> {
        override fun onChanged(status: VoiceConnectStatus) {
            // Stores the latest status before acting on it.
            connectStatus = status
            when (status) {
                is VoiceConnectStatus.WAIT_CONNECT -> {
                    floatController.setVoiceLength("等待中")
                }

                is VoiceConnectStatus.CONNECTING -> {

                }
                is VoiceConnectStatus.CONNECT_DURATION -> {

                    // Duration is treated as milliseconds: 3725000 gives 3725 s, which is 1 h with
                    // remainder 125, so "01:02:05". 125000 gives "02:05". A negative value
                    // contains '-', so its digit check fails and it is shown raw.
                    floatController.setVoiceLength(if (TextUtils.isDigitsOnly(status.duration.toString())) {
                        val totalSeconds = status.duration / 1000
                        val hours = totalSeconds / 3600
                        val remainder = totalSeconds % 3600
                        val minutes = remainder / 60
                        val seconds = remainder % 60
                        if (hours > 0) {
                            String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        } else {
                            String.format("%02d:%02d", minutes, seconds)
                        }
                    } else {
                        status.duration.toString()
                    })
                }
                is VoiceConnectStatus.CONNECT_END -> {
                    // The end of the call tears everything down, as an explicit hangUp does.
                    logout()
                }
                else -> {
                }

            }
        }
    }
}
