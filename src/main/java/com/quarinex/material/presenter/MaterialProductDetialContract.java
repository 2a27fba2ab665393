/*
 * Declares only a view for a product detail screen, which shows a material list, messages and
 * errors and toggles a loading indicator.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.material.model.Material;

import java.util.ArrayList;

public interface MaterialProductDetialContract {

    interface View extends BSBaseView {

        void showProducts(ArrayList<Material> materials);

        void showMessage(String msg);

        void showDetailError(String errorMsg);

        void setLoadingVisible(boolean visible);

    }
}
