package search.api;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.core.AMapException;
import bus.BusLineResult;

/**
 * Only the blocking search declares AMapException; the async form and setters declare none.
 */
public interface BusLineSearchApi {
	BusLineResult searchBusLine() throws AMapException;

	void searchBusLineAsync();

	BusLineQuery getQuery();

	void setOnBusLineSearchListener(com.amap.api.services.busline.a_2.a_3 listener);

	void setQuery(BusLineQuery query);
}
