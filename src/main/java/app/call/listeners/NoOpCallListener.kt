/*
 * Gives each call event of YQConverseListener an empty body, so a subclass of this open class
 * overrides just the handlers it reacts to and inherits silent ones for the rest. Each shown
 * handler identifies the call by its int id, except the duration callback.
 */
package app.call.listeners

import com.jaltatia.clientservices.call.CallEndReason
import com.jaltatia.clientservices.call.CallException
import listener.YQConverseListener

/**
 * Call listener doing nothing; users override only the events they need.
 */
open class NoOpCallListener : YQConverseListener {
    override fun onCallCapabilitiesChanged(callId: Int) {}
    override fun onCallCreated(callId: Int) {}
    override fun onCallDenied(callId: Int) {}
    override fun onCallEstablished(callId: Int) {}
    override fun onCallHeld(callId: Int) {}
    override fun onCallEventB(callId: Int) {}
    override fun onCallEventD(callId: Int) {}
    override fun onCallEventE(callId: Int) {}
    override fun onCallEventF(callId: Int) {}
    override fun onCallEventJ(callId: Int) {}
    override fun onCallEventM(callId: Int) {}
    override fun onCallEventP(callId: Int) {}
    override fun onCallEventR(callId: Int) {}
    override fun onCallEventU(callId: Int) {}
    override fun onCallEventV(callId: Int) {}
    override fun onCallFlagEventI(callId: Int, flag: Boolean) {}
    /**
     * This handler gets no call id, only the count, so an override cannot tell from here which
     * call it belongs to.
     */
    override fun onCallDurationChanged(durationCount: Long) {}
    /**
     * Reason and exception are nullable, so an override must handle null.
     */
    override fun onCallEnded(callId: Int, reason: CallEndReason?) {}
    override fun onCallFailed(callId: Int, exception: CallException?) {}
    override fun onCallInfo(callId: Int, remoteAddress: String?, remoteNumber: String?, videoCall: Boolean) {}
}
