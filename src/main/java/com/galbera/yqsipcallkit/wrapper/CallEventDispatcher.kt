/*
 * Receives SDK callbacks for user registration, the client, credentials, the call service and
 * single calls, and passes the relevant ones on to listener lists held by YQCallKit. Registration
 * and client events go to the SIP state-change listeners. Call events go to the converse
 * listeners, usually reduced to the call id, with -1 standing in for a null call. The shared
 * instance also owns the call-duration timer: establishing a call starts a one-second tick posted
 * to the main thread, and ending the tracked call cancels the tick and resets the count.
 */
package com.galbera.yqsipcallkit.wrapper

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import com.jaltatia.clientservices.call.AllowedVideoDirection
import com.jaltatia.clientservices.call.Call
import com.jaltatia.clientservices.call.CallEndReason
import com.jaltatia.clientservices.call.CallException
import com.jaltatia.clientservices.call.CallListener
import com.jaltatia.clientservices.call.CallPrecedenceLevel
import com.jaltatia.clientservices.call.CallPreemptionReason
import com.jaltatia.clientservices.call.CallService
import com.jaltatia.clientservices.call.CallServiceListener
import com.jaltatia.clientservices.call.VideoChannel
import com.jaltatia.clientservices.call.VideoMode
import com.jaltatia.clientservices.client.Client
import com.jaltatia.clientservices.client.ClientListener
import com.jaltatia.clientservices.common.MessageBodyPart
import com.jaltatia.clientservices.common.SignalingServer
import com.jaltatia.clientservices.credentials.Challenge
import com.jaltatia.clientservices.credentials.CredentialCompletionHandler
import com.jaltatia.clientservices.credentials.CredentialProvider
import com.jaltatia.clientservices.user.User
import com.jaltatia.clientservices.user.UserRegistrationListener
import com.galbera.yqsipcallkit.NetworkQualityMonitor
import com.galbera.yqsipcallkit.YQCallKit
import com.galbera.yqsipcallkit.forEachItem
import listener.YQConverseListener
import model.CallInfo
import java.util.Timer
import java.util.TimerTask

/**
 * The constructor is private, so code outside this class reaches the dispatcher through instance.
 */
open class CallEventDispatcher private constructor() : UserRegistrationListener, ClientListener, CredentialProvider, CallServiceListener, CallListener {

