/*
 * Fetches the menu groups, flattens their entries into one list for the view, and routes to an
 * entry's link when one is picked. Results that arrive after the view has detached are dropped.
 */
package com.daldenia.app.activitybar.mvp;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.daldenia.app.activitybar.api.ActiveBarApi;
import com.daldenia.app.activitybar.model.ActiveMenuBean;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import network.ServiceFactory;

/**
 * Loads the "create by hand" menu (all groups' entries in order) and opens the link of the entry
 * picked. It loads beside the template tab, whose loading dialog covers both.
 */
public class ActiveSelectMenuPresenter extends BSBasePresenterImpl<ActiveSelectMenuContract.View> implements ActiveSelectMenuContract.Presenter {

    @SuppressLint("CheckResult")
    @Override
    public void loadMenus() {
        // Passes false to handleEverythingResult, unlike the template loader's no-argument call.
        ServiceFactory.createService(ActiveBarApi.class).getMenus(ActiveBarApi.MENU_LIST)
                .compose(this.<BaseDataEntity3<List<ActiveMenuBean>>>handleEverythingResult(false))
                .subscribe(result -> {
                    // Entries keep group order: groups holding 2 and 3 entries give a list of 5,
                    // and a group with null content adds none.
                    List<ActiveMenuBean.ContentBean> menus = new ArrayList<>();
                    if (result.getData() != null) {
                        for (ActiveMenuBean group : result.getData()) {
                            if (group.getContent() != null) {
                                menus.addAll(group.getContent());
                            }
                        }
                    }
                    if (isViewAttached()) {
                        getView().showMenus(menus);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().showError(TextUtils.isEmpty(throwable.getMessage()) ? "加载失败" : throwable.getMessage());
                    }
                });
    }

    @Override
    public void onMenuSelected(String link) {
        // An empty link has no route and a detached view has no context, so either case does
        // nothing.
        if (TextUtils.isEmpty(link) || !isViewAttached()) {
            return;
        }
        // The link is used directly as the route path, with no extras attached.
        Router.getInstance().build(link).navigation(getView().provideContext());
    }
}
