/*
 * Contract for a screen of service type tabs: the presenter builds the tab list and the view
 * receives it, or a message.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.marketing.model.ServiceTypeItem;

import java.util.List;

public interface MarketingSearchV3Contract {

    interface View extends BSBaseView {
        void showMessage(String msg);

        void showServiceTypes(List<ServiceTypeItem> posterTemplateItems);
    }

    interface PosterTemplatePresenter {
        void getPosterTemplateList();
    }
}
