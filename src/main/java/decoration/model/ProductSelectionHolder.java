/*
 * Mutable holder for a product selection made of one product plus a list. Both are null until set
 * and are stored by reference without copying.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ProductInfo;

import java.util.List;

/**
 * 商品选择库 已选中的商品类
 * */
public class ProductSelectionHolder {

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
