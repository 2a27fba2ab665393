/*
 * Integer camera choices used as values of YQConfig.cameraType.
 */
package com.galbera.yqsipcallkit.entity

annotation class CameraType {
    companion object {
        const val POSTPOSITION = 0
        const val PREPOSITION = 1
        const val NONE = -1

        /**
         * USB 设备
         */
        const val USB = 3
    }
}
