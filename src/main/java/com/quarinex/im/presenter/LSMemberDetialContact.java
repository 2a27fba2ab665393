/*
 * MVP contract for one member's details: the presenter loads them by user id and the view shows an
 * LSMemberDetialsMode.
 */
package com.quarinex.im.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.im.model.LSMemberDetialsMode;

public interface LSMemberDetialContact {

    interface View extends BSBaseView{
        void showMemberDetails(LSMemberDetialsMode modeldata);
    }

    interface Presenter {
        void loadMemberDetails(String userId);
    }
}
