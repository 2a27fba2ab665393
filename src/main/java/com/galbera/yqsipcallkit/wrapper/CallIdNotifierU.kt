/*
 * Reports a call's id to a listener's onCallEventU when applied to it, sending -1 for a null call.
 */
package com.galbera.yqsipcallkit.wrapper

import com.jaltatia.clientservices.call.Call
import listener.YQConverseListener

internal class CallIdNotifierU(private val call: Call?) : Function1<YQConverseListener, Unit> {
    override fun invoke(listener: YQConverseListener) {
        listener.onCallEventU(call?.callId ?: -1)
    }
}
