/*
 * Updates one named profile property by posting it as a single form field, keyed by the property
 * name.
 */
package com.quarinex.mine.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.mine.api.MineApi;
import com.quarinex.common.base.BSBasePresenterImpl;
import network.ServiceFactory;
import constants.ApiPaths;

import java.util.HashMap;
import java.util.Map;

public class LSUpdateUserInfoPresenter extends BSBasePresenterImpl<LSUpdateUserInfoContract.View> implements LSUpdateUserInfoContract.Presenter {

    private MineApi apiService = ServiceFactory.createService(MineApi.class);

    @SuppressLint("CheckResult")
    @Override
    public void updateUserInfo(String value, String property) {
        if (TextUtils.equals("", value)) {
            // Only "address" is mapped to a Chinese label for the prompt; any other property name
            // appears in the toast as it stands.
            getView().showToast("请输入" + (TextUtils.equals(property, "address") ? "地址" : property));
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The property name becomes the form key, so each call updates exactly one field, for
        // example "address".
        params.put(property, value);
        apiService.postFormDataEntity2(ApiPaths.USER_INFO_UPDATE, params)
                .compose(handleEverythingResult())
                .subscribe(result -> {
                    getView().showToast(result.getMsg());
                    getView().onUserInfoUpdated();
                }, handleThrowableConsumer("修改失败"));
    }
}
