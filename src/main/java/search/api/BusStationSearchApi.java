/*
 * Declares bus-station search over the AMap services types: a call that returns a BusStationResult
 * or throws AMapException, a void variant without checked exceptions, and accessors for the
 * BusStationQuery and listener.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;

public interface BusStationSearchApi {
	void searchBusStationAsync();

	BusStationResult searchBusStation() throws AMapException;

	BusStationQuery getQuery();

	void setOnBusStationSearchListener(BusStationSearch.OnBusStationSearchListener listener);

	void setQuery(BusStationQuery query);
}
