/*
 * Submits feedback text as a form field and closes the screen once the server reports success.
 */
package com.quarinex.mine.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.mine.api.MineApi;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import network.ServiceFactory;
import constants.ApiPaths;

import java.util.HashMap;
import java.util.Map;

public class LSSuggestionPresenter extends BSBasePresenterImpl<LSSuggestionContract.View> implements LSSuggestionContract.Presenter {

    private MineApi apiService = ServiceFactory.createService(MineApi.class);

    @SuppressLint("CheckResult")
    @Override
    public void submitSuggestion(String content) {
        // Only an exactly empty string is rejected here; text made only of whitespace is still
        // sent.
        if (TextUtils.equals("", content)) {
            getView().showToast("您的意见对我们非常宝贵，请填写意见");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("feedback", content);
        apiService.postFormStringData(ApiPaths.SUGGESTION, params).compose(handleEverythingResult())
                .filter(objectBaseDataEntity -> {
                    if (objectBaseDataEntity.isSuccessful()) {
                        return true;
                    }
                    throw new KResultException(objectBaseDataEntity.getCode(), objectBaseDataEntity.getMessage());
                })
                .subscribe(stringBaseDataEntity -> {
                    // Shows the server's message first and then closes the screen.
                    getView().showToast(stringBaseDataEntity.getMsg());
                    getView().finishActivity();
                }, handleThrowableConsumer("提交失败，请重新提交"));
    }
}
