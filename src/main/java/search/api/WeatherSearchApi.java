/*
 * Declares a void weather search with accessors for its WeatherSearchQuery and listener; no call
 * returning a result is declared.
 */
package search.api;

public interface WeatherSearchApi {
	void searchWeatherAsync();

	com.amap.api.services.weather.WeatherSearchQuery getQuery();

	void setOnWeatherSearchListener(com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener listener);

	void setQuery(com.amap.api.services.weather.WeatherSearchQuery query);
}
