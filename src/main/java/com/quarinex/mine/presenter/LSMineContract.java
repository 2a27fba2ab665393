/*
 * Contract for the native mine screen: the presenter loads user info into a callback, requests a
 * URL, clears the cache and calls getMineCatch, while the view shows an LSUserInfoModel and
 * navigates with a Bundle and key.
 */
package com.quarinex.mine.presenter;

import android.os.Bundle;

import com.quarinex.common.base.refresh.BaseScrollerRefreshContact;
import com.quarinex.mine.model.LSUserInfoModel;

import callback.DataCallback;

public interface LSMineContract {

    interface Presenter {
        void loadUserInfo(DataCallback<LSUserInfoModel> dataCallback);
        void requestByUrl(String url);
        void clearCache();
        void getMineCatch();
    }

    interface View extends BaseScrollerRefreshContact.View {
        void showUserInfo(LSUserInfoModel userInfoModel);
        void navigate(Bundle bundle , String key);
    }
}
