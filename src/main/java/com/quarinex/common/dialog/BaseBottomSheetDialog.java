/*
 * Feeds lifecycleSubject with CREATE_VIEW when the view is created, DESTROY_VIEW when it is
 * destroyed and DESTROY when the fragment is destroyed. bindUntilEvent ends a stream when the
 * subject emits the given event, so binding to any other event never ends it. Because a
 * BehaviorSubject replays its latest value, a stream bound to the event last emitted ends as soon
 * as it is subscribed.
 */
package com.quarinex.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Bottom sheet dialog built from getLayoutId(). Once the view exists the steps run in this order:
 * initArguments (the arguments bundle), initView, initData, bindData. bindUntilEvent ends a stream at
 * the given lifecycle event of the sheet.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Created with the dialog and never reset, so events from one view lifetime carry over to the
     * next.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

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
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted before the init steps, so streams they start can be bound to DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // getArguments() is null if no bundle was set, and initArguments then receives null.
        initArguments(getArguments());
        initView(view);
        initData(savedInstanceState);
        bindData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Emitted before super, so streams bound to DESTROY_VIEW stop while the view still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Emitted before super, ending streams bound to DESTROY before the fragment finishes its
        // destroy step.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }
}
