/*
 * Declares a paged material record list whose presenter can also submit data for one row; that
 * row's position comes back on success so the view knows which row to update.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.material.model.Material;

import java.util.Map;

public interface MaterialRecordContract {
    interface View extends BaseRecyclerRefreshContact.View {
        void onSubmitSuccess(int position);
        void showSubmitError(String message);
    }

    interface RecordPresenter extends BaseRecyclerRefreshContact.Paging<Material> {
        void submitRecord(Map<String, Object> params, int position);
    }
}
