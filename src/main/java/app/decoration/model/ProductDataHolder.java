/*
 * Holds one product detail result bean for passing around; the getter returns the stored
 * reference, null until set.
 */
package app.decoration.model;

import com.quarinex.decoration.editer.model.ProductDetailResponse;

public class ProductDataHolder {

    private ProductDetailResponse.ResultBean data;

    public ProductDetailResponse.ResultBean getData() {
        return data;
    }

    public void setData(ProductDetailResponse.ResultBean data) {
        this.data = data;
    }

}
