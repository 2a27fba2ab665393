package com.quarinex.album;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quarinex.component.base.KidBaseActivity;

/**
 * Base of the album screens: initData(saved state, intent extras) runs before the layout is
 * inflated and initView is called, bindData(saved state) after.
 */
public abstract class AlbumBaseActivity extends KidBaseActivity {

    /** This screen, as the context handed to adapters, toasts and resources. */
    public Activity host;

    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle bundle) {
    }

    public void bindData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        host = this;
        initData(savedInstanceState, getIntent() != null ? getIntent().getExtras() : null);
        super.onCreate(savedInstanceState);
        bindData(savedInstanceState);
    }
}
