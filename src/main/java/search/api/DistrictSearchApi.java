/*
 * Declares district search over a DistrictSearchQuery: a call returning a DistrictResult or
 * throwing AMapException, a void variant, a void cancel operation, and query and listener
 * accessors.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearchQuery;

public interface DistrictSearchApi {
	DistrictResult searchDistrict() throws AMapException;

	void searchDistrictAsync();

	void cancelDistrictSearch();

	DistrictSearchQuery getQuery();

	void setOnDistrictSearchListener(com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener listener);

	void setQuery(DistrictSearchQuery query);
}
