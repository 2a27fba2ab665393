/*
 * Base activity that inflates the layout named by getLayoutId() in onCreate and keeps the activity
 * itself in the public context field. It runs initData() once creation has finished. On each
 * resume it calls Monitor.onMonitorEnter with the referring URL from the launching intent's
 * "key_refer_url" extra, or null when there is no intent.
 */
package com.quarinex.lsgc.order.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.monitor.Monitor;

import ui.LoadingView;
import ui.PageInitializer;

public abstract class BaseActivity extends KidBaseActivity implements PageInitializer, LoadingView {

	public Context context;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;

		setContentView(getLayoutId());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		setResumed(false);
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// onPostCreate fires after onStart and state restore, so initData already finds the
		// content view set in onCreate.
		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
		setResumed(true);
		String refer_url = null;
		if(getIntent()!=null){
			refer_url = getIntent().getStringExtra("key_refer_url");
		}
		Monitor.onMonitorEnter(this, "com.quarinex.lsgc.order.base.BaseActivity",
                "com.quarinex.lsgc.order.base.BaseActivity","onResume",false,new Object[0],null,void.class,0,
                null,null,"",null,null,null,refer_url);

	}

	private void setResumed(boolean resumed) {

	}
}
