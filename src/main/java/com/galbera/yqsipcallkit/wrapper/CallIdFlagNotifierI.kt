/*
 * Delivers a call's id and a flag to a listener's onCallFlagEventI when applied to that listener.
 */
package com.galbera.yqsipcallkit.wrapper

import com.jaltatia.clientservices.call.Call
import listener.YQConverseListener

internal class CallIdFlagNotifierI(private val call: Call?, private val flag: Boolean) : Function1<YQConverseListener, Unit> {
    override fun invoke(listener: YQConverseListener) {
        // A null call is reported with id -1.
        listener.onCallFlagEventI(call?.callId ?: -1, flag)
    }
}
