package com.galbera.yqsipcallkit

/**
 * 网络信号强度监听
 */
interface SignalLevelListener {
    /**
     * @param level 信号等级 0（无信号）到 [NetworkQualityMonitor.MAX_LEVEL]
     */
    fun onSignalLevelChanged(level: Int)
}
