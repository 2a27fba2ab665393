/*
 * Declares the call that loads the shop list and the view that shows the shops or a message.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.StoreInfo;

import java.util.ArrayList;

public interface PosSettingContract {
    interface ShopListPresenter {
        void getShopList();
    }

    interface View extends BSBaseView {

        void showShopList(ArrayList<StoreInfo> list);

        void showMessage(String message);
    }
}
