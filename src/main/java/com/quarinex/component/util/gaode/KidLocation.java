/*
 * Mutable holder for one location result, with its address parts and coordinates all kept as text.
 * The location managers fill it through the setters; fields start null, and each manager fills
 * only the ones it uses.
 */
package com.quarinex.component.util.gaode;

public class KidLocation {
    private String city;//市
    private String district;//区
    /**
     * Both managers store AMap's ad code here.
     */
    private String cityCode;//城市编码
    private String province;//省
    private String address;//地址
    /**
     * KidLocationManager.requestLocation treats a non-empty latitude as a cached fix.
     * KidLocationManager stores AMap's own value here, while LegacyKidLocationManager stores the
     * converted one.
     */
    private String latitude;//纬度
    private String longitude;//经度
    private String street;//街道
    /**
     * KidLocationManager stores the CoordinateConverter output in these two fields.
     */
    private String marsLatitude;//火星纬度
    private String marsLongitude;//火星经度



    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getMarslatitude() {
        return marsLatitude;
    }

    /**
     * Writes marsLatitude even though the parameter is named latitude; setMarslongitude below does
     * the same for marsLongitude.
     */
    public void setMarslatitude(String latitude) {
        this.marsLatitude = latitude;
    }

    public String getMarslongitude() {
        return marsLongitude;
    }

    public void setMarslongitude(String longitude) {
        this.marsLongitude = longitude;
    }
}
