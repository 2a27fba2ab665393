/*
 * Declares nearby operations: single and automatic uploads of UploadInfo, the automatic form
 * taking an int interval, plus start and stop of automatic upload. It also covers a search that
 * returns a NearbySearchResult or throws AMapException, a void search variant, adding and removing
 * listeners, a user id setter and destroy.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.nearby.UploadInfo;

public interface NearbySearchApi {
	void startNearbyUploadAuto();

	void uploadNearbyInfoAuto(UploadInfo uploadInfo, int interval);

	void addNearbyListener(NearbySearch.NearbyListener listener);

	void uploadNearbyInfo(UploadInfo cloudInfo);

	void destroy();

	void searchNearbyAsync(NearbySearch.NearbyQuery query);

	void removeNearbyListener(NearbySearch.NearbyListener listener);

	void stopNearbyUploadAuto();

	NearbySearchResult searchNearby(NearbySearch.NearbyQuery query) throws AMapException;

	void setUserID(String userId);
}
