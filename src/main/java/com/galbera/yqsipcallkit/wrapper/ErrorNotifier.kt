/*
 * Forwards an exception's localized message to a state listener's onError, sending null when the
 * exception is null.
 */
package com.galbera.yqsipcallkit.wrapper

import listener.SipStateChangeListener

internal class ErrorNotifier(private val error: Exception?) : Function1<SipStateChangeListener, Unit> {
    override fun invoke(listener: SipStateChangeListener) {
        listener.onError(error?.localizedMessage)
    }
}
