/*
 * Contract for a presenter bound to an ExBaseView, which also carries saved-state and lifecycle
 * callbacks from its parent interfaces.
 */
package com.quarinex.basic.base.mvp;

public interface ExBasePresenter<V extends ExBaseView> extends PresenterState, PresenterLifecycle {


    /**
     * 关联View
     */
    void attachView(V view);

    boolean isViewAttached();

    /**
     * 取消关联View
     */
    void detachView();

    V getView();
}
