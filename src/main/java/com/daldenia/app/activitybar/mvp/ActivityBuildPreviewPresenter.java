package com.daldenia.app.activitybar.mvp;

import com.quarinex.common.base.BSBasePresenterImpl;

/**
 * The activity preview loads nothing of its own: the template comes in with the intent.
 */
public class ActivityBuildPreviewPresenter extends BSBasePresenterImpl<ActivityBuildPreviewContract.View> {
}
