/*
 * Holds the store list in three nested levels, city, then district, then store, with plain getters
 * and setters. No list gets a default value, so any level may be null and readers must check it
 * before iterating.
 */
package com.quarinex.setstore.model;

import java.util.List;

/**
 * Stores the user is authorised for, grouped by city and then by district.
 */
public class AuthStoreModel {

    /**
     * Null until set; never an empty list by default.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * A city and its districts.
     */
    public static class ResultBean {

        private String cityCode;
        /**
         * May be null; the store picker skips a city whose list is null.
         */
        private List<DistrictListBean> districtList;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public List<DistrictListBean> getDistrictList() {
            return districtList;
        }

        public void setDistrictList(List<DistrictListBean> districtList) {
            this.districtList = districtList;
        }

        /**
         * A district (business area) and its stores.
         */
        public static class DistrictListBean {

            private String districtCode;
            /**
             * May be null; such a district adds no rows to the store picker.
             */
            private List<StoreListBean> storeList;

            public String getDistrictCode() {
                return districtCode;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public List<StoreListBean> getStoreList() {
                return storeList;
            }

            public void setStoreList(List<StoreListBean> storeList) {
                this.storeList = storeList;
            }

            /**
             * The leaf level: the picker shows storeName and returns both fields as its result.
             */
            public static class StoreListBean {

                private String storeCode;
                private String storeName;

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
    }
}