    companion object {
        /**
         * Built once on first access; SYNCHRONIZED keeps concurrent first reads from creating two
         * dispatchers.
         */
        val instance: CallEventDispatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallEventDispatcher() }
    }

    /**
     * Read from the YQCallKit config on every access, so config changes apply on the next use;
     * when this is null, network monitoring is not started.
     */
    private val application: Application?
        get() = YQCallKit.instance.yqConfig.application

    // 用 SparseArray 存储通话信息
    val callsMap = SparseArray<CallInfo>()

    /**
     * Fetched on every dispatch, so listeners added or removed later are used by the next event.
     */
    private val converseListenerList: List<YQConverseListener>
        get() = YQCallKit.instance.getYqConverseListenerList()

    /**
     * Each access creates a new Handler on the main looper, so any posted block runs on the main
     * thread.
     */
    private val mainHandler: Handler
        get() = Handler(Looper.getMainLooper())

    private val address: String?
        get() = YQCallKit.instance.yqConfig.address

    /**
     * Written on the callback thread and read inside blocks posted to the main thread, so Volatile
     * keeps the latest reference visible on both threads.
     */
    @Volatile
    private var timer: Timer? = null

    /**
     * Seconds counted since the last onCallEstablished. It is incremented only on the main thread
     * and reset to 0 in onCallEnded.
     */
    var durationCount: Long = 0L
        private set

    /**
     * 检查当前是否有正在进行的通话
     * @return 如果有正在进行的通话返回true，否则返回false
     */
    val currentHadCall: Boolean
        get() {
            // Returns at the first entry with isCalling set; an empty map gives false.
            val size = callsMap.size()
            for (i in 0 until size) {
                val callInfo = callsMap.valueAt(i)
                if (callInfo.isCalling) {
                    return true
                }
            }
            return false
        }

    /**
     * Public and shared by onUserUnregistrationInProgress, so other callers can send the same
     * notice.
     */
    fun onUserUnregistrationInProgressNotifyStateIdle() {
        YQCallKit.instance.getSipStateChangeListenerList().forEachItem { it.onUnregistrationInProgress() }
    }

    /**
     * Open with an empty body, so a subclass can react to hold changes; nothing in this class
     * calls it.
     */
    open fun onCallHoldChanged(p0: Call?, p1: Boolean) {
    }

    override fun onUserRegistrationInProgress(p0: User?, p1: SignalingServer?) {
        YQCallKit.instance.getSipStateChangeListenerList().forEachItem { it.onRegistrationInProgress() }
    }

    override fun onUserRegistrationSuccessful(p0: User?, p1: SignalingServer?) {
        YQCallKit.instance.getSipStateChangeListenerList().forEachItem { it.onRegistrationSuccessful("话机注册成功") }
    }

    override fun onUserUnregistrationInProgress(p0: User?, p1: SignalingServer?) {
        onUserUnregistrationInProgressNotifyStateIdle()
    }

    override fun onUserUnregistrationSuccessful(p0: User?, p1: SignalingServer?) {
    }

    override fun onUserUnregistrationComplete(p0: User?) {
    }

    override fun onUserUnregistrationFailed(p0: User?, p1: SignalingServer?, p2: Exception?) {
        YQCallKit.instance.getSipStateChangeListenerList().forEachItem { it.onUnregistrationFailed(p2?.localizedMessage) }
    }

    override fun onUserRegistrationFailed(p0: User?, p1: SignalingServer?, exception: Exception?) {
        // The exception, possibly null, is wrapped in ErrorNotifier, which forEachItem then
        // applies to each SIP listener.
        YQCallKit.instance.getSipStateChangeListenerList().forEachItem(ErrorNotifier(exception))
    }

    override fun onClientShutdown(p0: Client?) {
        YQCallKit.instance.getSipStateChangeListenerList().forEachItem { it.onDisconnected() }
    }

    /**
     * Removing the user triggers two passes: every listener gets onUserRemoved first, then
     * onDisconnected.
     */
    override fun onClientUserRemoved(p0: Client?, p1: User?) {
        YQCallKit.instance.getSipStateChangeListenerList().forEachItem { it.onUserRemoved() }
        YQCallKit.instance.getSipStateChangeListenerList().forEachItem { it.onDisconnected() }
    }

    override fun onClientUserCreated(p0: Client?, p1: User?) {
    }

    override fun onCredentialAccepted(p0: Challenge?) {
    }

    override fun onRegistrationResponsePayloadReceived(
        p0: User?,
        p1: MutableList<MessageBodyPart>?,
        p2: SignalingServer?
    ) {
    }

    override fun onAuthenticationChallenge(p0: Challenge?, p1: CredentialCompletionHandler?) {

    }

    override fun onAuthenticationChallengeCancelled(p0: Challenge?) {
    }

    override fun supportsPreEmptiveChallenge(): Boolean {
        return false
    }

    override fun onCallCapabilitiesChanged(p0: Call?) {
        // Monitoring starts only when both the application and the address are non-null.
        application?.let { app ->
            address?.let {
                NetworkQualityMonitor.start(app, it)
            }
        }
        converseListenerList.forEachItem {
            it.onCallCapabilitiesChanged(p0?.callId ?: -1)
        }
    }

    override fun onCallCreated(p0: CallService?, p1: Call?) {
        converseListenerList.forEachItem {
            it.onCallCreated(p1?.callId ?: -1)
        }
    }

    override fun onCallExtraPropertiesChanged(p0: Call?, p1: MutableMap<String, String>?) {
    }

    override fun onAcceptCallRequestReceived(
        p0: CallService?,
        p1: Call?,
        p2: VideoMode?
    ) {
    }

    override fun onCallHeldRemotely(p0: Call?) {
        // Callbacks that pass a CallIdNotifier object hand the Call to that object instead of an
        // inline lambda; what each listener receives is decided inside those classes.
        converseListenerList.forEachItem(CallIdNotifierD(p0))
    }

    override fun onCallUnheldRemotely(p0: Call?) {
        converseListenerList.forEachItem(CallIdNotifierF(p0))
    }

    override fun onCallPrecedenceLevelChanged(p0: Call?, p1: CallPrecedenceLevel?) {

    }

    override fun onCallVideoChannelsUpdated(p0: Call?, p1: MutableList<VideoChannel>?) {
    }

    override fun onStartCallRequestReceived(
        p0: CallService?,
        p1: Call?,
        p2: VideoMode?
    ) {
    }

    override fun onCallFailed(p0: Call?, p1: CallException?) {
        converseListenerList.forEachItem {
            it.onCallFailed(p0?.callId ?: -1, p1)
        }
    }

    override fun onCallDenied(p0: Call?) {
        converseListenerList.forEachItem {
            it.onCallDenied(p0?.callId ?: -1)
        }
    }

    override fun onCallQueued(p0: Call?) {
        converseListenerList.forEachItem(CallIdNotifierM(p0))
    }

    override fun onIncomingCallUndelivered(p0: CallService?, p1: Call?) {

    }

    override fun onIncomingCallReceived(p0: CallService?, call: Call?) {
        converseListenerList.forEachItem(CallInfoNotifier(call))
    }

    override fun onCallIncomingVideoAddRequestAccepted(
        p0: Call?,
        p1: VideoChannel?
    ) {
    }

    override fun onCallIncomingVideoAddRequestDenied(p0: Call?) {
    }

    override fun onCallIncomingVideoAddRequestReceived(p0: Call?) {
    }

    override fun onCallIncomingVideoAddRequestTimedOut(p0: Call?) {
    }

    override fun onCallPreempted(p0: Call?, p1: CallPreemptionReason?, p2: Boolean) {
    }

    override fun onActiveCallChanged(p0: CallService?, p1: Call?) {

    }

    override fun onCallServiceAvailable(p0: Call?) {
        converseListenerList.forEachItem(CallIdNotifierP(p0))
    }

    override fun onCallServiceUnavailable(p0: Call?) {
        converseListenerList.forEachItem(CallIdNotifierE(p0))
    }

    override fun onIdentityCertificateEnrollmentFailed(
        p0: Client?,
        p1: Int,
        p2: String?,
        p3: String?
    ) {
    }

    override fun onCallStarted(p0: Call?) {
        converseListenerList.forEachItem(CallIdNotifierV(p0))
    }

    override fun onCallAudioMuteStatusChanged(p0: Call?, p1: Boolean) {
    }

    override fun onCallSpeakerSilenceStatusChanged(p0: Call?, p1: Boolean) {
    }

    override fun onCallConferenceStatusChanged(p0: Call?, p1: Boolean) {
    }

    /**
     * Each establish replaces any running Timer with a new one-second task, so durationCount
     * advances once per second even if a second establish arrives without an end between them.
     */
    override fun onCallEstablished(p0: Call?) {
        // 建立定时器
        timer?.cancel()
        // Each establish builds a fresh Timer after cancelling the previous one, so only one timer
        // ever schedules ticks.
        val currentTimer = Timer()
        timer = currentTimer

        // 定时器，每秒执行一次
        currentTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mainHandler.post {
                    // A tick from a cancelled or replaced timer may already be queued on the main
                    // handler. This identity check drops it. Example: the call ends at 5 s and
                    // timer becomes null; the queued tick sees null !== currentTimer and returns,
                    // so the count stays at 0.
                    if (timer !== currentTimer) return@post
                    durationCount++
                    converseListenerList.forEachItem {
                        it.onCallDurationChanged(durationCount)
                    }
                }
            }
        }, 1000, 1000)
        // Monitoring is started here as well as in onCallCapabilitiesChanged, with the same null
        // checks.
        application?.let { app ->
            address?.let {
                NetworkQualityMonitor.start(app, it)
            }
        }
        converseListenerList.forEachItem {
            it.onCallEstablished(p0?.callId ?: -1)
        }
    }

    override fun onCallEnded(p0: Call?, p1: CallEndReason?) {
        // Stopped for every ended call, even when the timer and count are kept because another
        // call is still active.
        NetworkQualityMonitor.stop()
        // A null call becomes 0 here, while listeners below still receive -1 for it.
        val callId = p0?.callId ?: 0

        var activeCallId = 0
        // When several entries have isCalling set, the last one in index order wins. SparseArray
        // orders keys ascending, so with calls 3 and 7 both calling, activeCallId is 7.
        for (i in 0 until callsMap.size()) {
            val key = callsMap.keyAt(i)
            val callInfo = callsMap.valueAt(i)
            // Example: if call 4 ends while call 7 is calling, the timer, the count and the
            // listeners are left alone. If call 7 ends, or any call ends while none is calling,
            // everything is reset and listeners are notified.
            if (callInfo.isCalling) {
                activeCallId = key
            }
        }

        // 没有进行中的通话，或结束的正是进行中的通话时才处理
        if (!currentHadCall || activeCallId == callId) {
            // 取消定时器
            timer?.cancel()
            // Clearing the reference makes any tick already posted fail its identity check.
            timer = null
            // 重置计时器
            durationCount = 0L
            // 通知监听器通话结束
            converseListenerList.forEachItem {
                // Listeners get only the call id and the end reason. durationCount has already
                // been reset, so the final duration is not passed along here.
                it.onCallEnded(p0?.callId ?: -1, p1)
            }
        }
    }

    override fun onCallHeld(p0: Call?) {
        converseListenerList.forEachItem {
            it.onCallHeld(p0?.callId ?: -1)
        }
    }

    override fun onCallIgnored(p0: Call?) {
        converseListenerList.forEachItem(CallIdNotifierR(p0))
    }

    override fun onCallJoined(p0: Call?) {
        converseListenerList.forEachItem(CallIdNotifierU(p0))
    }

    override fun onCallLongHoldTimeExpired(p0: Call?) {
    }

    override fun onCallParticipantMatchedContactsChanged(p0: Call?) {
    }

    override fun onCallRedirected(p0: Call?) {
    }

    override fun onCallRemoteAddressChanged(p0: Call?, p1: String?, p2: String?) {
    }

    override fun onCallRemoteAlerting(p0: Call?, p1: Boolean) {
        // Passes the alerting flag along with the call, so listeners can tell alerting from not
        // alerting.
        converseListenerList.forEachItem(CallIdFlagNotifierI(p0, p1))
    }

    override fun onCallRemoved(p0: CallService?, p1: Call?) {
        // Uses p1, the removed call; the CallService argument is ignored.
        converseListenerList.forEachItem(CallIdNotifierJ(p1))
    }

    override fun onCallServiceCapabilityChanged(p0: CallService?) {
    }

    override fun onCallUnheld(p0: Call?) {
        // Local unhold goes through its own notifier, separate from onCallUnheldRemotely.
        converseListenerList.forEachItem(CallIdNotifierB(p0))
    }

    override fun onCallAllowedVideoDirectionChanged(
        p0: Call?,
        p1: AllowedVideoDirection?
    ) {
    }

    override fun onCallDigitCollectionCompleted(p0: Call?) {

    }

    override fun onCallDigitCollectionPlayDialTone(p0: Call?) {
    }

    /**
     * The combined registration outcomes are ignored; only the per-server registration callbacks
     * above reach the SIP listeners.
     */
    override fun onUserAllRegistrationsFailed(p0: User?, p1: Boolean) {
    }

    override fun onUserAllRegistrationsSuccessful(p0: User?) {
    }


}
