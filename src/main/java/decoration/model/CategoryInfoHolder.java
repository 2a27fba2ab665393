/*
 * Mutable holder carrying a single product category between components. The field is null until
 * setInfo is called.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ProductCategoryInfo;

/**
 * 数据传递model 商品分类实体
 * */

public class CategoryInfoHolder {
    private ProductCategoryInfo info;

    public ProductCategoryInfo getInfo() {
        return info;
    }

    public void setInfo(ProductCategoryInfo info) {
        this.info = info;
    }
}
