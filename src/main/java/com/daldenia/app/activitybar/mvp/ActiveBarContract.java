/*
 * Pairs the template screen with its presenter: the presenter loads templates, reports either a
 * list or an error message, and opens a picked template.
 */
package com.daldenia.app.activitybar.mvp;

import com.daldenia.app.activitybar.model.ActiveListInfo;
import com.quarinex.common.base.BSBaseView;

import java.util.List;

public interface ActiveBarContract {

    interface View extends BSBaseView {
        void showTemplates(List<ActiveListInfo> templates);

        void showError(String message);
    }

    interface Presenter {
        void loadTemplates();

        void openTemplate(ActiveListInfo info);
    }
}
