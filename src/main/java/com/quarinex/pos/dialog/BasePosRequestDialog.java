/*
 * Wraps network request streams for a dialog fragment. Requests run on the io scheduler and
 * callbacks after observeOn run on the main thread. Errors pass through a shared resume function.
 * While the dialog is showing, the host's loading view appears on subscribe and is hidden on the
 * first item or on error. A response flagged as expired login asks the host to log in again, and
 * an unsuccessful response becomes a KResultException unless the caller allows errors. The host
 * captured in onAttach must implement ExBaseView for the loading and re-login calls to work.
 */
package com.quarinex.pos.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quarinex.basic.base.mvp.ExBaseView;
import com.quarinex.basic.network.bean.ExBaseEntity;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.network.transformer.ResponseTransformer;
import com.quarinex.common.dialog.BaseDialogFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import common.BaseView;

public class BasePosRequestDialog extends BaseDialogFragment {
    /**
     * Replaced by a new CompositeDisposable on each subscription and disposed in onDestroyView; it
     * is null until the first request subscribes.
     */
    public CompositeDisposable compositeDisposable;
    private ExBaseView baseView;
    private BaseView presenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host screen shows the loading view and handles an expired login.
        if (context instanceof ExBaseView) {
            baseView = (ExBaseView) context;
            // presenter and baseView point at the same host object; presenter is typed as BaseView
            // for the reLogin call.
            presenter = baseView;
        }
    }

    @Override
    public void onDestroyView() {
        // Still null if no request ever subscribed, so a dialog closed before any request skips
        // the dispose.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    public <T extends ExBaseEntity> Observable<T> applyRequest(Observable<T> mapper, final boolean showLoading, final String message, final boolean allowError) {
        // Because observeOn comes before the doOnNext and doOnError callbacks, hiding the loading
        // view and calling reLogin happen on the main thread.
        return mapper
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ResponseTransformer.ErrorResumeFunction())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading view appears only when showLoading is set and the dialog is
                        // on screen, and it uses the caller's message.
                        if (getDialog() != null && getDialog().isShowing() && showLoading) {
                            baseView.showLoadingProgress(message);
                        }
                        compositeDisposable = new CompositeDisposable();
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T bean) throws Exception {
                        if (getDialog() != null && getDialog().isShowing() && showLoading) {
                            baseView.hideLoadingProgress();
                        }

                        // An expired-login response triggers re-login on the host, yet the bean
                        // still continues down the stream to the success check.
                        if (bean.isExpireLogin()) {
                            presenter.reLogin();
                        }
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T bean) throws Exception {
                        // Throwing turns a failed result into an error that reaches doOnError
                        // below and the subscriber's onError; with allowError true the bean passes
                        // to onNext unchanged.
                        if (!bean.isSuccessful() && !allowError) {
                            throw new KResultException(bean.getCode(), bean.getMessage());
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This also runs for the KResultException thrown above, so a failed result
                        // does not leave the progress showing.
                        if (getDialog() != null && getDialog().isShowing() && showLoading) {
                            baseView.hideLoadingProgress();
                        }
                    }
                });
    }

    /**
     * Lets callers apply the request handling with compose(); allowError is always false here, so
     * every unsuccessful response reaches onError.
     */
    public <T extends ExBaseEntity> ObservableTransformer<T, T> requestTransformer(final boolean showLoading, final String message) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return applyRequest(upstream, showLoading, message, false);
            }
        };
    }
}
