/*
 * Mutable settings for the SIP call kit: credentials, server and transport, logging, product name,
 * mute, camera and speaker choice. The headset receiver reads and writes handsFree in place, so
 * the value can change during a call.
 */
package com.galbera.yqsipcallkit.entity

import android.app.Application
import com.jaltatia.clientservices.common.SignalingServer

open class YQConfig {

    var application: Application? = null
    var transportType: SignalingServer.TransportType = SignalingServer.TransportType.UDP
    var extension: String? = null
    var password: String? = null
    var domain: String? = null
    var address: String? = null
    var port: Int = 0
    var logFileConfig: YQLogFileConfig? = null
    @YQJaltatiaLogLevel
    var logcatLevel: Int = YQJaltatiaLogLevel.NONE

    var productName: String = "GalberaApp"

    var muteAudio: Boolean = false

    @CameraType
    var cameraType: Int = CameraType.PREPOSITION

    //true为扬声器，false为听筒
    var handsFree = true


}
