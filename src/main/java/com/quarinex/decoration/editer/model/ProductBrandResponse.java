/*
 * Response holding a list of brands, each with an id, a name and a select flag.
 */
package com.quarinex.decoration.editer.model;

public class ProductBrandResponse {
    private java.util.ArrayList<com.quarinex.decoration.editer.model.ProductBrandResponse.ProductBrand> list;

    public java.util.ArrayList<com.quarinex.decoration.editer.model.ProductBrandResponse.ProductBrand> getList() {
        return list;
    }

    /**
     * Id and name are read-only here; the select flag is the only field that can be changed.
     */
    public static class ProductBrand {
        /**
         * False until setSelect(true) is called.
         */
        private boolean select;
        private String brandName;
        private String brandId;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean p0) {
            this.select = p0;
        }
    }
}
