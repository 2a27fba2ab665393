/*
 * Wraps one SDK Client and at most one User. setupClientConfiguration must run first. createUser
 * then builds a UserConfiguration from YQConfig, and its asynchronous success stores the user,
 * attaches the dispatcher as registration and call listener, and starts registration. Each call is
 * wrapped in a CallInfo kept in dispatcher.callsMap under its call id: createCallInfo and
 * getCallInfo add entries, while releaseCall and release detach the dispatcher and remove them.
 * logout removes the user and, unless exit is set, creates a new one. A single lazily created
 * VideoCaptureController is shared with every view in yqPlaneViews.
 */
package com.galbera.yqsipcallkit.wrapper

import android.app.Application
import android.util.Log
import com.jaltatia.clientservices.call.CallCompletionHandler
import com.jaltatia.clientservices.call.DTMFType
import com.jaltatia.clientservices.call.VideoMode
import com.jaltatia.clientservices.client.Client
import com.jaltatia.clientservices.client.ClientConfiguration
import com.jaltatia.clientservices.client.CreateUserCompletionHandler
import com.jaltatia.clientservices.client.UserCreatedException
import com.jaltatia.clientservices.common.SignalingServer
import com.jaltatia.clientservices.media.AudioDevice
import com.jaltatia.clientservices.media.capture.VideoCamera
import com.jaltatia.clientservices.media.capture.VideoCaptureCompletionHandler
import com.jaltatia.clientservices.media.capture.VideoCaptureController
import com.jaltatia.clientservices.media.capture.VideoCaptureException
import com.jaltatia.clientservices.user.User
import com.jaltatia.clientservices.user.UserConfiguration
import com.galbera.yqsipcallkit.CallKitController
import com.galbera.yqsipcallkit.YQCallKit
import com.galbera.yqsipcallkit.entity.CameraType
import com.galbera.yqsipcallkit.entity.YQConfig
import com.galbera.yqsipcallkit.entity.YQJaltatiaLogLevel
import com.galbera.yqsipcallkit.forEachItem
import com.galbera.yqsipcallkit.widget.YQPlaneView
import model.CallInfo

/**
 * Drives the UC client SDK for the call kit: the client, the SIP user built from [YQConfig], the
 * calls and the camera. Every SDK event goes to [CallEventDispatcher].
 */
class SdkManager {

    companion object {
        private const val TAG = "SdkManager"
    }

    /** 视频控件 */
    val yqPlaneViews: MutableList<YQPlaneView> = ArrayList()

    private var client: Client? = null
    private var user: User? = null
    /**
     * Set by shutdownClient and cleared by setupClientConfiguration. It tells a shut-down client
     * apart from one never set up, since both leave client null.
     */
    private var clientShut = false

    /**
     * True when the user leaves (exit or shutdown); false when a logout is a reconnect, after
     * which the user is created and registered again.
     */
    private var exit = false
    private var videoCaptureController: VideoCaptureController? = null

    /**
     * Read on every access, so each createUser or startCamera uses the current YQCallKit
     * configuration.
     */
    private val yqConfig: YQConfig
        get() = YQCallKit.instance.yqConfig

    private val dispatcher: CallEventDispatcher
        get() = CallEventDispatcher.instance

    fun isAlreadyInit(): Boolean = client != null

    fun isClientShuted(): Boolean = clientShut

    fun getUser(): User? = user

    /**
     * Without a user this reports not logged in.
     */
    fun isUserLoggedIn(): Boolean = user?.isRegistered ?: false

    fun setExit(exit: Boolean) {
        this.exit = exit
    }

    /**
     * 创建 SDK 客户端
     */
    fun setupClientConfiguration(application: Application) {
        Client.setLogLevel(toClientLogLevel(yqConfig.logcatLevel))
        // The dispatcher is passed as the client's listener, so it receives client events.
        client = Client(ClientConfiguration(), application, dispatcher)
        clientShut = false
    }

