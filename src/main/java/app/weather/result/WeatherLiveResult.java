package app.weather.result;

import com.amap.api.services.weather.LocalWeatherLive;

/**
 * Holder pairing an AMap weather search query with the live weather it returned. Instances come
 * only from the static factory, and the fields can be read but never replaced.
 */
public class WeatherLiveResult {
    private LocalWeatherLive live;
    private com.amap.api.services.weather.WeatherSearchQuery query;

    private WeatherLiveResult(com.amap.api.services.weather.WeatherSearchQuery query, LocalWeatherLive result){
        this.query = query;
        this.live = result;
    }

    /**
     * Stores both arguments as given. Unlike the constructor, it takes the query first.
     */
    public static WeatherLiveResult of(com.amap.api.services.weather.WeatherSearchQuery query, LocalWeatherLive result) {
        return new WeatherLiveResult(query, result);
    }

    /**
     * Returns the live weather passed to of(), with no copying.
     */
    public LocalWeatherLive getLiveResult() {
        return live;
    }

    public com.amap.api.services.weather.WeatherSearchQuery getWeatherLiveQuery() {
        return query;
    }
}
