/*
 * Places a voice call to mCallUserInfo through YQCallKit and a backend SipApi, and reports
 * progress as VoiceConnectStatus values on connectStatusLiveData. makeCall resets the per-call
 * state and then either logs in with the given credentials, dials at once when the kit is already
 * logged in, or falls back to loginByHand. A successful registration reaches userListener, which
 * calls dial, and the backend request carries the current serialId. When the kit reports call
 * info, the call is answered and a coroutine polls the backend status; evtConnected stops polling
 * and starts a main-thread timer that posts the elapsed time each second. Failure, user removal or
 * an early disconnect end the flow, and hangUp or detach remove the listeners and observer added
 * in init.
 */
package com.quarinex.voicecall1

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.call.listeners.NoOpCallListener
import app.sip.SipApi
import app.sip.SipUrls
import com.jaltatia.clientservices.call.CallEndReason
import com.jaltatia.clientservices.call.CallException
import com.jaltatia.clientservices.common.SignalingServer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.component.function.bririrex.VoiceCallUserInfo
import com.quarinex.component.function.voicecallh5.VoiceCallLoginModel
import com.quarinex.component.function.voicecallh5.VoiceConnectStatus
import com.galbera.yqsipcallkit.CallKitController
import com.galbera.yqsipcallkit.YQCallKit
import encrypt.DES3Encrypt
import sipstate.SipStateChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import network.ServiceFactory
import java.util.ArrayList
import java.util.UUID

