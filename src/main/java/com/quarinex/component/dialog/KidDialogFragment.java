/*
 * Mirrors each fragment lifecycle callback into lifecycleSubject, so streams bound through
 * bindUntilEvent or bindToLifecycle end at the matching event. Activity results fan out as
 * ShareResult to the subjects registered through bindLifeActivityResult until onDestroy clears
 * them. Both show overloads end in the guarded show(FragmentManager, String).
 */
package com.quarinex.component.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarinex.component.share.ShareResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the app's dialogs. show() is ignored once the manager has saved its state instead of
 * throwing; show(context, tag) shows it in the activity the context belongs to. Lifecycle events
 * for RxLifecycle; activity results are passed to the subjects given to bindLifeActivityResult.
 */
public class KidDialogFragment extends DialogFragment implements LifecycleProvider<FragmentEvent> {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * A list, so registering the same subject twice delivers each result to it twice.
     */
    private final List<PublishSubject<ShareResult>> resultSubjects = new ArrayList<>();

    /** Each activity result this dialog receives is sent to the subject, which is returned. */
    public Observable<ShareResult> bindLifeActivityResult(PublishSubject<ShareResult> subject) {
        resultSubjects.add(subject);
        return subject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Iterates over a copy, so a subscriber that registers another subject while handling a
        // result does not cause a ConcurrentModificationException. Each subject receives its own
        // ShareResult.
        for (PublishSubject<ShareResult> subject : new ArrayList<>(resultSubjects)) {
            subject.onNext(new ShareResult(requestCode, resultCode, data));
        }
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() lets callers observe events without being able to push them into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The BehaviorSubject replays the latest event, so a late subscriber still sees the
        // current state.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends the stream at the event opposite the current one, e.g. a subscription
        // made after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Tear-down events are emitted before super, so bound streams end before the fragment
        // tears down; set-up events are emitted after super.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Cleared after DESTROY is emitted; results that arrive later reach no subject.
        resultSubjects.clear();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager also returns silently, so the dialog is simply not shown.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    public void show(Context context, String tag) {
        // Unwraps ContextWrapper layers until a FragmentActivity is found; a context that is not
        // backed by one shows nothing.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager(), tag);
        }
    }
}
