/*
 * Declares the contract for editing the user's introduction text and telling the view when it has
 * been saved.
 */
package com.quarinex.mine.presenter;

import com.quarinex.common.base.BSBaseView;

public interface LSUpdateMyIntroductionContract {

    interface Presenter {
        void updateIntroduction(String introduction);
    }

    interface View extends BSBaseView {
        void onIntroductionUpdated();
    }

}
