package search.api;

import com.amap.api.services.core.AMapException;
import nearby.NearbyCloudInfo;
import nearby.NearbySearchResult;
import nearby.NearbyUploadInfo;

/**
 * Listeners are added and removed rather than set; searchNearby is the only method declaring
 * AMapException.
 */
public interface NearbySearchApi {
	void startNearbyUploadAuto();

	void uploadNearbyInfoAuto(NearbyUploadInfo uploadInfo, int interval);

	void addNearbyListener(com.amap.api.services.nearby.a_2.b listener);

	void uploadNearbyInfo(NearbyCloudInfo cloudInfo);

	void destroy();

	void searchNearbyAsync(com.amap.api.services.nearby.a_2.c_2 query);

	void removeNearbyListener(com.amap.api.services.nearby.a_2.b listener);

	void stopNearbyUploadAuto();

	NearbySearchResult searchNearby(com.amap.api.services.nearby.a_2.c_2 query) throws AMapException;

	void setUserID(String userId);
}
