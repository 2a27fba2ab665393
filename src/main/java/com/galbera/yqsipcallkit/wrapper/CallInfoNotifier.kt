/*
 * Passes a call's id, remote address, remote number and video state to a listener's onCallInfo
 * when applied to it.
 */
package com.galbera.yqsipcallkit.wrapper

import com.jaltatia.clientservices.call.Call
import listener.YQConverseListener

internal class CallInfoNotifier(private val call: Call?) : Function1<YQConverseListener, Unit> {
    override fun invoke(listener: YQConverseListener) {
        // A null call is reported as id -1, null address and number, and video off.
        listener.onCallInfo(call?.callId ?: -1, call?.remoteAddress, call?.remoteNumber, call?.isVideoActive ?: false)
    }
}
