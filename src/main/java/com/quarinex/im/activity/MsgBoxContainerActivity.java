/*
 * Hosts a MsgBoxFragment in the fl_container view and passes it an "isActivity" flag set to true.
 * The screen has no presenter of its own, and the fragment is added only when the activity starts
 * fresh.
 */
package com.quarinex.im.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.im.R;
import com.quarinex.im.fragment.MsgBoxFragment;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "biimmsgbox")
public class MsgBoxContainerActivity extends BSBaseActivity {
    @Override
    public ExBasePresenter createPresenter() {
        // No presenter; the screen's work is done by the hosted fragment.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_box_activity_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Fragment fragment = MsgBoxFragment.Companion.create(this, null);

        Bundle bundle = new Bundle();
        bundle.putBoolean("isActivity", true);
        // Arguments must be set before the fragment is added and committed. Fragment rejects
        // setArguments once it is added and its state is saved.
        fragment.setArguments(bundle);
        // Added only on a fresh start; on restore the fragment manager brings back the
        // existing fragment.
        ft.add(R.id.fl_container, fragment);
        // Unlike commit, this does not throw if the activity's state is already saved, but the add
        // can be lost in that case.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this,"com.quarinex.im.activity.MsgBoxContainerActivity","com.quarinex.im.activity.MsgBoxContainerActivity","onResume",false,new Object[0],null,void.class,0,null,null,"",null,null,null,getIntent() != null ? getIntent().getStringExtra("key_refer_url") :null);
    }
}
