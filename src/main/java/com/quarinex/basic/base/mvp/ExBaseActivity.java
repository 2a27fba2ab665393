/*
 * Base activity for the MVP screens. It plugs a presenter and view binding into the base
 * activity's hooks and implements the view contract. addPresenter creates the presenter from the
 * subclass, attaches this activity as its view and adds it as a lifecycle observer; onDestroy
 * undoes both and unbinds the ButterKnife bindings. Saved state is forwarded to the presenter.
 * onActivityResult flattens a map returned under a known extra into plain string extras before the
 * normal result handling runs.
 */
package com.quarinex.basic.base.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.daldenia.component.util.ThemeUtils;

import java.io.Serializable;
import java.util.Map;

import app.money.ToastUtils2;

public abstract class ExBaseActivity<V extends ExBaseView, P extends ExBasePresenter<V>> extends KidBaseActivity implements ExBaseView, LayoutProvider {

    public Activity mContext;

    @Override
    public void applyStyle2ActivityTheme() {
        super.applyStyle2ActivityTheme();
        // Runs after the base class's style step, so the custom theme is applied last.
        ThemeUtils.applyCustomTheme(this, false);
    }

    public P mPresenter;
    public Unbinder unBinder;

    @Override
    public int bindLayoutId() {
        return getLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set in any hook that super.onCreate
        // runs.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bind(@NonNull Object object) {
        // The parameter is ignored; the bindings always target this activity.
        unBinder = ButterKnife.bind(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked at runtime; each subclass is expected to implement V.
            mPresenter.attachView((V) this);
            // As an observer the presenter receives this activity's lifecycle events until
            // onDestroy removes it.
            getLifecycle().addObserver(mPresenter);
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            getLifecycle().removeObserver(mPresenter);
            mPresenter.detachView();
        }
        if (unBinder != null) {
            unBinder.unbind();
        }
    }


    /**
     * 创建Presenter
     */
    public abstract P createPresenter();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void showToast(String msg) {
        // runOnUiThread是保险处理,确保在主线程里弹出提示，否则会引起程序闪退
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.showToastText(mContext, msg);
            }
        });
    }

    @Override
    public void showToast(String message, int icon) {}

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finishAllActivity() {
        UVBaseApplication.instance.finishAllActivity();
    }

    @Override
    public void finishActivityForResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // The ActivityResult key is checked first. The Flutter key is tried only when that is
            // absent, and key records which one was read.
            Serializable serializable = /* 混合（flutter结果支持） */ data.getSerializableExtra("ActivityResult");
            String key = "ActivityResult";
            if (serializable == null) {
                serializable = /* flutter 的结果*/data.getSerializableExtra("_flutter_result_");
                key = "_flutter_result_";
            }
            // A non-map value, or nothing under either key, leaves the intent unchanged. Example:
            // the map {code=1, msg=null} becomes the string extra code="1", and msg is skipped.
            if (serializable instanceof Map) {
                Map result = (Map) serializable;
                for (Object obj : result.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry.getValue() != null) {
                        // Keys are cast to String, so a map with a non-string key throws
                        // ClassCastException here.
                        data.putExtra((String) entry.getKey(), entry.getValue().toString());
                    }
                }
                // The map extra is removed once copied, so later handling sees only the flattened
                // strings.
                data.removeExtra(key);
            }
        }
        // Runs last, so the base class handling receives the flattened intent.
        super.onActivityResult(requestCode, resultCode, data);

    }


    public void setStatusBarMode(Boolean isLight) {
        // isLight is a boxed Boolean; null throws NullPointerException on unboxing.
        if (isLight) {
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtils.setDarkMode(this);
        }
    }
}
