package com.quarinex.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet dialog built from getLayoutId(). Once the view exists the steps run in this order:
 * initArguments (the arguments bundle), initView, initData, bindData.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void bindData(Bundle savedInstanceState);

    public void initArguments(Bundle bundle) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments(getArguments());
        initView(view);
        initData(savedInstanceState);
        bindData(savedInstanceState);
    }
}
