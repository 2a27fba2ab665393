/*
 * Presenter for the CMS contract that creates its DecorationApi client once, in the constructor;
 * the getCmsData body is empty, so calling it makes no request and sends nothing to the view.
 */
package com.quarinex.decoration.theme.presenter;

import android.annotation.SuppressLint;

import com.quarinex.common.base.BSBasePresenterImpl;
import api.DecorationApi;
import network.ServiceFactory;

public class DecorationCmsPresenter extends BSBasePresenterImpl<DecorationCmsContract.View> implements DecorationCmsContract
        .CmsPresenterActions {

    private DecorationApi service;

    public DecorationCmsPresenter() {
        // The service is built here, so it exists before any action can run.
        service = ServiceFactory.createService(DecorationApi.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getCmsData() {
    }
}
