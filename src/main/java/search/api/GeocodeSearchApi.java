/*
 * Declares forward and reverse geocoding. A GeocodeQuery yields a list of GeocodeAddress and a
 * RegeocodeQuery yields a single RegeocodeAddress. Each is offered as a call that returns its
 * result or throws AMapException, and as a void call; one listener setter serves both.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeQuery;

import java.util.List;

public interface GeocodeSearchApi {
	void geocodeAsync(GeocodeQuery query);

	void regeocodeAsync(RegeocodeQuery query);

	List<GeocodeAddress> geocode(GeocodeQuery query) throws AMapException;

	RegeocodeAddress regeocode(RegeocodeQuery query) throws AMapException;

	void setOnGeocodeSearchListener(com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener listener);
}
