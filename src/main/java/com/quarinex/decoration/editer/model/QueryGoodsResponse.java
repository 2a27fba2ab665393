/*
 * Response of a goods query. Its result holds a list of Exists entries and a list of noexists
 * strings.
 */
package com.quarinex.decoration.editer.model;

public class QueryGoodsResponse {
    private com.quarinex.decoration.editer.model.QueryGoodsResponse.QueryGoodsResult result;

    public com.quarinex.decoration.editer.model.QueryGoodsResponse.QueryGoodsResult getResult() {
        return result;
    }

    /**
     * One found entry, pairing a skuId with a B2bSkuId.
     */
    public static class Exists {
        private String B2bSkuId;
        private String skuId;

        public String getB2bSkuId() {
            return B2bSkuId;
        }

        public String getSkuId() {
            return skuId;
        }
    }

    /**
     * Each list getter returns null unless that list was filled in.
     */
    public static class QueryGoodsResult {
        private java.util.ArrayList<String> noexists;
        private java.util.ArrayList<com.quarinex.decoration.editer.model.QueryGoodsResponse.Exists> exists;

        public java.util.ArrayList<com.quarinex.decoration.editer.model.QueryGoodsResponse.Exists> getExists() {
            return exists;
        }

        public java.util.ArrayList<String> getNoexists() {
            return noexists;
        }
    }
}
