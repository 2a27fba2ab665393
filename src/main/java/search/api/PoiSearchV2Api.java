/*
 * Mirrors PoiSearchApi using the PoiSearchV2 types. A search returns a PoiResultV2 and a detail
 * lookup by poiId returns a PoiItemV2, both able to throw AMapException, each with a void variant.
 * It also has accessors for the SearchBound, language, Query and listener.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;

public interface PoiSearchV2Api {
	com.amap.api.services.poisearch.PoiResultV2 searchPoiV2() throws AMapException;

	void searchPoiDetailAsyncV2(String poiId);

	void searchPoiAsyncV2();

	PoiItemV2 searchPoiDetailV2(String poiId) throws AMapException;

	com.amap.api.services.poisearch.PoiSearchV2.SearchBound getBound();

	String getLanguage();

	com.amap.api.services.poisearch.PoiSearchV2.Query getQuery();

	void setBound(com.amap.api.services.poisearch.PoiSearchV2.SearchBound bound);

	void setLanguage(String language);

	void setOnPoiSearchListener(com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener listener);

	void setQuery(com.amap.api.services.poisearch.PoiSearchV2.Query query);
}
