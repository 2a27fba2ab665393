/*
 * Receives call events of the voice call kit. Every event except the duration tick is keyed by
 * call id. Call end and failure carry a nullable reason or exception, and onCallInfo carries the
 * remote party and whether the call is video.
 */
package listener

import com.jaltatia.clientservices.call.CallEndReason
import com.jaltatia.clientservices.call.CallException

/**
 * Call events of the voice call kit, each for the call with the given id (-1 when the call is unknown).
 */
interface YQConverseListener {
    fun onCallCapabilitiesChanged(callId: Int)
    fun onCallCreated(callId: Int)
    fun onCallDenied(callId: Int)
    fun onCallEstablished(callId: Int)
    fun onCallHeld(callId: Int)
    fun onCallEventB(callId: Int)
    fun onCallEventD(callId: Int)
    fun onCallEventE(callId: Int)
    fun onCallEventF(callId: Int)
    fun onCallEventJ(callId: Int)
    fun onCallEventM(callId: Int)
    fun onCallEventP(callId: Int)
    fun onCallEventR(callId: Int)
    fun onCallEventU(callId: Int)
    fun onCallEventV(callId: Int)
    fun onCallFlagEventI(callId: Int, flag: Boolean)
    /**
     * The only event without a call id; it gives just the running duration count.
     */
    fun onCallDurationChanged(durationCount: Long)
    fun onCallEnded(callId: Int, reason: CallEndReason?)
    fun onCallFailed(callId: Int, exception: CallException?)
    /**
     * remoteAddress and remoteNumber may both be null.
     */
    fun onCallInfo(callId: Int, remoteAddress: String?, remoteNumber: String?, videoCall: Boolean)
}
