package com.quarinex.common.base;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.basic.base.mvp.ExBaseView;

/**
 * BS基础 Presenter
 */

public interface BSBasePresenter<V extends ExBaseView> extends ExBasePresenter<V> {

    /**
     * 用户是否登录
     */
    boolean isLogin();
}
