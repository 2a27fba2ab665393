package search.api;

import com.amap.api.services.core.AMapException;
import bus.BusStationResult;

/**
 * Only the blocking searchBusStation declares AMapException; the async call returns nothing.
 */
public interface BusStationSearchApi {
	void searchBusStationAsync();

	BusStationResult searchBusStation() throws AMapException;

	com.amap.api.services.busline.b getQuery();

	void setOnBusStationSearchListener(com.amap.api.services.busline.c_2.a_2 listener);

	void setQuery(com.amap.api.services.busline.b query);
}
