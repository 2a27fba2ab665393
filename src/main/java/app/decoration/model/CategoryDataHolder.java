/*
 * Mutable holder for one category tree result bean, read and replaced through a getter and setter;
 * the field starts null.
 */
package app.decoration.model;

import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;

public class CategoryDataHolder {

    private GoodsCategoryTreeModel.ResultBean data;

    public GoodsCategoryTreeModel.ResultBean getData() {
        return data;
    }

    public void setData(GoodsCategoryTreeModel.ResultBean data) {
        this.data = data;
    }

}
