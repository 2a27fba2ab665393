/*
 * Models a three-level tree: result holds CityBean entries, each CityBean holds DistrictBean
 * entries, and each DistrictBean holds StoreBean entries. Every list starts empty rather than
 * null, so walking a freshly built tree finds no entries instead of failing, unless a setter was
 * given null. Codes and names are plain strings, with no lookup or validation.
 */
package com.quarinex.decoration.marketing.model;

import material.BaseModel;

import java.util.ArrayList;

public class AuthStoreResponse implements BaseModel {

    /**
     * Top of the tree; setResult replaces it whole and keeps the given reference.
     */
    private ArrayList<CityBean> result = new ArrayList<>();

    public ArrayList<CityBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<CityBean> result) {
        this.result = result;
    }


    public static class CityBean implements BaseModel {
        private String cityCode;
        private String cityName;
        /**
         * Each city owns its own district list, and getDistrictList returns that list itself.
         */
        private ArrayList<DistrictBean> districtList = new ArrayList<>();

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public ArrayList<DistrictBean> getDistrictList() {
            return districtList;
        }

        public void setDistrictList(ArrayList<DistrictBean> districtList) {
            this.districtList = districtList;
        }

    }

    /**
     * Middle level; being static and nested, it can be built without a CityBean instance.
     */
    public static class DistrictBean implements BaseModel {
        private String districtCode;
        private String districtName;
        /**
         * Starts empty; setStoreList keeps whatever reference it is given, including null.
         */
        private ArrayList<StoreBean> storeList = new ArrayList<>();

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public ArrayList<StoreBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(ArrayList<StoreBean> storeList) {
            this.storeList = storeList;
        }
    }

    /**
     * Repeats districtCode and districtName, so a store can be read without its parent
     * DistrictBean; nothing checks that they match the enclosing district's values.
     */
    public static class StoreBean implements BaseModel {
        private String districtCode;
        private String districtName;
        /**
         * storeCode and storeName stay null until set.
         */
        private String storeCode;
        private String storeName;

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

}
