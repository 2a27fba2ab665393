/*
 * View contract for the activity preview screen; it adds nothing to BSBaseView.
 */
package com.daldenia.app.activitybar.mvp;

import com.quarinex.common.base.BSBaseView;

public interface ActivityBuildPreviewContract {

    interface View extends BSBaseView {
    }
}
