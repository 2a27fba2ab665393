/*
 * Declares bus-line search over the AMap services types: a call that returns a BusLineResult or
 * throws AMapException, a void variant without checked exceptions, and query and listener
 * accessors.
 */
package search.api;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;

public interface BusLineSearchApi {
	BusLineResult searchBusLine() throws AMapException;

	void searchBusLineAsync();

	BusLineQuery getQuery();

	void setOnBusLineSearchListener(BusLineSearch.OnBusLineSearchListener listener);

	void setQuery(BusLineQuery query);
}
