/*
 * Callbacks for SIP registration, subscription and login state, with nullable error or
 * response-code strings.
 */
package call

interface SipStateChangeListener {
    fun onRegistrationFailed(error: String?)
    fun onUnregistrationFailed(error: String?)
    fun onRegistered()
    fun onResponseReceived(respCode: String?)
    fun onUnregistered()
    fun onSubscriptionFailed(error: String?)
    fun onSubscribed()
    fun onLoginStateChanged()
}
