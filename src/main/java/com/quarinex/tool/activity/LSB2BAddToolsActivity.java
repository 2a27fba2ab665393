/*
 * Routed as "editbabytools", this activity shows an LSB2BToolsEditFragment in R.id.container of
 * activity_settools. It builds the fragment's arguments itself: b2b set to true, a fixed title,
 * the H5 callback name, the edit flag and the tab codes, all taken from intent extras. No
 * presenter is created. Each onResume reports entry to Monitor together with the intent's
 * "key_refer_url" extra.
 */
package com.quarinex.tool.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.module_tool.R;
import com.quarinex.monitor.Monitor;
import com.quarinex.tool.fragment.LSB2BToolsEditFragment;

import annotations.Route;

@Route(path = "editbabytools")
public class LSB2BAddToolsActivity extends BSBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_settools;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        Fragment lsToolSearchFragment = new LSB2BToolsEditFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("b2b", true);
        bundle.putString("title", "我的常用编辑");
        // The intent key "callbackName" is stored under a different key, "h5CallBack"; a missing
        // extra becomes null.
        bundle.putString("h5CallBack", getIntent().getStringExtra("callbackName"));
        // Without the extra, the fragment starts in edit state.
        bundle.putBoolean("isEditState", getIntent().getBooleanExtra("isEditState",true));
        bundle.putString("key_appTabCodes", getIntent().getStringExtra("key_appTabCodes"));
        lsToolSearchFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.container, lsToolSearchFragment).commitAllowingStateLoss();
    }

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        Monitor.onMonitorEnter(this, "com.quarinex.tool.activity.LSB2BAddToolsActivity","com.quarinex.tool.activity.LSB2BAddToolsActivity","onResume",false,new Object[]{},null,void.class,0,null,null,"",null,null,null,intent != null ? intent.getStringExtra("key_refer_url") : null);
    }



}
