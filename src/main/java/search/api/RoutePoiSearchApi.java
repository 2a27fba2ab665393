package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import routepoi.RoutePoiSearchResult;

/**
 * Only searchRoutePoi throws AMapException; the query and listener types come from different
 * classes.
 */
public interface RoutePoiSearchApi {
	RoutePoiSearchResult searchRoutePoi() throws AMapException;

	void searchRoutePoiAsync();

	com.amap.api.services.routepoisearch.a_2 getQuery();

	void setQuery(com.amap.api.services.routepoisearch.a_2 query);

	void setRoutePOISearchListener(RoutePOISearch.a_2 listener);
}
