package com.quarinex.component.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import app.router.api.RouterNavigator;
import cache.CacheProvider;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.dialog.LoadingDialog;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.router.RouterParamsBuilder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's activities: theme, then content from bindLayoutId() (setRootLayout), bind(),
 * initStatusBar(), addPresenter(), initData(extras, saved), initView(root) and bindData(saved);
 * lifecycle events for RxLifecycle; a cache for the lifecycle helpers; the loading dialog.
 */
public class KidBaseActivity extends AppCompatActivity implements CacheProvider, Interceptor.InterceptorProvider, LifecycleProvider<ActivityEvent>, provider.PayIdProvider {

    protected Context mContext;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private final Map<String, Object> cache = new HashMap<>();
    private KidDialogFragment loadingDialog;

    /** Layout of the screen; 0 = the subclass sets its own content. */
    public int bindLayoutId() {
        return 0;
    }

    public void initView(View rootView) {
    }

    public void initStatusBar() {
    }

    /** Theme hook, run before super.onCreate. */
    public void applyStyle2ActivityTheme() {
    }

    /** Creates and attaches the presenter, after the content view and bind(). */
    public void addPresenter() {
    }

    /** View binding, right after the content view is set. */
    public void bind(@NonNull Object object) {
    }

    /** Sets the content view from the layout; data-binding pages inflate a binding instead. */
    public void setRootLayout(int layoutId) {
        setContentView(LayoutInflater.from(this).inflate(layoutId, null));
    }

    public void initData(@Nullable Bundle bundle, @Nullable Bundle savedInstanceState) {
    }

    public void bindData(@Nullable Bundle savedInstanceState) {
    }

    /** Whether the page closes with a swipe from the left edge; pages override it. */
    public boolean supportSwipeback() {
        return false;
    }

    /** The fragment the page shows now; null when it has none. */
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        applyStyle2ActivityTheme();
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        int layoutId = bindLayoutId();
        if (layoutId != 0) {
            setRootLayout(layoutId);
            View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            bind(this);
            initStatusBar();
            addPresenter();
            initData(getIntent().getExtras(), savedInstanceState);
            initView(root);
            bindData(savedInstanceState);
        }
    }

    /** Shows the given loading dialog over this page, in place of one already shown. */
    public void showLoadingDialog(KidDialogFragment dialog) {
        boolean shown = dialog == loadingDialog;
        if (!shown) {
            hideLoadingProgress();
        }
        if (dialog == null || isFinishing()) {
            return;
        }
        loadingDialog = dialog;
        // show() commits later, so isAdded() is still false for a second call before that
        if (!shown && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "loading_dialog");
        }
    }

    /** Shows the app's loading dialog over this page until hideLoadingProgress. */
    public void showLoadingProgress() {
        showLoadingDialog(loadingDialog != null ? loadingDialog : new LoadingDialog());
    }

    public void hideLoadingProgress() {
        // a dialog whose show() is not committed yet has its manager but is not added: it is dismissed too
        if (loadingDialog != null && (loadingDialog.isAdded() || loadingDialog.getFragmentManager() != null)) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    /**
     * Signs in again: opens route "login" with the asking page's id and a code; the LoginEvent
     * posted after sign-in is matched by pages through provideId() and the code.
     */
    public void reLogin(int eventId, int code) {
        RouterNavigator router = Internal.getInstance() == null ? null : Internal.getInstance().getRouter();
        if (router != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(RouterParamsBuilder.EventKeys.KEY_EVENT_ID, eventId);
            bundle.putInt(RouterParamsBuilder.EventKeys.KEY_CODE, code);
            router.kwOpenRouter(this, "login", bundle);
        }
    }

    /** Sign-in result, for pages registered on the event bus; pages override it. */
    public void onEventMainThread(LoginEvent event) {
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

    /** Share SDKs (QQ, Weibo) answer the activity they were started from: the open share dialog listens for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KidDialogFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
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
