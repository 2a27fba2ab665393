/*
 * Declares a refreshable list view that shows CMS models, and a presenter that loads them either
 * from its own source or from a given URL, reporting through a DataCallback.
 */
package com.quarinex.tool.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.template.model.CmsModel;

import callback.DataCallback;

import java.util.List;

public class LSToolsCmsContract {

    public interface View extends BaseRecyclerRefreshContact.View {
        void showCmsModels(List<CmsModel> cmsModels);
    }

    public interface CmsPresenter {
        void loadCms(DataCallback<CmsModel> callback);
        void loadCmsByUrl(String url, DataCallback<CmsModel> callback);
    }

}
