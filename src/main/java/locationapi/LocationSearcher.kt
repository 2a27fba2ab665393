/*
 * Describes a map location server behind callbacks: POI search by keyword near a coordinate or
 * within a city, reverse geocoding, the district list, and device location. Searches are paged by
 * their page argument. Every result or failure comes back through a success or error function, or
 * through a LocationListener.
 */
package locationapi

import com.daldenia.component.location.model.AppLocationCoordinate
import com.daldenia.component.location.model.AppLocationDistrict
import com.daldenia.component.location.model.AppLocationPoiInfo

/**
 * A map location server: POI and district searches, and device location. Results and failures
 * arrive only through the callbacks.
 */
interface LocationSearcher {

    fun searchPoiByKeyword(
        keyword: String,
        page: Int,
        coordinate: AppLocationCoordinate,
        success: (List<AppLocationPoiInfo>) -> Unit,
        error: (String) -> Unit
    )

    fun fetchDistricts(success: (List<AppLocationDistrict>) -> Unit, error: (String) -> Unit)

    /**
     * Takes no keyword and lists the POIs around the coordinate, paged like the searches.
     */
    fun reverseGeocode(
        page: Int,
        coordinate: AppLocationCoordinate,
        success: (List<AppLocationPoiInfo>) -> Unit,
        error: (String) -> Unit
    )

    /**
     * Scoped by city name instead of by a coordinate.
     */
    fun searchPoiInCity(
        keyword: String,
        city: String,
        page: Int,
        success: (List<AppLocationPoiInfo>) -> Unit,
        error: (String) -> Unit
    )

    fun startLocationUpdates(listener: LocationListener)

    fun requestSingleLocation(listener: LocationListener)

    fun release()
}
