/*
 * Contract for the goods sale screen. View shows the title, the price with member gift money,
 * suspended orders, the member and its state, and loading feedback. Presenter handles member
 * loading, item removal, gifts, system parameters, suspended orders, and clearing or submitting
 * the sale. Callback2 is a one-method completion hook.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.model.MemberLoginInfo;

import java.util.ArrayList;

public interface PosGoodsSaleContract {
    interface View extends BSBaseView {
        void showTitle(String msg);

        void showMessage(String msg);

        void showLoading();

        void hideLoading();

        void showPrice(String price, String memberGiveMoney);

        void showSuspendList(ArrayList<DiaoDanResponse.SuspendListBean> suspendList);

        void getShopListSuccess();

        void init();

        void showMember(MemberLoginInfo member, String carNo);

        void showMemberState(MemberLoginInfo member, boolean isToken);
    }

    interface Presenter {
        void loadMember(MemberLoginInfo member);

        void removeItem(String uid);

        void refreshGifts();

        void getSystemParams();

        void getOperation();

        void loadSuspendList();

        void clearSale();

        /**
         * The consumer, uid, platform and company identifiers are all supplied by the caller for
         * the submission.
         */
        void submitSale(String consumerId, String uid, String plat, String companyId);

        void getGiftInfo();
    }

    interface Callback2 {
        void onComplete();
    }
}
