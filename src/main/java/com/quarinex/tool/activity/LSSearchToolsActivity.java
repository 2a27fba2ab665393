/*
 * Routed as "lssearchtools", this activity shows an LSSearchToolsFragment in R.id.container. The
 * launch intent's extras are passed through unchanged as the fragment's arguments. No presenter is
 * created. Each onResume reports entry to Monitor together with the intent's "key_refer_url"
 * extra.
 */
package com.quarinex.tool.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.module_tool.R;
import com.quarinex.monitor.Monitor;
import com.quarinex.tool.fragment.LSSearchToolsFragment;

import annotations.Route;

@Route(path = "lssearchtools")
public class LSSearchToolsActivity extends BSBaseActivity {

    /**
     * Set in onCreate before initView reads it; it is null when the intent has no extras.
     */
    public Bundle arguments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settools;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getIntent().getExtras();
        initView();
    }

    private void initView() {
        Fragment lsToolSearchFragment = new LSSearchToolsFragment();
        lsToolSearchFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().add(R.id.container,lsToolSearchFragment).commitAllowingStateLoss();
    }

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        Monitor.onMonitorEnter(this, "com.quarinex.tool.activity.LSSearchToolsActivity","com.quarinex.tool.activity.LSSearchToolsActivity","onResume",false,new Object[]{},null,void.class,0,null,null,"",null,null,null,intent != null ? intent.getStringExtra("key_refer_url") : null);
    }

}
