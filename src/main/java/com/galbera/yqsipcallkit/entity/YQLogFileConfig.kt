/*
 * Path and name for a log file, both empty by default.
 */
package com.galbera.yqsipcallkit.entity

class YQLogFileConfig {
    var logFilePath: String = ""
    var logFileName: String = ""
}
