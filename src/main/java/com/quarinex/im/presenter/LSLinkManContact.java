/*
 * MVP contract for a member list: the presenter loads the members for an id and the view shows the
 * resulting list.
 */
package com.quarinex.im.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.im.model.LSMemberModel;

import java.util.List;

public interface LSLinkManContact {

    interface View extends BSBaseView{
        void showMembers(List<LSMemberModel> memberModel);
    }

    interface Presenter{
        void loadMembers(String id);
    }
}
