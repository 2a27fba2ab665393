package com.quarinex.component.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.HashMap;
import java.util.Map;

import cache.CacheProvider;
import com.quarinex.component.interceptor.Interceptor;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's activities: content from bindLayoutId(), then initStatusBar() and
 * initView(root); lifecycle events for RxLifecycle; a cache for the lifecycle helpers.
 */
public class KidBaseActivity extends AppCompatActivity implements CacheProvider, Interceptor.InterceptorProvider, LifecycleProvider<ActivityEvent> {

    protected Context mContext;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private final Map<String, Object> cache = new HashMap<>();

    /** Layout of the screen; 0 = the subclass sets its own content. */
    public int bindLayoutId() {
        return 0;
    }

    public void initView(View rootView) {
    }

    public void initStatusBar() {
    }

    /** The fragment the page shows now; null when it has none. */
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        int layoutId = bindLayoutId();
        if (layoutId != 0) {
            View root = LayoutInflater.from(this).inflate(layoutId, null);
            setContentView(root);
            initStatusBar();
            initView(root);
        }
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    /** Route the page was opened with (the router's raw-path extra), null when not routed. */
    public String getPageRouterCmd() {
        return getIntent() == null ? null : getIntent().getStringExtra("UkFXX1BBVEg");
    }

    /** Id of this page for the events it sends and receives. */
    @Override
    public int provideId() {
        return hashCode();
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public Map<String, Object> provideCache() {
        return cache;
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
