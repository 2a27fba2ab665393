/*
 * A single shared instance that calls onStateEventH, with no data, on any state listener it is
 * applied to.
 */
package com.galbera.yqsipcallkit.wrapper

import listener.SipStateChangeListener

internal object VoidNotifierH : Function1<SipStateChangeListener, Unit> {
    override fun invoke(listener: SipStateChangeListener) {
        listener.onStateEventH()
    }
}
