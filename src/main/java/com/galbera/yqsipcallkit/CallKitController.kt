/*
 * Base class that routes UI and call actions to one shared SdkManager and keeps call settings in
 * one YQConfig. It holds the video plane views used by the start, stop and destroy methods. It
 * keeps the SIP state and converse listener registries, which return copied lists. It also manages
 * a single headset broadcast receiver. Config setters return YQCallKit.instance so they can be
 * chained. Views must be destroyed and the receiver unregistered by the caller, since destroying
 * views does not stop the camera.
 */
package com.galbera.yqsipcallkit

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jaltatia.clientservices.call.CallCompletionHandler
import com.jaltatia.clientservices.call.CallException
import com.jaltatia.clientservices.user.User
import com.galbera.yqsipcallkit.brocast.HeadsetBroadcastReceiver
import com.galbera.yqsipcallkit.entity.CameraType
import com.galbera.yqsipcallkit.entity.YQJaltatiaLogLevel
import com.galbera.yqsipcallkit.entity.YQConfig
import com.galbera.yqsipcallkit.NetworkQualityMonitor
import com.galbera.yqsipcallkit.SignalLevelListener
import com.galbera.yqsipcallkit.widget.YQPlaneView
import com.galbera.yqsipcallkit.wrapper.SdkManager
import listener.SipStateChangeListener
import listener.YQConverseListener
import log.Logger
import java.util.Hashtable

/**
 * sip jaltatia 通话回调分发类
 */
open class CallKitController {
    companion object {
        private const val TAG = "YQCallKitController"
    }

    /**
     * Non-null only between registerHeadsetReceiver and unregisterHeadsetReceiver, so it also
     * marks whether a receiver is currently registered.
     */
    private var headsetReceiver: HeadsetBroadcastReceiver? = null
    /**
     * Every call, camera and view operation in this class and in YQCallKit goes through this one
     * instance.
     */
    val sdkManager = SdkManager()
    /**
     * Keyed by listener.toString(), so two listeners with equal toString results replace each
     * other; Hashtable methods are synchronized.
     */
    private val sipStateChangeListenerMap =
        Hashtable<String, SipStateChangeListener>()
    private val yqConverseListenerMap =
        Hashtable<String, YQConverseListener>()
    /**
     * Setters below write only here; setCallMuted also writes here, but only after the SDK
     * confirms.
     */
    val yqConfig = YQConfig()

    /**
     * Used by onStart when it opens the camera; the outcome is only logged, never reported back to
     * the caller.
     */
    class OnStartCallback : Callback() {
        override fun onError(e: Throwable?) {
            Logger.log(TAG, "onStart error ${e?.localizedMessage}")
        }

        override fun onSuccess() {
            Logger.log(TAG, "onStart success")
        }
    }

    /**
     * 添加视频view
     */
    fun setYQPlaneView(vararg yqPlaneViews: YQPlaneView) {
        // Views are appended, never replaced; only destroyYQPlaneViews empties the list.
        sdkManager.yqPlaneViews.addAll(yqPlaneViews)
    }

    /**
     * 停止所有视频view
     * @param byWayStopCamera 是否本地关闭摄像头
     */
    fun onStop(byWayStopCamera: Boolean? = null) {
        for (view in sdkManager.yqPlaneViews) {
            view.onStop()
        }
        // Null and false both leave the camera running; only true stops it.
        byWayStopCamera?.let {
            if (it) {
                sdkManager.stopCamera()
            }
        }
    }

    /**
     * 开启所有视频view
     * @param byWayOpenCamera 是否本地打开摄像头
     */
    fun onStart(byWayOpenCamera: Boolean? = null) {
        for (view in sdkManager.yqPlaneViews) {
            view.onStart()
        }
        // Only true starts the camera; success or failure is just logged through OnStartCallback.
        byWayOpenCamera?.let {
            if (it) {
                sdkManager.startCamera(OnStartCallback())
            }
        }
    }

