/*
 * Contract for the paged material list. The view adds a provider whose id prefixes the cache key
 * and the category type that selects which list request is made.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.material.model.Material;

import provider.PayIdProvider;

public interface MaterialContract {

    interface View extends BaseRecyclerRefreshContact.View {
        PayIdProvider getActivityIEventProvider();

        String getMaterialCategoryType();
    }

    interface Presenter extends BaseRecyclerRefreshContact.Paging<Material> {

    }
}
