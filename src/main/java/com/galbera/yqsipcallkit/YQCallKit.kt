/*
 * Lazily created singleton that adds account, connection and per-call actions to
 * CallKitController. init must store the Application before the first login. Otherwise login
 * throws once it finds the SDK not yet initialised. login copies credentials into yqConfig, sets
 * up the client configuration once and then connects. Call actions look up call info by id and do
 * nothing when none exists.
 */
package com.galbera.yqsipcallkit

import android.app.Application
import com.jaltatia.clientservices.common.SignalingServer

/**
 * sipKit
 */
class YQCallKit private constructor() : CallKitController() {
    private var application: Application? = null

    // 连接服务
    private fun connectClient(): Boolean {
        // 如果还没有初始化
        if (null == sdkManager?.getUser()) {
            if (!sdkManager.isClientShuted()) {
                sdkManager.createUser()
            }
        } else {
            // 通知清理sip服务
            sdkManager.setExit(false)
            sdkManager.logout(sdkManager.isUserLoggedIn())
        }
        // The value is read right after the create or logout step; login ignores it.
        return sdkManager.isUserLoggedIn()
    }


    /**
     * 初始化SDK的核心application
     */
    fun init(application: Application) {
        this.application = application

        yqConfig.application = application
    }

    /**
     * sip账号登出退出application
     */
    fun exit() {
        // Sets the exit flag true before logging out, while connectClient clears it before the
        // same logout call.
        sdkManager.setExit(true)
        sdkManager.logout(sdkManager.isUserLoggedIn())
    }

    /**
     * sip账号登陆
     */
    fun login(
        sipAddress: String,
        port: Int,
        transportType: SignalingServer.TransportType,
        domain: String,
        account: String,
        password: String,
        productName: String
    ) {
        yqConfig.address = sipAddress
        yqConfig.port = port
        yqConfig.transportType = transportType
        yqConfig.domain = domain
        yqConfig.extension = account
        yqConfig.password = password
        yqConfig.productName = productName
        // Client configuration runs only before the SDK is initialised, so the Application is
        // required only on that first login.
        if (!sdkManager.isAlreadyInit()) {
            val app = application ?: throw IllegalStateException("请调用init方法传入application")
            app.let {
                sdkManager.setupClientConfiguration(it)
            }
        }
        connectClient()

    }


    /**
     * 通话中发送多音 如 【* # 】
     * @param callId 通话对象
     * @param dtmf  多音字符
     */
    fun sendDtmf(callId: Int, dtmf: Char) {
        sdkManager.sendDtmf(callId, dtmf)
    }


    /**
     * 挂断电话
     * @param callId 通话对象
     */
    fun endCall(callId: Int) {
        sdkManager.getCallInfo(callId)?.call?.end()
    }


    /**
     * 拨号
     * @param calledNumber 拨打的号码
     * @param isVideoCall 是否视频
     */
    fun makeCall(calledNumber: String, isVideoCall: Boolean = false) {
        // 创建callInfo
        sdkManager.createCallInfo(calledNumber)?.let {
            // The video flag must be set before startCall, which uses the same call info.
            it.setVideoCall(isVideoCall)
            sdkManager.startCall(it)
        }
    }


    /**
     * 接通前设置是否需要使用视频
     * @param callId 通话对象
     * @param isVideoCall 是否视频通话
     */
    fun setVideoCall(callId: Int, isVideoCall: Boolean = false) {
        sdkManager.getCallInfo(callId)?.let {
            // Besides setting the flag, this also calls startCall, the same step answerCall uses.
            it.setVideoCall(isVideoCall)
            sdkManager.startCall(it)
        }
    }


    /**
     * 接听来电
     * @param callId 通话对象
     */
    fun answerCall(callId: Int) {
        sdkManager.getCallInfo(callId)?.let {
            sdkManager.startCall(it)
        }
    }


    /**
     * 拒接来电
     * @param callId 通话对象
     */
    fun rejectCall(callId: Int) {
        sdkManager.getCallInfo(callId)?.let {
            // Denies with a null argument; nothing happens if the call info has no call.
            it.call?.deny(null)
        }
    }

    /**
     * 判断是否是登陆状态
     */
    fun isLogin(): Boolean {
        return sdkManager.isUserLoggedIn()
    }


    /**
     * 停止客户端
     */
    fun shutdownClient() {
        sdkManager.setExit(true)
        sdkManager.shutdownClient()
    }

    companion object {
        private const val TAG2 = "YQCallKit"

        /**
         * SYNCHRONIZED lazy init plus the private constructor keeps one instance even with
         * concurrent first access.
         */
        val instance: YQCallKit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            YQCallKit()
        }
    }
}