    /**
     * 按配置创建 SIP 用户，创建成功后注册到服务器
     */
    fun createUser() {
        // Without a client the call does nothing and reports no error.
        val client = client ?: return
        val configuration = UserConfiguration().apply {
            signalingServer = SignalingServer(
                yqConfig.transportType,
                yqConfig.address,
                yqConfig.port,
                SignalingServer.FailbackPolicy.AUTOMATIC
            )
            userId = yqConfig.extension
            domain = yqConfig.domain
            password = yqConfig.password
            productName = yqConfig.productName
            // The dispatcher also answers the SDK's credential requests for this user.
            credentialProvider = dispatcher
        }
        client.createUser(configuration, object : CreateUserCompletionHandler {
            override fun onSuccess(user: User) {
                // This callback runs asynchronously; until it does, user stays null and login
                // reports an error.
                this@SdkManager.user = user
                user.addRegistrationListener(dispatcher)
                // If the user has no call service, the dispatcher gets no call events from it.
                user.callService?.addListener(dispatcher)
                user.start()
            }

            override fun onError(exception: UserCreatedException) {
                Log.e(TAG, "createUser failed: ${exception.message}")
                // Every state listener gets the same ErrorNotifier, and one that throws does not
                // keep the rest from being told.
                YQCallKit.instance.getSipStateChangeListenerList().forEachItem(ErrorNotifier(exception))
            }
        })
    }

    /**
     * 登陆：注册已创建的用户
     */
    fun login(callback: CallKitController.Callback) {
        val user = user
        if (user == null) {
            callback.onError(IllegalStateException("SIP user not created"))
            return
        }
        user.start()
        // Success is reported right after start; the registration result itself arrives later
        // through the dispatcher.
        callback.onSuccess()
    }

    /**
     * 登出并移除用户；不是退出时（[setExit] false）随后重新创建用户并注册
     * @param loggedIn 用户当前是否已注册
     */
    fun logout(loggedIn: Boolean) {
        val user = user ?: return
        // Only a registered user is stopped; otherwise the user is just detached and removed.
        if (loggedIn) {
            user.stop()
        }
        user.removeRegistrationListener(dispatcher)
        user.callService?.removeListener(dispatcher)
        client?.removeUser(user, false)
        // The field is cleared before createUser, so the new user from its onSuccess replaces it.
        // In between, isUserLoggedIn is false.
        this.user = null
        if (!exit) {
            createUser()
        }
    }

    fun shutdownClient() {
        client?.shutdown(true)
        client = null
        user = null
        // After this, isAlreadyInit is false and isClientShuted is true until the next
        // setupClientConfiguration.
        clientShut = true
    }

    /**
     * 为拨出号码创建通话
     */
    fun createCallInfo(calledNumber: String): CallInfo? {
        // Returns null when there is no user, no call service or no call created.
        val call = user?.callService?.createCall() ?: return null
        call.remoteAddress = calledNumber
        val callInfo = CallInfo(call)
        // The CallInfo is registered here so that later getCallInfo lookups return this same
        // object.
        dispatcher.callsMap.put(call.callId, callInfo)
        return callInfo
    }

    /**
     * 查找通话；来电第一次查到时登记
     */
    fun getCallInfo(callId: Int): CallInfo? {
        dispatcher.callsMap.get(callId)?.let { return it }
        // An incoming call not yet in the map is wrapped and registered on first lookup. An
        // unknown id with no matching call gives null.
        val call = user?.callService?.getCall(callId) ?: return null
        return CallInfo(call).also { dispatcher.callsMap.put(callId, it) }
    }

    /**
     * 拨出或接听通话
     */
    fun startCall(callInfo: CallInfo) {
        val call = callInfo.call ?: return
        // The listener and the video mode are set before accept or start, so events from the
        // call's first steps are not missed.
        call.addListener(dispatcher)
        call.setVideoMode(if (callInfo.isVideoCall) VideoMode.SEND_RECEIVE else VideoMode.DISABLE, null)
        if (call.isIncoming) {
            call.accept()
        } else {
            call.start()
        }
        // Set as soon as the call is accepted or started, not when it connects.
        callInfo.isCalling = true
    }

    fun releaseCall(callId: Int) {
        dispatcher.callsMap.get(callId)?.let {
            it.isCalling = false
            it.call?.removeListener(dispatcher)
        }
        // Removing an id that is not in the map changes nothing.
        dispatcher.callsMap.remove(callId)
    }

