package com.quarinex.mine.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;

import java.util.List;

/**
 * Contract of the newer mine page: the store/account header and the task tiles.
 */
public interface TLRMineContract {

    interface View extends BSBaseView {
        /** Element 0 is the SdeerMineModel of the header, element 1 the LTMineTaskList. */
        void setMineConfig(List<Object> list);

        void showAccountAmount(String account_amt);
    }

    interface Presenter extends BSBasePresenter<View> {
        void loadMineConfig();
    }
}
