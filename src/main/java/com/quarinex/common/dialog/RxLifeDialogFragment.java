/*
 * Dialog fragment base that ties Rx subscriptions to its own lifetime and passes loading and toast
 * UI to the host activity. Subscriptions enter a CompositeDisposable through SubscribeConsumer,
 * and onDestroy disposes them all. The helpers act only while isActive holds, and the loading
 * calls also need an ExBaseActivity host; otherwise they do nothing.
 */
package com.quarinex.common.dialog;

import com.quarinex.basic.base.mvp.ExBaseActivity;
import com.quarinex.basic.network.bean.ExBaseEntity;
import com.quarinex.component.dialog.KidDialogFragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import toast.ToastUtils2;

public class RxLifeDialogFragment extends KidDialogFragment {

    private CompositeDisposable disposables;

    private void addToDisposables(Disposable subscription) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // made after onDestroy.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        disposables.add(subscription);
    }

    private void disposeAll() {
        // Null when nothing was ever subscribed.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void hideLoadingProgress() {
        if (isActive() && getActivity() instanceof ExBaseActivity) {
            ((ExBaseActivity) getActivity()).hideLoadingProgress();
        }
    }

    /**
     * Same pipeline, without the loading indicator.
     */
    public <T extends ExBaseEntity> ObservableTransformer<T, T> transformer() {
        return loadingTransformer(false);
    }

    public <T extends ExBaseEntity> ObservableTransformer<T, T> loadingTransformer(final boolean showLoading) {
        return new LoadingTransformer(this, showLoading);
    }

    /**
     * False before attach, after detach and while the activity is finishing.
     */
    public boolean isActive() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops pending callbacks before the fragment is torn down.
        disposeAll();
        super.onDestroy();
    }

    public void showLoadingProgress() {
        if (isActive() && getActivity() instanceof ExBaseActivity) {
            ((ExBaseActivity) getActivity()).showLoadingProgress();
        }
    }


    public void showToast(String message) {
        if (isActive()) {
            ToastUtils2.showToast(getActivity(), message);
        }
    }

    /**
     * Static entry point that lets SubscribeConsumer reach the private adder.
     */
    public static void addSubscription(RxLifeDialogFragment dialog, Disposable disposable) {
        dialog.addToDisposables(disposable);
    }
}