    fun setCallMuted(callId: Int, isMuted: Boolean, completionHandler: CallCompletionHandler) {
        // This goes through getCallInfo, so an unregistered incoming call is registered as a side
        // effect.
        val call = getCallInfo(callId)?.call
        if (call == null) {
            // The handler gets a null exception here, so its onError must accept null.
            completionHandler.onError(null)
            return
        }
        call.muteAudio(isMuted, completionHandler)
    }

    /**
     * 发送按键音，只接受 0-9 * #
     */
    fun sendDtmf(callId: Int, dtmf: Char) {
        // A digit indexes DTMFType.values() by its value ('7' gives index 7), which depends on the
        // first ten constants being the digits in order. Any other character returns without
        // sending.
        val type = when (dtmf) {
            in '0'..'9' -> DTMFType.values()[dtmf - '0']
            '*' -> DTMFType.STAR
            '#' -> DTMFType.POUND
            else -> return
        }
        // An unknown call id is ignored without an error.
        getCallInfo(callId)?.call?.sendDTMF(type)
    }

    /**
     * 打开配置的摄像头，本地预览显示到所有视频控件
     */
    fun startCamera(callback: CallKitController.Callback) {
        // Only the front and back camera types are supported; any other type is reported to the
        // callback.
        val camera = when (yqConfig.cameraType) {
            CameraType.PREPOSITION -> VideoCamera.Front
            CameraType.POSTPOSITION -> VideoCamera.Back
            else -> {
                callback.onError(IllegalStateException("Unsupported camera type ${yqConfig.cameraType}"))
                return
            }
        }
        val application = yqConfig.application
        if (application == null) {
            callback.onError(IllegalStateException("init not called"))
            return
        }
        // Created on the first startCamera and reused until release.
        val controller = videoCaptureController ?: VideoCaptureController(application).also {
            videoCaptureController = it
        }
        // Only views already in yqPlaneViews get the local preview; views added later are attached
        // on the next startCamera.
        for (view in yqPlaneViews) {
            view.setLocalVideo(controller)
        }
        controller.useVideoCamera(camera, object : VideoCaptureCompletionHandler {
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(exception: VideoCaptureException) {
                callback.onError(exception)
            }
        })
    }

    fun stopCamera() {
        // The controller is kept, so a later startCamera reuses it.
        videoCaptureController?.useVideoCamera(null, null)
    }

    /**
     * 耳机断开后，通话声音回到配置的输出：免提时扬声器，否则听筒
     */
    fun onHeadsetDisconnected() {
        // If there is no client, media engine or audio interface, nothing changes.
        val audioInterface = client?.mediaEngine?.audioInterface ?: return
        val type = if (yqConfig.handsFree) AudioDevice.Type.SPEAKER else AudioDevice.Type.HANDSET
        // The first device of the wanted type is chosen; if none exists, the current output stays.
        audioInterface.devices?.firstOrNull { it.type == type }?.let {
            audioInterface.setUserRequestedDevice(it)
        }
    }

    fun release() {
        // Detaches the dispatcher from every tracked call before the map is emptied.
        for (i in 0 until dispatcher.callsMap.size()) {
            dispatcher.callsMap.valueAt(i).call?.removeListener(dispatcher)
        }
        dispatcher.callsMap.clear()
        // Destroyed and then cleared, so the next startCamera builds a fresh controller.
        videoCaptureController?.destroy()
        videoCaptureController = null
        // Views must be added again before the next startCamera can show a preview in them.
        yqPlaneViews.clear()
    }

    /**
     * Any unlisted level, including an out-of-range value, maps to ERROR.
     */
    private fun toClientLogLevel(@YQJaltatiaLogLevel level: Int): Client.LogLevel = when (level) {
        YQJaltatiaLogLevel.DEBUG -> Client.LogLevel.DEBUG
        YQJaltatiaLogLevel.INFO -> Client.LogLevel.INFO
        YQJaltatiaLogLevel.WARNING -> Client.LogLevel.WARNING
        else -> Client.LogLevel.ERROR
    }
}
