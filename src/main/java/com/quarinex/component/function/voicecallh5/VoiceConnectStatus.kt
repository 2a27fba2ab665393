/*
 * Closed set of call connection states: three carry a message, one a Long duration, and one
 * carries nothing. They are plain classes, so instances compare equal only by identity.
 */
package com.quarinex.component.function.voicecallh5

import base.BaseModel

sealed class VoiceConnectStatus: BaseModel {
    class WAIT_CONNECT(val msg: String): VoiceConnectStatus()
    class CONNECTING(val msg: String): VoiceConnectStatus()
    class CONNECT_END(val msg: String): VoiceConnectStatus()
    class CONNECT_DURATION(val duration: Long): VoiceConnectStatus()
    class CONNECT_LOGIN_BY_HAND(): VoiceConnectStatus()
}
