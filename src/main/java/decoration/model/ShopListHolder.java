/*
 * Mutable holder passing a list of shop info entries. The list is null until setShopList is called
 * and is stored by reference.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ShopInfo;

import java.util.ArrayList;

/** 数据传递model 门店信息list */
public class ShopListHolder {
    private ArrayList<ShopInfo> shopList;

    public ArrayList<ShopInfo> getShopList() {
        return shopList;
    }

    public void setShopList(ArrayList<ShopInfo> shopList) {
        this.shopList = shopList;
    }
}
