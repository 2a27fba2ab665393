/*
 * MVP contract for member search: the presenter accepts a search key and separately loads members
 * into a DataCallback, and the view can show a single LSMemberModel.
 */
package com.quarinex.im.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.im.model.LSMemberModel;

import callback.DataCallback;

public interface LSSearchMailLinkContact {

    interface View extends BaseRecyclerRefreshContact.View{
        void showMember(LSMemberModel memberModel);
    }

    interface Presenter{
        void searchMembers(String key);

        void loadMembers(DataCallback<LSMemberModel> dataCallback);
    }
}
