/*
 * Implements LocationSearcher by forwarding every call unchanged to a delegate that
 * AppLocationServerFactory builds from serverType and config at construction. Results and failures
 * reach the caller only through the success and error callbacks it passes in, or through
 * exceptions the delegate throws. As a LifecycleObserver, it releases the delegate on ON_DESTROY,
 * but only after it has been added to a Lifecycle. Otherwise the caller has to call release
 * itself.
 */
package com.daldenia.component.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.services.core.AMapException
import com.daldenia.component.location.model.AppLocationCoordinate
import com.daldenia.component.location.model.AppLocationDistrict
import com.daldenia.component.location.model.AppLocationPoiInfo
import com.daldenia.component.location.server.AppLocationServerFactory
import locationapi.LocationConfig
import locationapi.LocationListener
import locationapi.LocationSearcher

/**
 * 地理位置管理器
 */
class AppLocationManager(
    var serverType: AppLocationServerFactory.ServerType = AppLocationServerFactory.ServerType.SERVER_TEN_CENT,
    var config: LocationConfig? = null
) : LocationSearcher, LifecycleObserver {
    /**
     * Fixed at construction, so assigning serverType or config later does not replace it.
     */
    private val delegate: LocationSearcher

    init {
        // A null config falls back to a default built by LocationConfigBuilder, but the config
        // property itself stays null.
        delegate =
            AppLocationServerFactory.createServer(serverType, config ?: LocationConfig.LocationConfigBuilder().build())
    }

    /**
     * The annotation declares AMapException for Java callers, and anything the delegate throws
     * passes straight through.
     */
    @Throws(AMapException::class)
    override fun searchPoiByKeyword(
        keyword: String,
        page: Int,
        coordinate: AppLocationCoordinate,
        success: (List<AppLocationPoiInfo>) -> Unit,
        error: (String) -> Unit
    ) {
        delegate.searchPoiByKeyword(keyword, page, coordinate, success, error)
    }

    /**
     * Both callbacks are handed to the delegate, which decides which one runs.
     */
    @Throws(AMapException::class)
    override fun fetchDistricts(success: (List<AppLocationDistrict>) -> Unit, error: (String) -> Unit) {
        delegate.fetchDistricts(success, error)
    }

    @Throws(AMapException::class)
    override fun reverseGeocode(
        page: Int,
        coordinate: AppLocationCoordinate,
        success: (List<AppLocationPoiInfo>) -> Unit,
        error: (String) -> Unit
    ) {
        // Page and coordinate pass through unchanged, with no checks on range or null.
        delegate.reverseGeocode(page, coordinate, success, error)
    }

    @Throws(AMapException::class)
    override fun searchPoiInCity(
        keyword: String, city: String, page: Int,
        success: (List<AppLocationPoiInfo>) -> Unit, error: (String) -> Unit
    ) {
        delegate.searchPoiInCity(keyword, city, page, success, error)
    }

    /**
     * Location requests go to the delegate, which reports each fix to the listener.
     */
    override fun startLocationUpdates(listener: LocationListener) = delegate.startLocationUpdates(listener)

    /**
     * A one-off location request follows the same delegation as continuous updates.
     */
    override fun requestSingleLocation(listener: LocationListener) = delegate.requestSingleLocation(listener)

    /**
     * This runs automatically only when the manager observes a Lifecycle that reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun release() = delegate.release()
}
