package sipstate

/**
 * SIP account state listener doing nothing; users override only the events they need.
 */
open class SipStateChangeListener : listener.SipStateChangeListener {
    override fun onRegistrationInProgress() {}
    override fun onRegistrationSuccessful(message: String?) {}
    override fun onUnregistrationInProgress() {}
    override fun onUnregistrationFailed(error: String?) {}
    override fun onDisconnected() {}
    override fun onUserRemoved() {}
    override fun onError(error: String?) {}
    override fun onStateEventC() {}
    override fun onStateEventH() {}
}