class VoiceCallManager2 {
    /**
     * Runs the status-polling loop; startStatusPolling replaces it and releaseResources cancels
     * it.
     */
    var scope: CoroutineScope? = null
    /**
     * Read once when the manager is built, then sent unchanged in both dial and loginByHand
     * requests.
     */
    val agentId = LoginSessionCache.getInstance().lsLoginInfoModel.code
    /**
     * -1 means no call is known; onCallInfo sets it, setMute and hangUp target it, and hangUp and
     * detach reset it.
     */
    var mCallId = -1
    /**
     * Also serves as the connected flag: -1 until evtConnected starts the timer. onCallEnded
     * ignores ends while it is -1, and evtDisConnected is ignored once it is set.
     */
    @Volatile
    var callConnectedTime = -1L
    var mCallUserInfo = VoiceCallUserInfo()
    /**
     * Once onError sets it, onRegistrationSuccessful stops dialling; only makeCall clears it.
     */
    var mUserDidRegisteFail = false
    /**
     * Holds the Disposable of every status request; it is locked because the IO polling coroutine
     * adds to it while releaseResources may iterate it on another thread.
     */
    var queryListDispose = ArrayList<Disposable>()
    /**
     * 32 hex characters (a 36-character UUID minus its four hyphens) that tag one call attempt in
     * dial, loginByHand and the status polls.
     */
    private var serialId = UUID.randomUUID().toString().replace("-", "")
    /**
     * Each message, whatever its code, runs tick on the main thread; tick queues the next one, so
     * the chain lasts until clearTimer removes all messages.
     */
    private val timerHandler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            tick()
            return true
        }
    })
    /**
     * Updated only with postValue so any thread can report; LiveData delivers just the last of
     * several posts made before the main thread runs.
     */
    val connectStatusLiveData = MutableLiveData<VoiceConnectStatus>()
    private val loginObserver = LoginInfoObserver()
    /**
     * Each value set here reaches LoginInfoObserver, which logs in; the observer stays attached
     * from init until hangUp or detach.
     */
    val loginLiveData = MutableLiveData<VoiceCallLoginModel>()

    /**
     * A null token removes every pending tick, and resetting the start time makes later
     * onCallEnded events return early.
     */
    private fun clearTimer() {
        timerHandler.removeCallbacksAndMessages(null)
        callConnectedTime = -1L
    }

    /**
     * The scope is cancelled first, so the loop sends no new request after its next suspension;
     * then each pending request is disposed and the list is emptied.
     */
    private fun releaseResources() {
        scope?.cancel()
        synchronized(queryListDispose) {
            queryListDispose.forEach {
                if (it != null && !it.isDisposed) {
                    it.dispose()
                }
            }
            queryListDispose.clear()
        }
    }

    /**
     * Logs in only when all five fields are non-empty; the port string is parsed with toInt, and
     * the outcome arrives through userListener.
     */
    private class LoginInfoObserver : Observer<VoiceCallLoginModel> {
        override fun onChanged(it: VoiceCallLoginModel) {
            if (!it.ip.isNullOrEmpty() && !it.port.isNullOrEmpty() && !it.domain.isNullOrEmpty() && !it.phoneNum.isNullOrEmpty() && !it.password.isNullOrEmpty()) {
                YQCallKit.instance.login(
                    it.ip,
                    it.port.toInt(),
                    SignalingServer.TransportType.UDP, it.domain, it.phoneNum, it.password, "telvivio"
                )

            }
        }
    }


    private val callListener = object : NoOpCallListener() {
        override fun onCallCreated(callId: Int) {
            Log.e("xxx", "onCallCreated")
        }

        override fun onCallInfo(
            callId: Int,
            remoteAddress: String?,
            remoteNumber: String?,
            videoCall: Boolean
        ) {
            Log.e("xxx", "in coming-----$callId----$remoteAddress----$remoteNumber----$videoCall")
            // Kept so that setMute and hangUp act on this call.
            this@VoiceCallManager2.mCallId = callId
            // The call is answered automatically, and the status change afterwards is left to the
            // backend polling that starts here.
            YQCallKit.instance.answerCall(callId)
            connectStatusLiveData.postValue(VoiceConnectStatus.WAIT_CONNECT("等待接听"))
            startStatusPolling()
        }

        override fun onCallEstablished(callId: Int) {
            Log.e("xxx", "onCallEstablished")
        }

        override fun onCallFailed(callId: Int, cause: CallException?) {
            Log.e("xxx", "onCallFailed")
            // Stops polling before the end status is posted, so no later poll result can override
            // it.
            releaseResources()
            connectStatusLiveData.postValue(VoiceConnectStatus.CONNECT_END(cause?.message ?: "通话失败"))
            clearTimer()
        }

        override fun onCallEnded(callId: Int, reason: CallEndReason?) {
            Log.e("xxx", "onCallEnded")
            // A call that never reached evtConnected posts nothing here; its end is reported by
            // polling or onCallFailed instead.
            if (callConnectedTime == -1L) return
            connectStatusLiveData.postValue(VoiceConnectStatus.CONNECT_END("通话结束"))
            clearTimer()
        }


        override fun onCallDurationChanged(durationCount: Long) {

        }

    }

    private fun registerCallListener() {
        YQCallKit.instance.addYqConverseListener(callListener)
    }

    private fun registerUserListener() {
        YQCallKit.instance.addSipStateChangeListener(userListener)
    }

    private val userListener = object : SipStateChangeListener() {
        override fun onRegistrationInProgress() {
        }

        // This is the only way the login branches of makeCall and LoginInfoObserver get to dial.
        override fun onRegistrationSuccessful(respCode: String?) {
            Log.e("xxx", "userDidRegisteSuccess：$respCode" + "  mUserDidRegisteFail:" + mUserDidRegisteFail)
            // Once a registration has failed, later successes do not dial until the next makeCall.
            if (!mUserDidRegisteFail) {
                dial()
            }
        }

        override fun onError(error: String?) {
            Log.e("xxx", "userDidRegisteFail：$error")
            // Set before the toast so that any later success in this attempt skips dialling.
            mUserDidRegisteFail = true
            ToastUtils.showShort("userDidRegisteFail: $error")
        }

        override fun onUnregistrationInProgress() {
            Log.e("xxx", "userDeleting")
            ToastUtils.showShort("userDeleting")
        }

        override fun onDisconnected() {
        }

        override fun onUserRemoved() {
            Log.e("xxx", "clientUserRemoved")
            ToastUtils.showShort("用户退出登录")
            // Ends the flow the same way as onCallFailed: polling stops, CONNECT_END is posted and
            // the timer is cleared.
            releaseResources()
            connectStatusLiveData.postValue(VoiceConnectStatus.CONNECT_END("用户退出登录"))
            clearTimer()
        }

        override fun onUnregistrationFailed(error: String?) {
            Log.e("xxx", "userLoginOutFail：$error")
            ToastUtils.showShort("userLoginOutFail: $error")
        }

    }

    /**
     * Listeners and the observer are added only here, so once hangUp or detach removes them, this
     * instance gets no more kit events or login values.
     */
    init {
        registerUserListener()
        registerCallListener()
        loginLiveData.observeForever(loginObserver)
    }

    private fun regenerateSerialId() {
        serialId = UUID.randomUUID().toString().replace("-", "")
    }

    private fun createMicCallback(successCallback: () -> Unit): MicSwitchCallback {
        return MicSwitchCallback(successCallback)
    }

    /**
     * Runs the caller's lambda when the kit confirms the mute change, and only shows a toast on
     * error.
     */
    private class MicSwitchCallback(private val successCallback: () -> Unit) : CallKitController.Callback() {
        override fun onSuccess() {
            successCallback.invoke()
        }

        override fun onError(error: Throwable?) {
            ToastUtils.showShort(error?.message ?: "麦克风切换失败")

        }
    }


    /**
     * Elapsed milliseconds since connection; for example, a start at 1,000,000 and a tick at
     * 1,005,000 posts 5000. The next tick is queued 1000 ms after this one runs, so the interval
     * does not stay exactly one second.
     */
    private fun tick() {
        val remote = System.currentTimeMillis() - callConnectedTime
        connectStatusLiveData.postValue(VoiceConnectStatus.CONNECT_DURATION(remote))
        Log.e("xxx", "正在通话: 开始时间：$callConnectedTime\n通话时长:$remote")
        timerHandler.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Each pass sends a request without waiting for its result and then waits one second, so slow
     * responses can overlap.
     */
    private fun startStatusPolling() {
        this.scope?.cancel()
        val scope = CoroutineScope(Dispatchers.IO).also {
            it.launch {
                // query the call status once a second until the scope is cancelled
                while (isActive) {
                    val subscribe = ServiceFactory.createService(
                        SipApi::class.java
                    ).querySipCallStatus(SipUrls.URL_QUERY_SIP_CALL_STATUS, serialId)
                        .subscribe({ vcResponseModel ->
                            if (vcResponseModel == null || TextUtils.isEmpty(vcResponseModel.messageId)) {
                                return@subscribe
                            }
                            when (vcResponseModel.messageId) {
                                //通话建立
                                "evtConnected" -> {
                                    // releaseResources cancels this same loop and disposes its
                                    // requests, so polling stops once the call connects and only
                                    // the timer runs.
                                    releaseResources()
                                    startTimer()
                                }
                                //线路异常
                                "evtDisConnected" -> {
                                    Log.e("xxx", "通话状态异常" + vcResponseModel.clearCause)
                                    // After the timer has started, a reported disconnect is
                                    // ignored and onCallEnded is left to end the call.
                                    if (callConnectedTime != -1L) return@subscribe
                                    releaseResources()
                                    connectStatusLiveData.postValue(
                                        VoiceConnectStatus.CONNECT_END(vcResponseModel.clearCause ?: "通话结束")
                                    )
                                    clearTimer()
                                }
                            }
                        }, IgnoreErrorConsumer)
                    synchronized(queryListDispose) {
                        queryListDispose.add(subscribe)
                    }
                    // Cancelling the scope ends the loop here, because delay is where the
                    // coroutine suspends.
                    delay(1000)
                }
            }
        }
        // Holds only the newest scope; the earlier loop was cancelled before this one started.
        this.scope = scope
    }

    /**
     * The request holds serialId, agentId and the callee's phone; with a card such as "A1", it
     * also gets busiCallId "A1" and userData {"busiCallId":"A1"}.
     */
    private fun dial() {
        val map = hashMapOf<String, String>()
        map["serialId"] = serialId
        map["agentId"] = agentId
        map["called"] = mCallUserInfo.phone
        if (!mCallUserInfo.card.isNullOrEmpty()) {
            map["busiCallId"] = mCallUserInfo.card
            val data = hashMapOf<String, String>()
            data["busiCallId"] = mCallUserInfo.card
            val data2 = Gson().toJson(data)
            map["userData"] = data2
        }
        val map2 = Gson().toJson(map)
        Log.e("加密前结果", map2)
        val value = DES3Encrypt.encryptDES(map2)
        Log.e("加密前结果", value)
        // On success nothing is posted and progress comes from callListener and polling; a code
        // other than "0000" or a request error ends the flow with CONNECT_END.
        ServiceFactory.createService(
            SipApi::class.java
        ).sipCall(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!TextUtils.equals("0000", it?.code)) {
                    connectStatusLiveData.postValue(VoiceConnectStatus.CONNECT_END(it?.message ?: "通话失败"))
                }
            }, {
                connectStatusLiveData.postValue(VoiceConnectStatus.CONNECT_END(it.message ?: "通话失败"))
            })
        Log.e("xxx", "打电话")

    }

    private fun startTimer() {
        // The start is recorded before the first tick, which is sent with no delay, so a duration
        // near zero is posted at once.
        callConnectedTime = System.currentTimeMillis()
        timerHandler.sendEmptyMessage(0)
    }

    /**
     * Resets the per-call state before any branch runs: the callee, the failure flag and a new
     * serialId that the later requests will carry.
     */
    fun makeCall(
        called: VoiceCallUserInfo,
        sipInfo: VoiceCallLoginModel?
    ) {
        mCallUserInfo = called
        mUserDidRegisteFail = false
        regenerateSerialId()
        connectStatusLiveData.postValue(VoiceConnectStatus.CONNECTING("开始拨号"))
        val yqLogin = YQCallKit.instance.isLogin()
        // Logs in only when all five fields are present; if neither this branch nor an
        // existing login applies, credentials are fetched by loginByHand.
        if (!sipInfo?.ip.isNullOrEmpty() && !sipInfo?.port.isNullOrEmpty() && !sipInfo?.domain.isNullOrEmpty() && !sipInfo?.phoneNum.isNullOrEmpty() && !sipInfo?.password.isNullOrEmpty()) {
            // Logging in does not dial here; dialling follows from onRegistrationSuccessful.
            YQCallKit.instance.login(
                sipInfo?.ip ?: "",
                sipInfo?.port?.toInt() ?: 80,
                SignalingServer.TransportType.UDP,
                sipInfo?.domain ?: "", sipInfo?.phoneNum ?: "", sipInfo?.password ?: "", "telvivio"
            )
        } else if (yqLogin) {
            dial()
        } else {
            loginByHand()
        }
    }

    /**
     * Acts on mCallId, which stays -1 until onCallInfo and becomes -1 again after hangUp or
     * detach.
     */
    fun setMute(open: Boolean, successCallback: () -> Unit) {
        YQCallKit.instance.setCallMuted(mCallId, open, createMicCallback(successCallback))
    }

    /**
     * Polling and the timer stop before the kit ends the call, and then every listener and the
     * observer is removed.
     */
    fun hangUp() {
        releaseResources()
        clearTimer()
        YQCallKit.instance.endCall(mCallId)
        mCallId = -1
        YQCallKit.instance.removeYqConverseListener(callListener)
        YQCallKit.instance.removeSipStateChangeListener(userListener)
        loginLiveData.removeObserver(loginObserver)
    }

    // Same cleanup as hangUp, but leaves the call itself untouched
    fun detach() {
        releaseResources()
        clearTimer()
        mCallId = -1
        YQCallKit.instance.removeYqConverseListener(callListener)
        YQCallKit.instance.removeSipStateChangeListener(userListener)
        loginLiveData.removeObserver(loginObserver)
    }

    @SuppressLint("CheckResult")
    fun loginByHand() {
        val map = hashMapOf<String, String>()
        val timeStr = System.currentTimeMillis().toString()
        map["serialId"] = serialId
        map["agentId"] = agentId
        val data = Gson().toJson(map)
        Log.e("加密前结果", data)
        val value = DES3Encrypt.encryptDES(data)
        Log.e("加密前结果", value)
        ServiceFactory.createService(SipApi::class.java).querySipPhoneInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SiphoneInfoConsumer, {
                ToastUtils.showShort("登录失败：" + it?.message)
                VoiceCallManager.instance.logout()
                val intent = Intent(Utils.getApp(), VoiceCallLoginActivity::class.java)
                // Needed because the activity is started from the application context rather than
                // from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("user_info", mCallUserInfo)
                Utils.getApp().startActivity(intent)
                connectStatusLiveData.postValue(VoiceConnectStatus.CONNECT_LOGIN_BY_HAND())
            })
    }


}
