package com.quarinex.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarinex.basic.base.jetpack.JPBaseDialogFragment;
import com.quarinex.basic.base.jetpack.JPBaseViewModel;
import com.quarinex.component.R;

import mvvm.BindingConfig;

/**
 * Data-binding dialog with confirm and cancel: the subclass gives its layout, view model and
 * binding config. Once the view exists the steps run in this order: initData (the arguments
 * bundle), initView, bindData. Views with the ids tv_confirm / tv_cancel in the layout call
 * onConfirm / onCancel.
 */
public abstract class BaseCustomConfirmDialog<B extends ViewDataBinding> extends JPBaseDialogFragment<B> {

    private JPBaseViewModel viewModel;

    public abstract boolean isDialogCancelable();

    public abstract int getLayoutId();

    public abstract JPBaseViewModel initViewModel();

    public abstract BindingConfig buildDialogConfig();

    public void initData(@Nullable Bundle data, @Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable View view) {
        if (view == null) {
            return;
        }
        View confirm = view.findViewById(R.id.tv_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onConfirm();
                }
            });
        }
        View cancel = view.findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancel();
                }
            });
        }
    }

    public void bindData(@Nullable Bundle savedInstanceState) {
    }

    public void onConfirm() {
        dismissAllowingStateLoss();
    }

    public void onCancel() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isDialogCancelable());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(getArguments(), savedInstanceState);
        initView(view);
        bindData(savedInstanceState);
    }

    @Override
    public boolean isDataBindingEnabled() {
        return true;
    }

    @Override
    public BindingConfig getBindingConfig() {
        return buildDialogConfig();
    }

    @Override
    public JPBaseViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        return viewModel;
    }

    /**
     * Collects the dialog arguments; a subclass builder puts its values into bundle and hands it
     * to the dialog it builds.
     */
    public static class Builder<T extends Builder<T>> {
        protected final Bundle bundle = new Bundle();
    }
}
