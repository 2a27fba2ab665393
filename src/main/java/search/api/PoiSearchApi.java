/*
 * Declares POI search with the AMap poisearch types: a keyword-style search returning a PoiResult
 * and a lookup by poiId returning a PoiItem, both able to throw AMapException, each with a void
 * variant, plus accessors for the bound, language, query and listener.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

public interface PoiSearchApi {
	com.amap.api.services.poisearch.PoiResult searchPOI() throws AMapException;

	void searchPOIIdAsync(String poiId);

	void searchPoiAsync();

	PoiItem searchPOIId(String poiId) throws AMapException;

	com.amap.api.services.poisearch.PoiSearch.SearchBound getBound();

	String getLanguage();

	com.amap.api.services.poisearch.PoiSearch.Query getQuery();

	void setBound(com.amap.api.services.poisearch.PoiSearch.SearchBound bound);

	void setLanguage(String language);

	void setOnPoiSearchListener(com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener listener);

	void setQuery(com.amap.api.services.poisearch.PoiSearch.Query query);
}
