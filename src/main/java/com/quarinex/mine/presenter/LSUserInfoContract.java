/*
 * Declares the contract for the user-info screen: loading the profile, uploading an avatar, and
 * navigating onward with a key/value pair.
 */
package com.quarinex.mine.presenter;

import android.os.Bundle;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.mine.model.StoreDetailNewResult;

import java.io.File;

public interface LSUserInfoContract {

    interface Presenter extends BSBasePresenter<View> {
        void loadUserInfo();

        void uploadAvatar(File file);

        /**
         * The key and value are handed to the view in a Bundle, along with the destination URL.
         */
        void openWithParams(String upkey, String upval, String navigationUrl);
    }

    interface View extends BSBaseView {
        void setUserInfo(StoreDetailNewResult result);

        void onAvatarUploaded(String headPicUrl);

        void navigateTo(Bundle args, String url);
    }


}