    /**
     * 销毁所有视频view
     * 不会关闭摄像头需要手动关闭
     */
    fun destroyYQPlaneViews() {
        // Removal goes through the iterator so each view can be dropped while the list is being
        // walked.
        val iterator = sdkManager.yqPlaneViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().destroy()
            iterator.remove()
        }
    }

    /**
     * 生命周期结束
     */
    fun release() {
        sdkManager.release()
    }

    /**
     * 注册耳机事件接收广播
     * @param context Context
     * @param stateChange 耳机变化回调
     */
    fun registerHeadsetReceiver(
        context: Context,
        stateChange: HeadsetBroadcastReceiver.HeadsetStateListener
    ) {

        // The first call creates and registers the receiver; later calls only swap the listener,
        // so the filter is registered once and the context of later calls is ignored.
        if (headsetReceiver == null) {
            headsetReceiver = HeadsetBroadcastReceiver(
                sdkManager = sdkManager,
                stateChange = stateChange
            )
            // Covers wired headset plug events, Bluetooth adapter on and off, device ACL connect
            // and disconnect, and A2DP connection changes.
            val filter =
                IntentFilter().apply {
                    addAction(Intent.ACTION_HEADSET_PLUG)
                    addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                    addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
                    addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                    addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                }
            context.registerReceiver(headsetReceiver, filter)
        } else {
            headsetReceiver?.stateChange = stateChange
        }
    }


    /**
     * 解注册耳机监听广播
     * @param context Context
     */
    fun unregisterHeadsetReceiver(context: Context) {
        // Does nothing if never registered; clearing the field lets a later register create a
        // fresh receiver and prevents a second unregister, which Android rejects.
        headsetReceiver?.let {
            context.unregisterReceiver(it)
            headsetReceiver = null
        }
    }

    /**
     * 登陆sip账号
     */
    fun login(callback: Callback) {
        sdkManager.login(callback)
    }

    /**
     * 获取user对象
     */
    fun getUser(): User? {
        return sdkManager.getUser()
    }

    /**
     * 释放通话
     */
    fun releaseCall(callId: Int) {
        sdkManager.releaseCall(callId)
    }


    /**
     * 话机的mute状态
     * @param callId 通话对象
     * @param isMuted 是否静音
     * @param callback 回调
     */
    fun setCallMuted(
        callId: Int,
        isMuted: Boolean,
        callback: Callback
    ) {
        // muteAudio changes only on success, so yqConfig follows the last confirmed state; on
        // error it keeps its old value.
        sdkManager.setCallMuted(callId, isMuted, object : CallCompletionHandler {
            override fun onSuccess() {
                yqConfig.muteAudio = isMuted
                callback.onSuccess()
            }

            override fun onError(error: CallException?) {
                callback.onError(error)
            }
        })
    }

    /**
     * 添加sip电话状态改变监听
     */
    fun addSipStateChangeListener(
        listener: SipStateChangeListener
    ) {
        // With the default toString, which includes an identity hash, separate instances usually
        // get separate keys, and adding the same instance twice keeps one entry.
        val tag = listener.toString()
        sipStateChangeListenerMap[tag] = listener
    }

    /**
     * 删除电话状态改变监听
     */
    fun removeSipStateChangeListener(
        listener: SipStateChangeListener
    ) {
        val tag = listener.toString()
        // 如果包含这条关系　则移除
        if (sipStateChangeListenerMap.containsKey(tag)) {
            sipStateChangeListenerMap.remove(tag)
        }
    }


    /**
     * 网络信号变化监听
     */
    fun setSignalLevelListener(listener: SignalLevelListener) {
        NetworkQualityMonitor.setSignalLevelListener(listener)
    }

    /**
     * 添加会议物理名称及扩展号码监听
     */
    fun addYqConverseListener(listener: YQConverseListener) {
        // Uses the same toString keying as the SIP state listeners, so the same collision and
        // duplicate rules apply.
        listener.toString().apply { yqConverseListenerMap[this] = listener }
    }

    /**
     * 删除会议物理名称及扩展号码监听
     */
    fun removeYqConverseListener(listener: YQConverseListener) {
        listener.toString().apply {
            if (yqConverseListenerMap.containsKey(this)) {
                yqConverseListenerMap.remove(this)
            }
        }
    }

    /**
     * 返回现有的sip电话状态变化监听
     */
    fun getSipStateChangeListenerList(): List<SipStateChangeListener> {
        // Returns a new list, so callers can iterate while listeners are added or removed; order
        // follows the Hashtable, not insertion.
        return sipStateChangeListenerMap.values.toList()
    }

    /**
     * 返回现有的会议物理名称及扩展号码监听
     */
    fun getYqConverseListenerList(): List<YQConverseListener> {
        return yqConverseListenerMap.values.toList()
    }

    /**
     * 设置日志收集级别
     * @param level SDK日志收集级别
     */
    fun setLogcatLevel(@YQJaltatiaLogLevel level: Int): YQCallKit {
        // Chainable, for example YQCallKit.instance.setLogcatLevel(level).setHandsFree(true); only
        // the config changes, and nothing is sent to the SDK here.
        yqConfig.logcatLevel = level
        return YQCallKit.instance
    }

    /**
     * 设置摄像头
     * @param cameraType 前置或者后置
     */
    fun setCameraType(@CameraType cameraType: Int): YQCallKit {
        yqConfig.cameraType = cameraType
        return YQCallKit.instance
    }

    /**
     * 设置是否免提
     * @param handsfree 是否免提
     */
    fun setHandsFree(handsfree: Boolean): YQCallKit {
        yqConfig.handsFree = handsfree
        return YQCallKit.instance
    }

    /**
     * 设置麦克风静音
     * @param mute 是否静音
     */
    fun setMuteAudio2(mute: Boolean): YQCallKit {
        // Unlike setCallMuted, this only records the flag and makes no SDK call.
        yqConfig.muteAudio = mute
        return YQCallKit.instance
    }

    /**
     * 是否本地视频激活状态
     * @param callId 通话对象
     */
    fun isLocalVideoActive(callId: Int): Boolean {
        // Returns false when no call info exists for the id.
        return sdkManager.getCallInfo(callId)?.localVideoActive ?: false
    }

    /**
     * 开启摄像头
     */
    fun startCamera(callback: Callback) {
        sdkManager.startCamera(callback)
    }

    /**
     * 关闭摄像头
     */
    fun stopCamera() {
        sdkManager.stopCamera()
    }


    /**
     * 进度回调
     */
    open class Callback {
        /**
         * Both default to no-ops, so subclasses override only the outcome they care about.
         */
        open fun onSuccess() {}
        open fun onError(e: Throwable?) {}
    }
}
