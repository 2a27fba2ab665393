/*
 * Declares the view callbacks and the single presenter action for loading CMS data, with the view
 * receiving either the data string or an error text.
 */
package com.quarinex.decoration.theme.presenter;

import com.quarinex.common.base.BSBaseView;

public interface DecorationCmsContract {

    interface View extends BSBaseView {

        void showCmsData(String data);

        void showCmsError(String errorInfo);
    }

    interface CmsPresenterActions {

        void getCmsData();
    }

}
