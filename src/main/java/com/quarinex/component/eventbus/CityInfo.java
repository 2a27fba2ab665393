/*
 * Mutable holder for a city name and code; both start null and can only be set through setters.
 */
package com.quarinex.component.eventbus;

/**
 * 城市信息
 */

public class CityInfo {
    
    private String cityName;
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
