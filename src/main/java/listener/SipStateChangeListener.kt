package listener

/**
 * SIP registration state of the voice call kit; messages and errors may be null.
 */
interface SipStateChangeListener {
    fun onRegistrationInProgress()
    fun onRegistrationSuccessful(message: String?)
    fun onUnregistrationInProgress()
    fun onUnregistrationFailed(error: String?)
    fun onDisconnected()
    fun onUserRemoved()
    fun onError(error: String?)
    fun onStateEventC()
    fun onStateEventH()
}
