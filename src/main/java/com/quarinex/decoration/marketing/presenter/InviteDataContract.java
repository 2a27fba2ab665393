/*
 * Contract for an invite data screen: the View displays InviteData, and commit hands it back.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.marketing.model.InviteData;

public interface InviteDataContract {
    interface View extends BSBaseView {
        void showInviteData(InviteData data);
    }

    interface  InviteDataOperations{
        void commit();
    }
}
