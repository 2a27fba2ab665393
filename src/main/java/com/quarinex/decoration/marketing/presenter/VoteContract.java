/*
 * Defines the contract between a vote screen and its presenter. The View receives shop lists,
 * messages, vote data and share pictures, and the presenter loads vote lists, details and shops,
 * then previews, submits or saves a VoteRequest.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.VoteRequest;
import com.quarinex.comment.model.BBSSharePicEntry;

import java.util.ArrayList;

public interface VoteContract {

    interface View extends BSBaseView {

        void showShopList(ArrayList<ShopInfo> shopList);

        void showInfo(String message);

        void showVote(VoteRequest marketingVoteRequestReq);

        void showSharePic(BBSSharePicEntry bbsSharePicEntry);

        void showMessage(String message);

        /** Implemented by the screens that show it; others ignore it. */
        default void onPicUploaded(com.quarinex.comment.model.BBSSharePicEntry info) { }
    }

    /**
     * The presenter side declares only operations. It does not extend any base presenter
     * interface, whereas View extends BSBaseView.
     */
    interface VotePresenter2 {

        void loadVoteList(String activityId);

        void getShopList();

        void loadVoteDetail(String activityId);

        void loadVoteShop(String shopCode);

        void previewVote(VoteRequest marketingVoteRequestReq);

        void submitVote(VoteRequest marketingVoteRequestReq);

        void saveVote(VoteRequest marketingVoteRequestReq);
    }
}
