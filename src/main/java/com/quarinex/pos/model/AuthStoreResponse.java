/*
 * A three-level tree of stores grouped by place: result holds CityBean entries, each with a list
 * of DistrictBean, each with a list of StoreBean. StoreBean repeats its district's code and name,
 * so a store taken out of the tree still carries its district. Every list starts empty rather than
 * null, so walking the tree needs no null checks unless a setter was given null. Nothing here
 * indexes by code, so finding a store means looping result, then getDistrictList, then
 * getStoreList and comparing getStoreCode.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class AuthStoreResponse implements BaseModel {
    /**
     * Top level of the tree; starts as an empty list.
     */
    private ArrayList<CityBean> result = new ArrayList<>();

    public ArrayList<CityBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<CityBean> result) {
        this.result = result;
    }

    /**
     * Leaf of the tree; districtCode and districtName repeat the values of the DistrictBean whose
     * storeList holds it.
     */
    public static class StoreBean implements BaseModel {

        private String districtCode;
        private String districtName;
        private String storeCode;
        private String storeName;

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Middle level: one district with its stores, storeList starting empty.
     */
    public static class DistrictBean implements BaseModel {

        private String districtCode;
        private String districtName;
        private ArrayList<StoreBean> storeList = new ArrayList<>();

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public ArrayList<StoreBean> getStoreList() {
            return storeList;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setStoreList(ArrayList<StoreBean> storeList) {
            this.storeList = storeList;
        }
    }

    /**
     * Top-level node: one city with its districts, districtList starting empty.
     */
    public static class CityBean implements BaseModel {

        private String cityCode;
        private String cityName;
        private ArrayList<DistrictBean> districtList = new ArrayList<>();

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public ArrayList<DistrictBean> getDistrictList() {
            return districtList;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictList(ArrayList<DistrictBean> districtList) {
            this.districtList = districtList;
        }
    }
}
