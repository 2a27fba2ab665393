/*
 * Declares the contract for a specs picking screen. The presenter loads goods by keyword, by
 * category navigation id or by code, and it holds and saves the chosen SpecsProductInfo list under
 * a key. The view shows the category tree, goods details, specs lists, query results and imported
 * goods, and has separate methods for load errors, info, warnings and error messages.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.editer.model.QueryGoodsResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportGoodsResponse;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;

import java.util.ArrayList;
import java.util.List;

public interface SpecsContract {

    interface SpecsPresenter2 {
        void loadGoodsByName(String kw);

        void loadGoodsByCategory(String navId);

        void loadSpecsByCode(String code);

        void saveSelectedSpecs(ArrayList<SpecsProductInfo> result, String key);

        void setSelectedSpecs(ArrayList<SpecsProductInfo> selectedSpecs);
    }

    interface View extends BSBaseView {

        void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> result);

        void showGoodsDetail(GoodsDetails.ResultBean resultBean);

        void showLoadError(String s);

        void showSpecsList(ArrayList<SpecsProductInfo> result);

        void showQueryResult(QueryGoodsResponse.QueryGoodsResult result);

        void showInfo(String s);

        void showWarning(String s);

        void showErrorMessage(String message);

        void showImportedGoods(ArrayList<ImportGoodsResponse.ImportGoodsInfo> selected);

    }
}
