/*
 * MVP contract for the organization listing: the presenter loads it without arguments and the view
 * shows the list of LSOrganizationModel nodes.
 */
package com.quarinex.im.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.im.model.LSOrganizationModel;

import java.util.List;

public interface LSOrganizationalContact {


    interface View extends BSBaseView {
        void showOrganizations(List<LSOrganizationModel> organizationModels);
    }

    interface Presenter {
        void loadOrganizations();
    }
}
