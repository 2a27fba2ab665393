/*
 * Defines the contract between the live-room decoration screen and its presenter: the presenter
 * pushes room details, page choices and goods links to View, and reads the selected goods back
 * from it when saving.
 */
package com.quarinex.decoration.live.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.live.model.PageItemModel;
import com.quarinex.decoration.live.model.RoomDetailModel;
import com.quarinex.decoration.live.model.ZhiBoPeiZhiModel;

import event.ChooseMarketEvent;

import java.util.List;

public interface LiveDecorationContact {

    interface View extends BSBaseView {
        void showRoomDetail(RoomDetailModel detail);

        void showPages(List<PageItemModel> list);

        void openGoodsLink(ChooseMarketEvent event, String url);

        /**
         * Read by the presenter at save time; the returned list is sent as the room's new goods
         * list.
         */
        List<RoomDetailModel.GoodsBean> getSelectedGoods();

        void onSaveSuccess();
    }

    interface Actions {
        View getView();

        void loadRoomDetail(String token);

        void onGoodsClicked(ChooseMarketEvent event);

        void getPages();

        ZhiBoPeiZhiModel getZhiBoPeiZhiModel();

        void saveDecoration();
    }
}
