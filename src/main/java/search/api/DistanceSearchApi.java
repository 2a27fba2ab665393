/*
 * Declares distance calculation for a DistanceSearch.DistanceQuery, either returning a
 * DistanceResult or throwing AMapException, or as a void call, plus a listener setter.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

public interface DistanceSearchApi {
	void calculateDistanceAsync(DistanceSearch.DistanceQuery query);

	DistanceResult calculateDistance(DistanceSearch.DistanceQuery query) throws AMapException;

	void setDistanceSearchListener(DistanceSearch.OnDistanceSearchListener listener);
}
