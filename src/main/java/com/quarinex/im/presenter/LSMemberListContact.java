/*
 * MVP contract for a member list scoped by an id: loadMembers uses the id last given to
 * setMemberId and returns the results through a DataCallback.
 */
package com.quarinex.im.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.im.model.LSMemberModel;

import callback.DataCallback;

public interface LSMemberListContact {


    interface View extends BaseRecyclerRefreshContact.View{
        void showMember(LSMemberModel model);
    }

    interface Presenter {

        void setMemberId(String memberId);

        void loadMembers(DataCallback<LSMemberModel> dataCallback);

    }
}
