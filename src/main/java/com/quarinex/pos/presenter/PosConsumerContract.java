/*
 * Contract for consumer lookup: the listener takes a mobile number to query, and the view shows
 * either the matching consumer list or a tip.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.ConsumerInfo;

import java.util.ArrayList;

public interface PosConsumerContract {

    interface View extends BSBaseView {

        void showConsumerList(ArrayList<ConsumerInfo> beans);

        void showTip(String message);
    }

    interface ConsumerQueryListener{

        void queryConsumer(String mobile);

    }
}
