/*
 * Presenter for the product-add screen; it creates a DecorationEditApi service from ServiceFactory
 * when it is constructed.
 */
package com.quarinex.decoration.editer.presenter;

import app.garnorex.DecorationEditApi;

import com.quarinex.common.base.BSBasePresenterImpl;

import network.ServiceFactory;

public class DecorationProductAddPresenter extends BSBasePresenterImpl<DecorationProductAddContract.View> implements DecorationProductAddContract.Presenter {
    private DecorationEditApi productApi;

    public DecorationProductAddPresenter() {
        productApi = ServiceFactory.createService(DecorationEditApi.class);
    }
}
