/*
 * Mutable holder for the selected leaf categories.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ProductCategoryInfo;

import java.util.ArrayList;

/**
 * 数据传递model 已选中的末级分类实体列表
 * */
public class LastCategoryListHolder {
    /**
     * This starts as an empty list, so getLastList is non-null unless setLastList receives null.
     */
    private ArrayList<ProductCategoryInfo> lastList = new ArrayList<>();

    public ArrayList<ProductCategoryInfo> getLastList() {
        return lastList;
    }

    public void setLastList(ArrayList<ProductCategoryInfo> lastList) {
        this.lastList = lastList;
    }
}
