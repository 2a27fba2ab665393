/*
 * Mutable holder passing one selected product, which is null until setInfo is called.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ProductInfo;

/**
 * 用于传值 所选的商品
 * */
public class ProductInfoHolder {
    private ProductInfo info;

    public ProductInfo getInfo() {
        return info;
    }

    public void setInfo(ProductInfo info) {
        this.info = info;
    }
}
