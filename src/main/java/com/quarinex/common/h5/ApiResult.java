/*
 * Plain data holder for a result with a numeric code, a success flag, a message and an optional
 * location payload; each field is read and written only through its getter and setter, and unset
 * fields keep Java defaults (0, false, null).
 */
package com.quarinex.common.h5;

public class ApiResult {
    private int code;
    private boolean success;
    private String msg;
    private LocationData data;

    public int getCode() {
        return code;
    }

    public LocationData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(LocationData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Nested location payload; latitude, longitude and address are all kept as strings, so any
     * numeric parsing is left to callers.
     */
    public static class LocationData {

        private String lat;
        private String lng;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }

}
