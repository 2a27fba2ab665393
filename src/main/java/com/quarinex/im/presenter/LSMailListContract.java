/*
 * MVP contract for the address list screen: the presenter reads locally stored members and fetches
 * organizations, and returns the results through a DataCallback.
 */
package com.quarinex.im.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.im.model.LSMemberModel;

import callback.DataCallback;

public interface LSMailListContract {

    interface View extends BaseRecyclerRefreshContact.View {

    }

    interface Presenter {
        // 获取本地通信录
        void loadLocalMembers();

        void loadOrganizations(DataCallback<LSMemberModel> dataCallback);
    }
}
