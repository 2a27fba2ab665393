/*
 * Fetches the template list through the service factory and hands the result to the attached view.
 * Picking a template routes to activitycreate, carrying the whole ActiveListInfo as a serializable
 * extra.
 */
package com.daldenia.app.activitybar.mvp;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.daldenia.app.activitybar.api.ActiveBarApi;
import com.daldenia.app.activitybar.model.ActiveListInfo;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import network.ServiceFactory;

/**
 * Loads the activity templates; a template picked opens its preview (route activitycreate, extra info).
 */
public class ActiveBarPresenter extends BSBasePresenterImpl<ActiveBarContract.View> implements ActiveBarContract.Presenter {

    @SuppressLint("CheckResult")
    @Override
    public void loadTemplates() {
        ServiceFactory.createService(ActiveBarApi.class).getTemplates(ActiveBarApi.TEMPLATE_LIST)
                .compose(this.<BaseDataEntity3<List<ActiveListInfo>>>handleEverythingResult())
                .subscribe(result -> {
                    // The response can arrive after the view has detached, so both outcomes check
                    // isViewAttached first.
                    if (isViewAttached()) {
                        // Null data becomes an empty list, so showTemplates never receives null.
                        getView().showTemplates(result.getData() == null ? new ArrayList<>() : result.getData());
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        // A throwable without a message shows a fixed fallback text instead of an
                        // empty one.
                        getView().showError(TextUtils.isEmpty(throwable.getMessage()) ? "加载失败" : throwable.getMessage());
                    }
                });
    }

    @Override
    public void openTemplate(ActiveListInfo info) {
        // A null template or a detached view does nothing, since navigation needs the view's
        // context.
        if (info == null || !isViewAttached()) {
            return;
        }
        Router.getInstance().build("activitycreate").withSerializable("info", info).navigation(getView().provideContext());
    }
}
