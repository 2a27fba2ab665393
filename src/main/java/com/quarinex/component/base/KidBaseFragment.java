package com.quarinex.component.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.HashMap;
import java.util.Map;

import cache.CacheProvider;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.interceptor.Interceptor;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's fragments: view from bindLayoutId(), then initView(root),
 * initData(saved, arguments) and bindData(arguments); lifecycle events for RxLifecycle;
 * a cache for the lifecycle helpers.
 */
public class KidBaseFragment extends Fragment implements CacheProvider, Interceptor.InterceptorProvider, LifecycleProvider<FragmentEvent> {

    protected Context mContext;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private final Map<String, Object> cache = new HashMap<>();
    private boolean lazyRequested;

    /** Layout of the fragment; 0 = the subclass makes its own view. */
    public int bindLayoutId() {
        return 0;
    }

    public void initView(@Nullable View parent) {
    }

    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle bundle) {
    }

    public void bindData(@Nullable Bundle bundle) {
    }

    public void setTranslucentStatusBar() {
    }

    /** Creates and attaches the presenter, once the view is created and bound (as the activity does after its content view). */
    public void addPresenter() {
    }

    /** View binding against the root view, when the view is first created. */
    public void bind(@NonNull Object object, @NonNull View rootView) {
    }

    /** Root view from the layout; data-binding fragments inflate a binding instead. */
    public View setRootLayout(int layoutId, @NonNull LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layoutId, container, false);
    }

    /** First load of the page's data, once it is resumed and visible to the user. */
    public void doLazyRequest() {
    }

    private void requestLazilyIfVisible() {
        if (!lazyRequested && isResumed() && getUserVisibleHint()) {
            lazyRequested = true;
            doLazyRequest();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            requestLazilyIfVisible();
        }
    }

    /** Whether the page reports its track points on resume and pause. */
    public boolean needReportPoint() {
        return true;
    }

    public void kwReportPointOnResume() {
    }

    public void kwReportPointOnPause() {
    }

    /** Sign-in changed; pages that show account data reload here. */
    public void onEventMainThread(LoginEvent event) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = bindLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return setRootLayout(layoutId, inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        bind(this, view);
        setTranslucentStatusBar();
        addPresenter();
        initView(view);
        initData(savedInstanceState, getArguments());
        bindData(getArguments());
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        requestLazilyIfVisible();
        if (needReportPoint()) {
            kwReportPointOnResume();
        }
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        if (needReportPoint()) {
            kwReportPointOnPause();
        }
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        lazyRequested = false;
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /** Id of this page for the events it sends and receives. */
    @Override
    public int provideId() {
        return hashCode();
    }

    @Override
    public Context provideContext() {
        return getContext();
    }

    @Override
    public Map<String, Object> provideCache() {
        return cache;
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
