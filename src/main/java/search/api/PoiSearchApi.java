package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

/**
 * Besides the query, a bound and a language are held through get/set pairs; search by POI id has
 * blocking and async forms.
 */
public interface PoiSearchApi {
	com.amap.api.services.poisearch.a_2 searchPOI() throws AMapException;

	void searchPOIIdAsync(String poiId);

	void searchPoiAsync();

	PoiItem searchPOIId(String poiId) throws AMapException;

	com.amap.api.services.poisearch.c_2.c_3 getBound();

	String getLanguage();

	com.amap.api.services.poisearch.c_2.b getQuery();

	void setBound(com.amap.api.services.poisearch.c_2.c_3 bound);

	void setLanguage(String language);

	void setOnPoiSearchListener(com.amap.api.services.poisearch.c_2.a_2 listener);

	void setQuery(com.amap.api.services.poisearch.c_2.b query);
}
