/*
 * Contract between the workbench screen presenter and its view. A single load request is answered
 * by a list of section models, publish permissions, a background image, or an error message.
 */
package com.daldenia.ralvelix.mvp;

import com.quarinex.common.base.BSBaseView;
import com.daldenia.ralvelix.model.RalveLixBaseModel;
import com.daldenia.ralvelix.model.RalveLixCmsModel;
import com.daldenia.ralvelix.model.RalveLixPublishLimit;

import java.util.List;

public interface RalveLixContract {

    interface Presenter {
        void getOnlineCmsData();

    }

    interface View extends BSBaseView {
        void setCmsResult(List<RalveLixBaseModel> baseModels);

        void setPublishLimit(RalveLixPublishLimit limit);

        void showBgImage(RalveLixCmsModel.BgImageModel bgImage);

        void showError(String msg);
    }
}
