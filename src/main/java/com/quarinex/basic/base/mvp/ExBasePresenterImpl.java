/*
 * Base MVP presenter that observes the host's lifecycle. ON_CREATE runs onPreCreate and then
 * onCreate, and ON_DESTROY disposes every subscription added through addDisposable. The result
 * transformers put a request on the io thread and deliver it on the main thread. They also
 * register its subscription, show and hide the view's loading indicator, and call the view's
 * reLogin when login has expired. View calls happen only while a view is attached, so code can
 * keep running after detachView without touching a released view.
 */
package com.quarinex.basic.base.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.quarinex.basic.network.bean.ExBaseEntity;
import com.quarinex.basic.network.exception.KLoginExpiresException;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.network.transformer.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base presenter: holds the view between attachView and detachView, disposes its subscriptions
 * when the host is destroyed, and gives the transformers that switch threads, show loading and
 * check results.
 */
public class ExBasePresenterImpl<V extends ExBaseView> implements ExBasePresenter<V> {

    private V view;
    private CompositeDisposable disposables;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void detachView() {
        // After this, isViewAttached is false and every callback below skips its view calls.
        view = null;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * The host is created: onPreCreate, then onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void dispatchCreate() {
        // onCreate has no lifecycle annotation, so it runs only through here, always after
        // onPreCreate.
        onPreCreate();
        onCreate();
    }

    /**
     * Runs right before onCreate, for set-up the first load in onCreate depends on.
     */
    public void onPreCreate() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unDisposable();
    }

    @Override
    public void addDisposable(Disposable subscription) {
        // A disposed CompositeDisposable disposes anything added to it at once, so after
        // unDisposable a new container is made for later subscriptions.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    @Override
    public void unDisposable() {
        // The disposed container is kept; the next addDisposable replaces it.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public <T extends ExBaseEntity> ObservableTransformer<T, T> handleEverythingResult() {
        // The no-argument forms show the default loading indicator; an empty message means no
        // custom text.
        return handleEverythingResult(true);
    }

    public <T extends ExBaseEntity> ObservableTransformer<T, T> handleEverythingResult(boolean showLoading) {
        return createTransformer(showLoading, "", false);
    }

    public <T extends ExBaseEntity> ObservableTransformer<T, T> handleEverythingResult(String loadingMessage) {
        return createTransformer(true, loadingMessage, false);
    }

    /**
     * Only the network layer is handled: an unsuccessful result reaches onNext unchanged.
     */
    public <T extends ExBaseEntity> ObservableTransformer<T, T> handleOnlyNetworkResult() {
        // With onlyNetwork true, doOnNext skips the isSuccessful check, so the subscriber must
        // inspect the code itself.
        return handleOnlyNetworkResult(true);
    }

    public <T extends ExBaseEntity> ObservableTransformer<T, T> handleOnlyNetworkResult(boolean showLoading) {
        return createTransformer(showLoading, "", true);
    }

    public <T extends ExBaseEntity> ObservableTransformer<T, T> handleOnlyNetworkResult(String loadingMessage) {
        return createTransformer(true, loadingMessage, true);
    }

    /**
     * Error consumer for subscribe(): hides loading and shows the error message, or
     * defaultErrorInfo when the error has none.
     */
    public Consumer<Throwable> handleThrowableConsumer(final String defaultErrorInfo) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A detached view means nothing is shown, and the error is not reported again.
                if (throwable == null || !isViewAttached()) {
                    return;
                }
                getView().hideLoadingProgress();
                String message = throwable.getMessage();
                getView().showToast(TextUtils.isEmpty(message) ? defaultErrorInfo : message);
            }
        };
    }

    private <T extends ExBaseEntity> ObservableTransformer<T, T> createTransformer(
            final boolean showLoading, final String loadingMessage, final boolean onlyNetwork) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The first subscribeOn puts the source on io. The later subscribeOn(mainThread)
                // makes doOnSubscribe, which shows the loading view, run on the main thread.
                // Results are then delivered on main because of observeOn. onErrorResumeNext sits
                // above doOnNext, so only errors from the source are mapped through
                // ErrorResumeFunction. A KResultException thrown in doOnNext reaches doOnError and
                // the subscriber unchanged.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new ResponseTransformer.ErrorResumeFunction())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                // Registering here ties every request to the host's lifetime:
                                // ON_DESTROY disposes it.
                                addDisposable(disposable);
                                if (showLoading && isViewAttached()) {
                                    if (TextUtils.isEmpty(loadingMessage)) {
                                        getView().showLoadingProgress();
                                    } else {
                                        getView().showLoadingProgress(loadingMessage);
                                    }
                                }
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                                // Loading is hidden before the result is checked, so it is gone
                                // even when the check below throws.
                                if (showLoading && isViewAttached()) {
                                    getView().hideLoadingProgress();
                                }
                                // An expired login triggers reLogin before the success check, so
                                // with onlyNetwork false the subscriber also gets a
                                // KResultException.
                                if (t.isExpireLogin()) {
                                    reLogin();
                                }
                                // An unsuccessful result becomes a KResultException carrying the
                                // result's code and message, and ends the stream with an error.
                                if (!onlyNetwork && !t.isSuccessful()) {
                                    throw new KResultException(t.getCode(), t.getMessage());
                                }
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                // Also hides loading for errors from the source, which never pass
                                // through doOnNext.
                                if (showLoading && isViewAttached()) {
                                    getView().hideLoadingProgress();
                                }
                                // Covers a login expiry that arrives as an error rather than as a
                                // result flagged isExpireLogin.
                                if (throwable instanceof KLoginExpiresException) {
                                    reLogin();
                                }
                            }
                        });
            }
        };
    }

    private void reLogin() {
        // Calls the view's reLogin only while a view is attached; otherwise the expiry is dropped
        // here.
        if (isViewAttached()) {
            getView().reLogin();
        }
    }
}
