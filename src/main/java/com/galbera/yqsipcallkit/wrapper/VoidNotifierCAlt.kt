/*
 * A single shared instance that also calls onStateEventC, with no data, on any state listener it
 * is applied to.
 */
package com.galbera.yqsipcallkit.wrapper

import listener.SipStateChangeListener

internal object VoidNotifierCAlt : Function1<SipStateChangeListener, Unit> {
    override fun invoke(listener: SipStateChangeListener) {
        listener.onStateEventC()
    }
}
