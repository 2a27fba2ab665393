/*
 * Defines the scheduled-order screen: a refreshable list of SuspendListBean whose presenter is
 * given its data directly through setOrderData rather than loading it.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.DiaoDanResponse;

import java.util.ArrayList;

public interface PosScheduleOrderContract {

    interface View extends BaseRecyclerRefreshContact.View {
    }

    interface ScheduleOrderActions extends BaseRecyclerRefreshContact.Presenter<DiaoDanResponse.SuspendListBean> {

        /**
         * Takes a code, a key and the ready-made list of suspended orders to show.
         */
        void setOrderData(String scheduleCode, String scheduleKey, ArrayList<DiaoDanResponse.SuspendListBean> suspendList);
    }

    interface ScheduleOrderListener {
    }
}
