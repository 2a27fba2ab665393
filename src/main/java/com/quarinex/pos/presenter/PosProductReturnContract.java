/*
 * Declares the contract for the product return screen. ReturnPresenter lists the requests for
 * suspended bills, employee operations, system parameters, device registration, return
 * confirmation, print text and member uid updates, and View lists the callbacks that show their
 * results. PosProductReturnPresenter implements ReturnPresenter with different parameter names;
 * for example, it uses loadSuspendList's argument as a bill number.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.RegisterDeviceModel;

import java.util.ArrayList;

public interface PosProductReturnContract {

    interface ReturnPresenter {

        void loadSuspendList(String platformNum);

        void getOperation();

        void getSystemParams();

        void registerDevice();

        void confirmReturn(String number, MemberLoginInfo memberInfo, String uid);

        void loadPrintText(String billNumber);

        void updateUid(String posId, String olduid, MemberLoginInfo memberInfo);
    }

    interface View extends BSBaseView {

        void showSuspendList(ArrayList<DiaoDanResponse.SuspendListBean> data);

        void showMessage(String message);

        void showErrorMessage(String message);

        void getShopListSuccess();

        void showPrintText(String text);

        void showBillError(String error);

        void setReturnAllowed(boolean paramValue);

        void onReturnSuccess();

        void showDeviceInfo(RegisterDeviceModel data);

        void showUpdatedMember(MemberLoginInfo memberInfo);
    }

}
