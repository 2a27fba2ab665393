/*
 * View callback that receives a fetched poster style, or null when fetching fails.
 */
package com.daldenia.ralvelix.mvp;

import com.quarinex.common.base.BSBaseView;
import com.daldenia.ralvelix.model.OnlinePosterStyleModel;

public interface OnlineShareContract {
    interface View extends BSBaseView {
        void showPosterStyle(OnlinePosterStyleModel styleModel);
    }
}
