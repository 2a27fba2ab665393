/*
 * Declares what the decoration home screen can show and what it can ask for: app info, the current
 * template and the template list. The view has a success callback and an error callback for each
 * request, and receives page-view counts as one combined list.
 */
package com.quarinex.decoration.theme.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.model.ShopPageViewEntityList;
import com.quarinex.decoration.theme.model.DecorationCurrentTemplate;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;

import java.util.ArrayList;

public interface DecorationHomeContract {

    interface View extends BSBaseView {

        void showTemplates(ArrayList<DecorationTemplatesInfo> templateList);

        void showTemplatesError(String errorInfo);

        void showPageViews(ShopPageViewEntityList shopPageViewEntityList);

        void showCurrentTemplate(DecorationCurrentTemplate currentTemplate);

        void showAppInfoError(String errorInfo);

        void showCurrentTemplateError(String message);
    }

    interface HomePresenterActions {

        /**
         * In DecorationHomePresenter a successful response to this call also starts getTemplates.
         */
        void getAppInfoByType();

        void getCurrentTemplate();

        void getTemplates();

    }

}
