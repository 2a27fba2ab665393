/*
 * Posts the edited introduction as a form field and, on success, shows the server message and
 * notifies the view.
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

public class LSUpdateMyIntroductionPresenter extends BSBasePresenterImpl<LSUpdateMyIntroductionContract.View> implements LSUpdateMyIntroductionContract.Presenter {

    private MineApi apiService = ServiceFactory.createService(MineApi.class);

    @SuppressLint("CheckResult")
    @Override
    public void updateIntroduction(String introduction) {
        // Only an exactly empty string stops the request; any other value, including whitespace,
        // is posted.
        if (TextUtils.equals("", introduction)) {
            getView().showToast("请输入个人简介");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("introduction", introduction);
        // On failure, handleThrowableConsumer shows an error, with the fixed text as the fallback.
        apiService.postFormDataEntity2(ApiPaths.INTRODUCTION, params)
                .compose(handleEverythingResult())
                .subscribe(result -> {
                    getView().showToast(result.getMsg());
                    getView().onIntroductionUpdated();
                }, handleThrowableConsumer("修改失败"));
    }
}
