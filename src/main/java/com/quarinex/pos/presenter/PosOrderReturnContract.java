/*
 * Declares only the view side of the order-return screen: separate callbacks for several
 * severities of text, for after-sale deal records and the can-after-sale response, and for hiding
 * the loader. No presenter interface is declared here.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.AfterSaleDealInfo;
import com.quarinex.pos.model.CanAfterSaleListResponse;

import java.util.ArrayList;

public interface PosOrderReturnContract {
    interface View extends BSBaseView {
        void showInfo(String info);
        void showHint(String notice);
        void showWarning(String warning);
        void showNotice(String notice);
        void showFailure(String failure);
        void showDealInfoList(ArrayList<AfterSaleDealInfo> infoList);
        void hideLoading();
        void showCanAfterSaleList(CanAfterSaleListResponse can);
        void showMessage(String msg);
    }
}
