/*
 * Immutable-by-access holder pairing an AMap weather search query with the forecast it returned.
 * Instances come only from the static factory, and the fields have getters but no setters.
 */
package app.weather.result;

import com.amap.api.services.weather.LocalWeatherForecast;

public class WeatherForecastResult {
    private LocalWeatherForecast forecast;
    private com.amap.api.services.weather.WeatherSearchQuery query;

    /**
     * Private, so instances are created only through of().
     */
    private WeatherForecastResult(com.amap.api.services.weather.WeatherSearchQuery query, LocalWeatherForecast result){
        this.query = query;
        this.forecast = result;
    }

    /**
     * Stores both arguments as given, including null.
     */
    public static WeatherForecastResult of(com.amap.api.services.weather.WeatherSearchQuery query, LocalWeatherForecast result) {
        return new WeatherForecastResult(query, result);
    }

    /**
     * Returns the forecast passed to of(), with no copying.
     */
    public LocalWeatherForecast getForecastResult() {
        return forecast;
    }

    public com.amap.api.services.weather.WeatherSearchQuery getWeatherForecastQuery() {
        return query;
    }
}
