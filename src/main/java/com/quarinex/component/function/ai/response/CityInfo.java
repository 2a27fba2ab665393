/*
 * Holds a single city name behind a plain getter and setter pair.
 */
package com.quarinex.component.function.ai.response;

public class CityInfo {
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
