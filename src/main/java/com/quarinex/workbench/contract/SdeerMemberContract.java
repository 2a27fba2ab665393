/*
 * Declares the member page pairing: a presenter that can open the member page, and a view that
 * receives the member overview with its page state, an error text, or rules details, joined
 * through the base generic types.
 */
package com.quarinex.workbench.contract;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.workbench.model.OpportunityInfoListResponse;
import com.quarinex.workbench.model.RulesDetailsModel;

import app.workbench.section.MemberOpsSection;

public interface SdeerMemberContract {

    interface Presenter extends BSBasePresenter<View> {

        void openMemberPage();
    }

    interface View extends BSBaseView {

        void showMemberOverview(OpportunityInfoListResponse opportunityInfoListResponse, MemberOpsSection pageState);

        void showError(String error);

        void showRules(RulesDetailsModel result);
    }
}
