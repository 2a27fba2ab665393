/*
 * Mutable holder that passes one product brand together with a full brand list between screens.
 * Both fields start null. The list is stored by reference, so later changes to it are visible
 * through the holder.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ProductBrandResponse;

import java.util.ArrayList;

/**
 * 商品选择库 品牌列表&&已选品牌
 * */
public class BrandListHolder {
    private ProductBrandResponse.ProductBrand info;
    private ArrayList<ProductBrandResponse.ProductBrand> allList;

    public ArrayList<ProductBrandResponse.ProductBrand> getAllList() {
        return allList;
    }

    public ProductBrandResponse.ProductBrand getInfo() {
        return info;
    }

    public void setAllList(ArrayList<ProductBrandResponse.ProductBrand> allList) {
        this.allList = allList;
    }

    public void setInfo(ProductBrandResponse.ProductBrand info) {
        this.info = info;
    }
}
