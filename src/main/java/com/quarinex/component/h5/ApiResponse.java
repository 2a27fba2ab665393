/*
 * Plain data holder for a reply with a message, a numeric code, a success flag and an optional
 * location payload. The fields are private and are read and written only through the paired
 * accessors, which do no validation.
 */
package com.quarinex.component.h5;

public class ApiResponse {
    private String msg;
    private int code;
    private boolean success;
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
     * Location payload nested in the reply. Longitude, latitude and address are all kept as
     * strings, so a reader that needs numbers must parse them itself.
     */
    public static class LocationData {
        private String lng;
        private String lat;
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
