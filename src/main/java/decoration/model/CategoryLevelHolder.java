/*
 * Mutable holder pairing a product category with an integer level. The level defaults to 0 and the
 * info to null, and no range is checked.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ProductCategoryInfo;

/**
 * 数据传递model 商品分类实体及层级
 * */
public class CategoryLevelHolder {
    private ProductCategoryInfo info;
    private int level;

    public ProductCategoryInfo getInfo() {
        return info;
    }

    public int getLevel() {
        return level;
    }

    public void setInfo(ProductCategoryInfo info) {
        this.info = info;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
