package search.api;

/**
 * Only an async search exists, and no method declares a checked exception.
 */
public interface WeatherSearchApi {
	void searchWeatherAsync();

	com.amap.api.services.weather.b getQuery();

	void setOnWeatherSearchListener(com.amap.api.services.weather.a_2.a_3 listener);

	void setQuery(com.amap.api.services.weather.b query);
}
