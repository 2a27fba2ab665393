/*
 * Adds incoming-call, duration, and service-connection callbacks to every call lifecycle event.
 */
package call

interface YQConverseListener : CallEventListener {
    fun onIncomingCall(
        callId: Int,
        remoteAddress: String?,
        remoteNumber: String?,
        videoCall: Boolean
    )

    fun onCallDurationUpdated(durationCount: Long)
    fun onServiceConnected()
    fun onServiceDisconnected()
}
