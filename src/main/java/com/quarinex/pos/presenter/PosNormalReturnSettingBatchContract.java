/*
 * Declares a batch lookup contract: the presenter takes a goods number and answers through a
 * Kotlin callback with a batch list, and the view shows lists or a chosen batch number.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.QueryBatchInfoResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public interface PosNormalReturnSettingBatchContract {

    interface BatchPresenter {
        /**
         * The result is delivered to the callback rather than pushed through View, so the caller
         * decides what to do with it.
         */
        void queryBatchInfo(String goodsNo, Function1<ArrayList<QueryBatchInfoResponse.QueryBatchInfo>, kotlin.Unit> callBack);
    }


    interface View extends BSBaseView {
        void showBatchList(ArrayList<QueryBatchInfoResponse.QueryBatchInfo> list);
        void showBatchNumber(String batchNumber);
    }
}
