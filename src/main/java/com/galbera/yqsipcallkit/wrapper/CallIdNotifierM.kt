/*
 * Reports a call's id to a listener's onCallEventM when applied to it, sending -1 for a null call.
 */
package com.galbera.yqsipcallkit.wrapper

import com.jaltatia.clientservices.call.Call
import listener.YQConverseListener

internal class CallIdNotifierM(private val call: Call?) : Function1<YQConverseListener, Unit> {
    override fun invoke(listener: YQConverseListener) {
        listener.onCallEventM(call?.callId ?: -1)
    }
}
