/*
 * Defines the contract for the write-off screen. The view exposes loading, errors, member info,
 * print state and print actions. The presenter loads usable items or packages through data
 * callbacks, writes off one item at a position, resets, and handles order numbers, system
 * parameters, print text and print results. The listener reports a row selection with its
 * position.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosWriteOffModel;

import callback.DataCallback;

public interface PosWriteOffContract {

    interface View extends BaseRecyclerRefreshContact.View {
        
        /**
         * Lets the presenter switch printing on or off on the view.
         */
        void setPrintEnabled(boolean enabled);

        void showLoading();

        void hideLoading();

        void showErrorMessage(String message);
        void showMemberInfo(MemberLoginInfo memberInfo);

        void showPrintDialog();

        void clearSearchInput();

        void handlePrint();

        /**
         * Lets the view know that the print text has been fetched.
         */
        void getPrinteTextFinish();
    }

    interface WriteOffPresenter extends BaseRecyclerRefreshContact.Presenter<PosWriteOffModel.UsableListBean> {
        /**
         * Both loaders deliver UsableListBean rows through a DataCallback rather than returning
         * them.
         */
        void loadUsableList(DataCallback<PosWriteOffModel.UsableListBean> callback);

        void loadPackageList(DataCallback<PosWriteOffModel.UsableListBean> callback);

        /**
         * The position is passed with the item so the matching row can be updated.
         */
        void writeOffItem(PosWriteOffModel.UsableListBean item, int position);

        void resetWriteOff();

        void refreshPrintState();

        void getOrderNumber();

        /**
         * Takes the print outcome and a message as two strings.
         */
        void onPrintResult(String result,String message);

        void getSystemParams();

        void getPrinteText();
    }

    interface WriteOffListener {

        void onItemSelected(PosWriteOffModel.UsableListBean item, int position);
    }
}
