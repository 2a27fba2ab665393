/*
 * Mutable holder carrying one product alongside a product list. The two fields are independent,
 * and nothing checks that the product is in the list.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ProductInfo;

import java.util.List;

/**
 * 数据传递model 商品列表
 * */
public class ProductListHolder {
    private ProductInfo info;
    private List<ProductInfo> list;


    public ProductInfo getInfo() {
        return info;
    }

    public List<ProductInfo> getList() {
        return list;
    }

    public void setInfo(ProductInfo info) {
        this.info = info;
    }

    public void setList(List<ProductInfo> list) {
        this.list = list;
    }
}
