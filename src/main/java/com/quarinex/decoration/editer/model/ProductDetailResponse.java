/*
 * Response holding one product's details: its sku id, its name and its main picture.
 */
package com.quarinex.decoration.editer.model;

public class ProductDetailResponse {
    private com.quarinex.decoration.editer.model.ProductDetailResponse.ResultBean result;

    public com.quarinex.decoration.editer.model.ProductDetailResponse.ResultBean getResult() {
        return result;
    }

    /**
     * Read-only bean, also used as the list element of ProductDetailListResponse.
     */
    public static class ResultBean {
        private String skuid;
        private String skuName;
        private String skuMainPic;

        public String getSkuMainPic() {
            return skuMainPic;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuid() {
            return skuid;
        }
    }
}
