/*
 * Contract for the category tabs screen. The presenter loads categories, optionally showing a
 * loading indicator, and the view supplies the category type that picks the request and receives
 * either the tab list or an error message.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.material.model.MaterialTab;

import java.util.ArrayList;

public interface MaterialCategoryContract {
    interface View extends BSBaseView {

        void setCategoryList(ArrayList<MaterialTab> categoryList);

        void setCategoryListError(String errorMessage);

        String getMaterialCategoryType();
    }

    interface Presenter extends BSBasePresenter<MaterialCategoryContract.View> {
        void loadCategories(boolean showLoading);
    }

}
