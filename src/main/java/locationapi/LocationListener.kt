package locationapi

import com.daldenia.component.location.model.AppLocationInfo

/**
 * Receives the device location found by a location server, or the reason it failed.
 */
interface LocationListener {

    fun onLocated(location: AppLocationInfo)

    fun onError(reason: String?)
}
