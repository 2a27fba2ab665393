/*
 * Declares three void cloud-search operations: one takes a CloudSearch.Query, one takes two
 * strings, and one sets the listener.
 */
package search.api;

public interface CloudSearchApi {
	void searchCloudAsync(com.amap.api.services.cloud.CloudSearch.Query query);

	void searchCloud(String first, String second);

	void setOnCloudSearchListener(com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener listener);
}
