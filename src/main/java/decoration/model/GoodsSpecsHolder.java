/*
 * Mutable holder pairing one goods result with its list of specification products so that both
 * travel together. Both fields start null, and the list is kept by reference, not copied.
 */
package decoration.model;

import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;

import java.util.ArrayList;

/**
 * 数据传递model 商品规格列表
 * */
public class GoodsSpecsHolder {
    private GoodsDetails.ResultBean goods;
    private ArrayList<SpecsProductInfo> list;

    public GoodsDetails.ResultBean getGoods() {
        return goods;
    }

    public ArrayList<SpecsProductInfo> getList() {
        return list;
    }

    public void setGoods(GoodsDetails.ResultBean goods) {
        this.goods = goods;
    }

    public void setList(ArrayList<SpecsProductInfo> list) {
        this.list = list;
    }
}
