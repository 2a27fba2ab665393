/*
 * Repeatedly queries the SIP call status on an IO coroutine scope until cancel stops it. start
 * builds a fresh scope and loops: each pass disposes the previous request's subscription, sends a
 * new query, then suspends for interval milliseconds.
 */
package com.quarinex.voicecall1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import network.ServiceFactory
import app.sip.SipApi
import app.sip.SipUrls

class StatusPoller {
    var scope: CoroutineScope? = null
    
    fun cancel() {
        scope?.cancel()
        scope = null
    }
    
    fun start(interval: Long) {
        scope = CoroutineScope(Dispatchers.IO)
        scope?.launch {
            var disposeLast: (() -> Unit)? = null
            try {
                // 作用域存活期间持续查询通话状态
                while (isActive) {
                    disposeLast?.invoke()
                    val d = ServiceFactory.createService(SipApi::class.java)
                        .querySipCallStatus(SipUrls.URL_QUERY_SIP_CALL_STATUS, "")
                        .timeInterval()
                        .subscribe(
                            { t -> },
                            { throwable -> }
                        )
                    // Held as a closure so the next pass, or the finally block, can dispose this
                    // request.
                    disposeLast = { d.dispose() }
                    delay(interval)
                }
            } finally {
                // Reached when the scope is cancelled during delay, so the last request is also
                // disposed.
                disposeLast?.invoke()
            }
        }

    }
}
