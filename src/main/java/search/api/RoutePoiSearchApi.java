/*
 * Declares search for POIs along a route: a call returning a RoutePOISearchResult or throwing
 * AMapException, a void variant, and accessors for the RoutePOISearchQuery and listener.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;

public interface RoutePoiSearchApi {
	RoutePOISearchResult searchRoutePoi() throws AMapException;

	void searchRoutePoiAsync();

	com.amap.api.services.routepoisearch.RoutePOISearchQuery getQuery();

	void setQuery(com.amap.api.services.routepoisearch.RoutePOISearchQuery query);

	void setRoutePOISearchListener(RoutePOISearch.OnRoutePOISearchListener listener);
}
