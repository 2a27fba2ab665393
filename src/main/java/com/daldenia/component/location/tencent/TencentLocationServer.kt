/*
 * Wraps the Tencent location SDK and the Tencent map web service for location lookups. The web
 * calls are place search near a point or within a city, reverse geocoding with nearby POIs, and
 * the district list. Each one builds a query map, sends it through a MapApi service, and delivers
 * results on the main thread through validating consumers. Each subscription is registered so that
 * release() can dispose it. Device positioning uses one shared TencentLocationRequest, and an
 * inner listener handles each update and unregisters itself after release() or once a single-shot
 * request ends.
 */
package com.daldenia.component.location.tencent

import android.os.Looper
import com.quarinex.basic.app.UVBaseApplication
import com.daldenia.component.location.model.AppLocationCoordinate
import com.daldenia.component.location.model.AppLocationDistrict
import com.daldenia.component.location.model.AppLocationInfo
import com.daldenia.component.location.model.AppLocationPoiInfo
import com.daldenia.component.location.server.DisposableBag
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import network.ServiceFactory
import app.money.AppConfig
import mapapi.MapApi
import locationapi.LocationConfig
import locationapi.LocationListener
import locationapi.LocationSearcher
import codec.UrlCodec

class TencentLocationServer(
    config: LocationConfig
) : DisposableBag(), LocationSearcher {

    /**
     * Read on every web call for radius, page size and scene, so later changes apply there.
     * Interval, GPS and indoor mode are copied into request only once, in init.
     */
    var config: LocationConfig

    /**
     * Shared by both positioning methods, and each of them sets the request level again before
     * use.
     */
    private var request: TencentLocationRequest

    init {
        this.config = config
        request = TencentLocationRequest.create().apply {
            setInterval(config.interval)
            setAllowGPS(config.isAllowGPS)
            setIndoorLocationMode(config.indoorLocationMode)
        }
    }

    /**
     * Set by release(). Listeners check it on their next callback and unregister, because
     * release() itself does not remove location updates.
     */
    var isEnd = false

    private val locationManager: TencentLocationManager =
        TencentLocationManager.getInstance(UVBaseApplication.instance)

    companion object {
        // Applied to the shared request right before every positioning call.
        const val REQUEST_LEVEL = 3
    }

    /**
     * 构造行政区划树，与当前列表上下级关联
     */
    private fun buildDistrictTree(obj: List<List<AppLocationTencentDistrict>>): List<AppLocationDistrict> {
        // Expects the levels in order, with obj[0] as the top level and obj[1], obj[2] below it.
        // The caller guarantees obj is non-empty. Children are attached by mutating each element's
        // list, and the same arr0 objects are returned.
        val arr0 = obj[0]
        val arr1 = if (obj.size > 1) obj[1] else emptyList()
        val arr2 = if (obj.size > 2) obj[2] else emptyList()
        if (arr0.isEmpty()) {
            return emptyList()
        }
        for (i in arr0) {
            val childList = findChildDistricts(i, arr1)
            for (child in childList) {
                child.list = findChildDistricts(child, arr2)
            }
            i.list = childList
        }
        return arr0
    }

    /**
     * 关联上下级
     */
    private fun findChildDistricts(
        district: AppLocationTencentDistrict,
        list: List<AppLocationTencentDistrict>
    ): List<AppLocationTencentDistrict> {
        // cidx holds an inclusive start and end index into the next level's list. For example,
        // cidx [3, 5] takes elements 3, 4 and 5 through subList(3, 6). A missing cidx, fewer than
        // two entries, or a list shorter than end + 1 gives no children.
        if (list.isNotEmpty() && district.cidx?.isNotEmpty() == true && district.cidx!!.size > 1 && list.size >= district.cidx!![1] + 1) {
            return list.subList(district.cidx!![0], district.cidx!![1] + 1)
        }
        return emptyList()
    }


    override fun searchPoiByKeyword(
        keyword: String,
        page: Int,
        coordinate: AppLocationCoordinate,
        success: (List<AppLocationPoiInfo>) -> Unit,
        error: (String) -> Unit
    ) {
        val service = ServiceFactory.createService(MapApi::class.java)
        // For example, lat 39.9, lng 116.4 and poiradius 1000 give boundary
        // nearby(39.9,116.4,1000), and page is sent unchanged as page_index.
        val params = mutableMapOf<String, Any>(
            "boundary" to "nearby(${coordinate.lat},${coordinate.lng},${config.poiradius})",//查询地区
            "page_size" to config.poiPageSize,
            "page_index" to page,
            "key" to AppConfig.getString("third_tencentMapKey")
        )
        // The keyword is sent URL-encoded and only when non-blank; otherwise the query goes out
        // without it.
        if (!keyword.isBlank()) {
            params["keyword"] = UrlCodec.encode(keyword)
        }
        // Results arrive on the Android main thread. Both a rejected response and a network
        // failure end in the error callback with a message.
        val api = service.searchPlace(
            "https://apis.map.qq.com/ws/place/v1/search",
            params
        ).observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PoiSearchContentConsumer(success), PoiSearchErrorConsumer(error))
        // Tracked so that release() can dispose an in-flight request.
        add(api)
    }


    override fun fetchDistricts(
        success: (List<AppLocationDistrict>) -> Unit,
        error: (String) -> Unit
    ) {
        val service = ServiceFactory.createService(MapApi::class.java)
        val params = mutableMapOf<String, Any>(
            "key" to AppConfig.getString("third_tencentMapKey")
        )
        val api = service.districtList(
            "https://apis.map.qq.com/ws/district/v1/list",
            params
        ).observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<AppLocationTencentDistrictContent> {
                override fun accept(it: AppLocationTencentDistrictContent?) {
                    // Any failed check throws, and RxJava routes its message to
                    // DistrictErrorConsumer instead of success.
                    require(it != null) {
                        "没有获取到可用行政区数据"
                    }
                    require(it.status != null && it.status == 0) {
                        it.message ?: ""
                    }
                    // This check guarantees obj[0] exists for buildDistrictTree.
                    require(it.result != null && it.result!!.isNotEmpty()) {
                        "没有获取到可用行政区数据"
                    }
                    success(buildDistrictTree(it.result!!))
                }
            }, DistrictErrorConsumer(error))
        add(api)
    }


    override fun reverseGeocode(
        page: Int,
        coordinate: AppLocationCoordinate,
        success: (List<AppLocationPoiInfo>) -> Unit,
        error: (String) -> Unit
    ) {
        val service = ServiceFactory.createService(MapApi::class.java)
        // poi_options joins the POI settings with semicolons. With poiradius 1000, poiPageSize 20
        // and page 2 it begins radius=1000;page_size=20;page_index=2;policy= followed by poiScene.
        val params = mutableMapOf<String, Any>(
            "location" to "${coordinate.lat},${coordinate.lng}",//地理坐标,格式:纬度,经度
            "get_poi" to 1,
            "poi_options" to "radius=${config.poiradius};page_size=${config.poiPageSize};page_index=$page;policy=${config.poiScene}",
            "key" to AppConfig.getString("third_tencentMapKey")
        )
        val api = service.geocode(
            "https://apis.map.qq.com/ws/geocoder/v1/",
            params
        ).observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PoiContentConsumer(success), PoiErrorConsumer(error))
        add(api)
    }


    override fun searchPoiInCity(
        keyword: String,
        city: String,
        page: Int,
        success: (List<AppLocationPoiInfo>) -> Unit,
        error: (String) -> Unit
    ) {
        val service = ServiceFactory.createService(MapApi::class.java)
        // The city is embedded verbatim in the boundary, so city Shanghai gives
        // region(Shanghai,0).
        val params = mutableMapOf<String, Any>(
            "boundary" to "region($city,0)",
            "page_size" to config.poiPageSize,
            "page_index" to page,
            "key" to AppConfig.getString("third_tencentMapKey")
        )
        if (!keyword.isBlank()) {
            params["keyword"] = UrlCodec.encode(keyword)
        }
        val api = service.searchPlace(
            "https://apis.map.qq.com/ws/place/v1/search",
            params
        ).observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchContentConsumer(success), SearchErrorConsumer(error))
        add(api)
    }

    /**
     * Continuous updates: the listener reports every failure and keeps running until release(). No
     * Looper is passed here, unlike in requestSingleLocation.
     */
    override fun startLocationUpdates(listener: LocationListener) {
        request.setRequestLevel(REQUEST_LEVEL)
        locationManager.requestLocationUpdates(
            request, LocationUpdateListener(listener = listener)
        )
    }

    /**
     * Single-shot: the listener unregisters after the first usable fix or after repeated failures,
     * and its callbacks are bound to the main Looper.
     */
    override fun requestSingleLocation(listener: LocationListener) {
        AppLocationTencentDistrict()
        request.setRequestLevel(REQUEST_LEVEL)
        locationManager.requestLocationUpdates(
            request,
            LocationUpdateListener(listener = listener, true),
            Looper.getMainLooper()
        )
    }

    /**
     * Disposes all pending web requests. Location listeners are removed only when their next
     * callback sees isEnd.
     */
    override fun release() {
        this.disposeAll()
        isEnd = true
    }

    /**
     * A new listener is created for each positioning call, so count and isFinish are tracked
     * separately for each request.
     */
    inner class LocationUpdateListener(
        var listener: LocationListener?,
        var isSingle: Boolean = false
    ) : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            // Callbacks that arrive after release() or after a finished single-shot request only
            // unregister this listener and report nothing.
            if (isEnd || isFinish) {
                locationManager.removeUpdates(this)
                return
            }
            // A fix counts only when error is 0 and the city is non-blank; anything else takes the
            // failure path.
            if (error == 0 && location != null && location.city?.isNotBlank() == true) {
                listener?.onLocated(
                    AppLocationInfo(
                        location.nation,
                        location.province,
                        location.city,
                        location.district,
                        location.street,
                        location.streetNo,
                        null,
                        location.address,
                        location.name,
                        location.nation,
                        location.province,
                        null,
                        AppLocationCoordinate(location.longitude, location.latitude)
                    )
                )
                // Single-shot mode stops after delivering one fix, while continuous mode keeps
                // listening.
                if (isSingle) {
                    locationManager.removeUpdates(this)
                    isFinish = true
                }
            } else {
                if (!isSingle) {
                    listener?.onError(reason)
                } else {
                    // single mode gives up after several failed callbacks
                    if (count >= 3) {
                        locationManager.removeUpdates(this)
                        isFinish = true
                        listener?.onError(reason)
                    }

                }
            }
            // Incremented on every handled callback, whether it succeeded or failed.
            count++
        }

        /**
         * Status changes are ignored.
         */
        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
        var isFinish: Boolean = false
        var count: Int = 0
    }
}
