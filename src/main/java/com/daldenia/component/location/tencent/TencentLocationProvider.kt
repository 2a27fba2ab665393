/*
 * Adapts the AMap location and search SDK to the LocationSearcher interface. One
 * AMapLocationClient is set up once at construction and sends fixes to a single shared
 * ClientLocationListener. startLocationUpdates and requestSingleLocation change which
 * LocationListener that listener forwards to. POI searches and the district lookup build a new SDK
 * search object on each call and return mapped model lists asynchronously through the success
 * lambda. release sets isEnd, which makes the shared listener drop every later fix, and nothing
 * clears that flag.
 */
package com.daldenia.component.location.tencent

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.Utils
import com.daldenia.component.location.model.AppLocationCoordinate
import com.daldenia.component.location.model.AppLocationDistrict
import com.daldenia.component.location.model.AppLocationInfo
import com.daldenia.component.location.model.AppLocationPoiInfo
import com.daldenia.component.location.server.DisposableBag
import locationapi.LocationConfig
import locationapi.LocationListener
import locationapi.LocationSearcher

class TencentLocationProvider(
    var config: LocationConfig
) : DisposableBag(), LocationSearcher {
    companion object {
        const val PROVIDER_TYPE = 3
    }

    /**
     * Only one instance exists, held in the lazy listener field, so each start call replaces
     * listener and only the most recently passed LocationListener gets fixes.
     */
    inner class ClientLocationListener(
        var listener: LocationListener? = null,
        var isSingle: Boolean = false
    ) : AMapLocationListener {

        override fun onLocationChanged(mLocation: AMapLocation?) {
            // isEnd belongs to the outer provider, which is why this is an inner class; once
            // release has run, every fix is discarded.
            if (isEnd) return
            // A null location is ignored, so the listener gets no call at all for that update.
            if (mLocation != null) {
                // town and name are both filled from the street, the same value as street.
                listener?.onLocated(
                    AppLocationInfo(
                        nation = mLocation.country,
                        province = mLocation.province,
                        city = mLocation.city,
                        district = mLocation.district,
                        street = mLocation.street,
                        street_number = mLocation.streetNum,
                        location = AppLocationCoordinate(
                            lng = mLocation.longitude,
                            lat = mLocation.latitude,
                        ),
                        address = mLocation.address,
                        town = mLocation.street,
                        name = mLocation.street,
                    )
                )
            }
        }
    }

    class PoiNearbyCallback(
        private val success: (List<AppLocationPoiInfo>) -> Unit
    ) : PoiSearchV2.OnPoiSearchListener {
        override fun onPoiSearched(
            poiResult: PoiResultV2?,
            i: Int
        ) {
            // The list starts empty, so a null result or a null pois list still yields a success
            // call with an empty list; the status code i is not read.
            val list = mutableListOf<AppLocationPoiInfo>()
            poiResult?.pois?.let {

                it.forEach { poi ->
                    list.add(
                        AppLocationPoiInfo(
                            id = poi.poiId,
                            title = poi.title,
                            address = poi.snippet,
                            category = poi.typeDes,
                            tel = poi.business.tel,
                            type = poi.typeCode.toIntOrNull() ?: 0,
                            location = AppLocationCoordinate(
                                poi.latLonPoint.longitude,
                                poi.latLonPoint.latitude
                            )
                        )
                    )
                }
            }
            success.invoke(list)

        }

        override fun onPoiItemSearched(
            poiItem: PoiItemV2?,
            i: Int
        ) {
        }
    }

    class PoiCityCallback(
        private val success: (List<AppLocationPoiInfo>) -> Unit
    ) : PoiSearchV2.OnPoiSearchListener {
        override fun onPoiSearched(
            poiResult: PoiResultV2?,
            i: Int
        ) {
            // This mapping is the same as PoiNearbyCallback's; only the search that installs it
            // differs.
            val list = mutableListOf<AppLocationPoiInfo>()
            poiResult?.pois?.let {

                it.forEach { poi ->
                    list.add(
                        AppLocationPoiInfo(
                            id = poi.poiId,
                            title = poi.title,
                            address = poi.snippet,
                            category = poi.typeDes,
                            tel = poi.business.tel,
                            type = poi.typeCode.toIntOrNull() ?: 0,
                            location = AppLocationCoordinate(
                                poi.latLonPoint.longitude,
                                poi.latLonPoint.latitude
                            )
                        )
                    )
                }
            }
            success.invoke(list)

        }

        override fun onPoiItemSearched(
            poiItem: PoiItemV2?,
            i: Int
        ) {
        }
    }

    private val listener by lazy { ClientLocationListener() }
    private val application by lazy { Utils.getApp() }
    /**
     * Built eagerly while the object is constructed, which forces the lazy application, so
     * Utils.getApp() must already return the application when the provider is created.
     */
    private val locationClient = AMapLocationClient(application)
    private val locationOption: AMapLocationClientOption = AMapLocationClientOption().apply {
        //设置定位模式
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //是否返回地址信息 如需当前点位地址 需要设置为true
        isNeedAddress = true
        //设置是否打开Wi-Fi扫描
        isWifiActiveScan = true
        // config.interval is read only here, so assigning a new config later does not change the
        // client's interval.
        interval = config.interval
        //设置位置缓存是否可用
        isLocationCacheEnable = false
    }

    /**
     * Runs after the property initializers above, so the option and client already exist; reading
     * listener here creates the shared lazy instance.
     */
    init {
        locationClient.apply {
            setLocationOption(locationOption)
            setLocationListener(listener)
        }
    }

    override fun fetchDistricts(success: (List<AppLocationDistrict>) -> Unit, error: (String) -> Unit) {
        val districtSearch = DistrictSearch(application)
        // Boundary coordinates are requested, but the mapping below keeps only adcode, name,
        // center and one level of children.
        val query = DistrictSearchQuery().apply {
            keywords = "中国"
            isShowBoundary = true //是否显示行政区域边界坐标点
        }
        districtSearch.query = query
        districtSearch.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
            override fun onDistrictSearched(districtResult: DistrictResult) {
                val list = mutableListOf<AppLocationDistrict>()
                // Null items are skipped, and each remaining top-level district carries its direct
                // sub-districts through convertDistricts.
                districtResult.district?.forEach {
                    if (it != null) {
                        list.add(AppLocationDistrict().apply {
                            id = it.adcode
                            name = it.name
                            location =
                                AppLocationCoordinate(it.center?.longitude ?: .0, it.center?.latitude ?: .0)
                            this.list = convertDistricts(it.subDistrict)
                        })
                    }
                }
                success.invoke(list)
            }
        })
        districtSearch.searchDistrictAsyn()
    }

    override fun reverseGeocode(page: Int, coordinate: AppLocationCoordinate, success: (List<AppLocationPoiInfo>) -> Unit, error: (String) -> Unit) {
        // Reuses the nearby keyword search with an empty keyword, so the same 50000 bound and
        // PoiNearbyCallback apply.
        searchPoiByKeyword("", page, coordinate, success, error)
    }

    override fun searchPoiInCity(keyword: String, city: String, page: Int, success: (List<AppLocationPoiInfo>) -> Unit, error: (String) -> Unit) {
        //初始化查询条件
        val query = PoiSearchV2.Query(keyword, null, city)
        // The page argument is the page number; each page holds the query's default count.
        query.pageNum = page //设置查询页码
        //初始化搜索
        val poiSearch = PoiSearchV2(application, query)

        // Results come back through PoiCityCallback; the error lambda is not passed on.
        poiSearch.setOnPoiSearchListener(PoiCityCallback(success))
        //发起搜索
        poiSearch.searchPOIAsyn()

    }

    override fun searchPoiByKeyword(keyword: String, page: Int, coordinate: AppLocationCoordinate, success: (List<AppLocationPoiInfo>) -> Unit, error: (String) -> Unit) {
        //初始化查询条件
        val query = PoiSearchV2.Query(keyword, "", null)
        // As in searchPoiInCity, page is the page number.
        query.pageNum = page //设置查询页码
        //初始化搜索
        val poiSearch = PoiSearchV2(application, query)
        //设置搜索范围 设置中心点位置 设置搜索范围
        val bounds = PoiSearchV2.SearchBound(
            LatLonPoint(coordinate.lat, coordinate.lng),
            50000,
            true
        )
        poiSearch.bound = bounds
        poiSearch.setOnPoiSearchListener(PoiNearbyCallback(success))
        //发起搜索
        poiSearch.searchPOIAsyn()
    }

    override fun startLocationUpdates(listener: LocationListener) {
        // Both start methods change the same option object that the init block passed to the
        // client, and then start that one client.
        locationOption.isOnceLocation = false
        // this.listener is the shared ClientLocationListener, not the parameter, whose value is
        // stored inside it.
        this.listener.listener = listener
        locationClient.startLocation()
    }

    override fun requestSingleLocation(listener: LocationListener) {
        // Same as startLocationUpdates except that one-shot mode is switched on; a later
        // startLocationUpdates call switches it back off.
        locationOption.isOnceLocation = true
        this.listener.listener = listener
        locationClient.startLocation()
    }

    /**
     * Maps only one level: the children's own subDistrict is not read, so the tree returned by
     * fetchDistricts is two levels deep. Null input gives an empty list.
     */
    fun convertDistricts(array: List<DistrictItem?>?) =
        mutableListOf<AppLocationDistrict>().apply {
            array?.forEach {
                if (it != null) {
                    add(AppLocationDistrict().apply {
                        id = it.adcode
                        name = it.name
                        location =
                            AppLocationCoordinate(it.center?.longitude ?: .0, it.center?.latitude ?: .0)
                    })
                }

            }
        }

    /**
     * Starts false and is set only by release, and is never reset, so after release the provider
     * stays silent even if started again.
     */
    var isEnd = false

    override fun release() {
        disposeAll()
        // disposeAll runs first; the flag is then set so callbacks arriving afterwards are
        // ignored, and the client stops locating and is destroyed.
        isEnd = true
        // Called after isEnd is set, so any fix that arrives while the client is being destroyed
        // is already ignored.
        locationClient.onDestroy()
    }
}
