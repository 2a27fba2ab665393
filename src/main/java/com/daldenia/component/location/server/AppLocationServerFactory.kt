/*
 * Maps a ServerType to a LocationSearcher built from the given LocationConfig, so callers pick a
 * location service by enum alone.
 */
package com.daldenia.component.location.server

import com.daldenia.component.location.tencent.TencentLocationProvider
import com.daldenia.component.location.tencent.TencentLocationServer
import locationapi.LocationConfig
import locationapi.LocationSearcher

/**
 * 创建不同的地图定位服务
 */
object AppLocationServerFactory {

    enum class ServerType {
        SERVER_TEN_CENT, SERVER_GAO_DE
    }

    /**
     * 创建响应的地图定位服务
     */
    fun createServer(type: ServerType, config: LocationConfig): LocationSearcher {
        // Only SERVER_TEN_CENT yields TencentLocationServer; every other value, SERVER_GAO_DE
        // included, falls through to TencentLocationProvider.
        return if (type == ServerType.SERVER_TEN_CENT) {
            TencentLocationServer(config)
        } else {
            TencentLocationProvider(config)
        }
    }
}
