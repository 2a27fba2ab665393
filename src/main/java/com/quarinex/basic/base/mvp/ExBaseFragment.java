/*
 * Base fragment for MVP screens. It creates and attaches a presenter, ties it to the fragment's
 * view lifecycle, binds views with ButterKnife against the root view, and implements the view
 * contract mostly by delegating to the host activity. The presenter's observer is removed in
 * onDestroyView, but detachView and unbinding wait until onDestroy, so one presenter instance
 * outlives view recreation and addPresenter reuses it. Finish, loading and finish-all calls do
 * nothing when there is no activity or it is finishing. Loading and finish-all reach the activity
 * only when it is an ExBaseActivity.
 */
package com.quarinex.basic.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.component.util.statusbar.StatusBarUtils;

import app.money.ToastUtils2;

public abstract class ExBaseFragment<V extends ExBaseView, P extends ExBasePresenter<V>> extends KidBaseFragment implements ExBaseView, LayoutProvider {

    public Context mContext;
    public P mPresenter;

    @Override
    public int bindLayoutId() {
        return getLayoutId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the host activity from onCreate; showToast uses it.
        mContext = getActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addPresenter() {
        // An existing presenter, set through setPresenter or kept from an earlier view, is reused,
        // so its state carries over when the view is recreated.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
            // The view's lifecycle: its create event comes after onViewCreated, once every view is set up.
            getViewLifecycleOwner().getLifecycle().addObserver(mPresenter);
        }
    }

    @Override
    public void onDestroyView() {
        // The getView check is needed because getViewLifecycleOwner throws when no view was
        // created.
        if (mPresenter != null && getView() != null) {
            getViewLifecycleOwner().getLifecycle().removeObserver(mPresenter);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaching waits until onDestroy, so the presenter keeps its view across view
            // recreation.
            mPresenter.detachView();
        }
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    public Unbinder unBinder;

    @Override
    public void bind(@NonNull Object object, @NonNull View rootView) {
        // Fields are bound against rootView; the first parameter is ignored.
        unBinder = ButterKnife.bind(this, rootView);
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    /**
     * 创建Presenter
     */
    public abstract P createPresenter();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (mPresenter != null) {
            // onViewStateRestored runs each time the view is created, with null when there is no
            // saved state, so the presenter must handle a null bundle.
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void showToast(String msg) {
        // Shown directly, without the runOnUiThread step the activity version uses.
        ToastUtils2.showToastText(mContext, msg);
    }

    @Override
    public void showToast(String message, int icon) {}

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null while there is no view, such as before onCreateView or after onDestroyView;
        // the cast to T is unchecked.
        if (getView() == null) {
            return null;
        }
        return (T) getView().findViewById(id);
    }

    @Override
    public void finishActivity() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Goes through onBackPressed, so the activity's own back handling decides what closes
        // rather than a plain finish.
        getActivity().onBackPressed();
    }

    @Override
    public void finishAllActivity() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A host of any other type gets no call, and the request is dropped.
        if (getActivity() instanceof ExBaseActivity) {
            ((ExBaseActivity) getActivity()).finishAllActivity();
        }
    }

    @Override
    public void finishActivityForResult(int resultCode, Intent data) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The result is set before the back press so it is in place when the activity closes.
        getActivity().setResult(resultCode, data);
        getActivity().onBackPressed();
    }

    @Override
    public void showLoadingProgress(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof ExBaseActivity) {
            ((ExBaseActivity) getActivity()).showLoadingProgress(message);
        }
    }

    @Override
    public void showLoadingProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof ExBaseActivity) {
            ((ExBaseActivity) getActivity()).showLoadingProgress();
        }
    }

    @Override
    public void hideLoadingProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof ExBaseActivity) {
            ((ExBaseActivity) getActivity()).hideLoadingProgress();
        }
    }

    public void setStatusBarMode(Boolean isLight) {
        // A null isLight throws NullPointerException on unboxing.
        if (isLight) {
            StatusBarUtils.setLightMode(getActivity());
        } else {
            StatusBarUtils.setDarkMode(getActivity());
        }
    }
}
