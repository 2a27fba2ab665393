/*
 * Declares share-link operations for locations, routes, navigation and POIs using ShareSearch
 * query types from the share package, not the AMap services package. Each kind has a method
 * returning the link as a String that may throw AMapException, and a void request method.
 * LatLonSharePoint and PoiItem also get their own URL getters and void requests, and one setter
 * takes a ShareSearch.ShareSearchListener.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;
import share.ShareSearch;

public interface ShareSearchApi {
	void requestLocationShareAsync(ShareSearch.LocationShareQuery query);

	String getLocationShareUrl(LatLonSharePoint point) throws AMapException;

	String createLocationShareUrl(ShareSearch.LocationShareQuery query) throws AMapException;

	void requestRouteShareAsync(ShareSearch.RouteShareQuery query);

	void requestNaviShareAsync(ShareSearch.NaviShareQuery query);

	void requestSharePointAsync(LatLonSharePoint point);

	String createRouteShareUrl(ShareSearch.RouteShareQuery query) throws AMapException;

	String createPoiShareUrl(ShareSearch.PoiShareQuery query) throws AMapException;

	void requestPoiShareAsync(ShareSearch.PoiShareQuery query);

	String getPoiShareUrl(PoiItem poiItem) throws AMapException;

	String createNaviShareUrl(ShareSearch.NaviShareQuery query) throws AMapException;

	void requestPoiItemShareAsync(PoiItem poiItem);

	void setOnShareSearchListener(ShareSearch.ShareSearchListener listener);
}
