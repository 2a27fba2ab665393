/*
 * Base presenter whose isLogin answers from the shared LoginSessionCache instance and holds no
 * login state of its own.
 */
package com.quarinex.common.base;

import com.quarinex.basic.base.mvp.ExBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;

/**
 * BS BSBaseView Presenter
 */
public class BSBasePresenterImpl<V extends BSBaseView> extends ExBasePresenterImpl<V> implements BSBasePresenter<V> {

    @Override
    public boolean isLogin() {
        return LoginSessionCache.getInstance().isLogin();
    }
}
