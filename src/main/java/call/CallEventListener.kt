/*
 * Callback contract for call lifecycle events, each keyed by an Int call id. Only the failure and
 * end callbacks carry extra detail, and both of those arguments are nullable, so implementations
 * must handle a missing exception or end reason.
 */
package call

import com.jaltatia.clientservices.call.CallEndReason
import com.jaltatia.clientservices.call.CallException

/**
 * 通话事件监听
 *
 */
interface CallEventListener {
    fun onCallStarted(callId: Int)
    fun onCallRinging(callId: Int)
    fun onCallEstablished(callId: Int)
    fun onCallHeld(callId: Int)
    fun onCallUnheld(callId: Int)
    /**
     * The exception may be null, so a failure can arrive without a cause.
     */
    fun onCallFailed(callId: Int, callException: CallException?)
    fun onCallEnded(callId: Int, reason: CallEndReason?)
    fun onMuteChanged(callId: Int, isMuted: Boolean)
    fun onCallTransferred(callId: Int)
    fun onConferenceJoined(callId: Int)
    fun onConferenceLeft(callId: Int)
    fun onCallRedirected(callId: Int)
    fun onCallRecorded(callId: Int)
    fun onCallAnswered(callId: Int)
    fun onCallCanceled(callId: Int)
    fun onDtmfSent(callId: Int)
    fun onCallMoved(callId: Int)
    fun onCallUpdated(callId: Int)
}
