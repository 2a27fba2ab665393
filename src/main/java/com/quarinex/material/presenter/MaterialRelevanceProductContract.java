/*
 * Declares empty contracts that tie the related-product list to the shared refresh view and a
 * paging presenter of plain objects.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;

public interface MaterialRelevanceProductContract {
    interface RelevanceProductPresenter extends BaseRecyclerRefreshContact.Paging<Object> {

    }

    interface View extends BaseRecyclerRefreshContact.View {

    }
}
