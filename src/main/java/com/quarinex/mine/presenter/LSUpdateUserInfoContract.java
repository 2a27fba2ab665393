/*
 * Declares the contract for editing a single user profile property and signalling the view when it
 * is saved.
 */
package com.quarinex.mine.presenter;

import com.quarinex.common.base.BSBaseView;

public interface LSUpdateUserInfoContract {
    interface Presenter {
        void updateUserInfo(String value, String propertyName);
    }

    interface View extends BSBaseView {
        void onUserInfoUpdated();
    }

}
