/*
 * Contract for a group-buying detail preview: the View exposes its adapter, a refresh call and its
 * StateLayout2 for loading and content states, and the operations interface declares no methods.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.marketing.activity.GroupBuyingDetailsPreviewActivity;

import java.util.List;

public interface DetailsPreviewContract {
    interface View extends BSBaseView {

        void setAdapter(List<Object> items);

        GroupBuyingDetailsPreviewActivity.EditAdapter getAdapter();

        void refreshAdapter();

        StateLayout2 getStateLayout();
    }

    interface DetailsPreviewOperations {

    }
}
