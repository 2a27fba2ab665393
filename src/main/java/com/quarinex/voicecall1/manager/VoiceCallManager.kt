package com.quarinex.voicecall1.manager

/**
 * Entry the login page uses to drop any voice call session left from the previous user.
 */
class VoiceCallManager private constructor() {

    fun reset() {
        com.quarinex.voicecall1.VoiceCallManager.instance.logout()
    }

    companion object {
        private val INSTANCE = VoiceCallManager()

        @JvmStatic
        fun getInstance(): VoiceCallManager = INSTANCE
    }
}
