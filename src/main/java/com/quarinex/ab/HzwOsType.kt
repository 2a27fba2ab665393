package com.quarinex.ab

/**
 * Values are the server's codes, so ANDROID is 2 even though it is listed first.
 */
enum class HzwOsType(val value: Int) {
    ANDROID(2), //安卓
    IOS(1), //iOS
}
