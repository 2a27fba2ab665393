/*
 * Integer log levels for YQConfig.logcatLevel, which defaults to NONE.
 */
package com.galbera.yqsipcallkit.entity

annotation class YQJaltatiaLogLevel {
    companion object {
        const val INFO = 0
        const val DEBUG = 1
        const val ERROR = 3
        const val WARNING = 4
        const val NONE = -1
    }
}
