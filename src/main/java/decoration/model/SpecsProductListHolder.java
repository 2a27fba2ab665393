/*
 * Mutable holder passing a list of specification products for marketing selection. The list is
 * null until set and is stored by reference.
 */
package decoration.model;

import com.quarinex.decoration.marketing.model.SpecsProductInfo;

import java.util.ArrayList;

/** 数据传递model 营销选品商品列表 */
public class SpecsProductListHolder {
    private ArrayList<SpecsProductInfo> list;

    public ArrayList<SpecsProductInfo> getList() {
        return list;
    }

    public void setList(ArrayList<SpecsProductInfo> list) {
        this.list = list;
    }
}
