/*
 * A single handler on the main looper, created when the class loads, through which callers run,
 * post, delay or cancel main-thread tasks.
 */
package com.daldenia.component.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler{

	private static MainThreadHandler INSTANCE = new MainThreadHandler(Looper.getMainLooper());

	private MainThreadHandler(Looper looper){
		super(looper);
	}

	public static MainThreadHandler getInstance(){
		return INSTANCE;
	}

	public void cancel(Runnable r){
		if(r!=null){
			INSTANCE.removeCallbacks(r);
		}
	}

	public void runOnMainThread(Runnable r){
		Looper mainLooper = Looper.getMainLooper();
		Looper myLooper = Looper.myLooper();
		// On the main thread the task runs synchronously before this returns; from any other
		// thread it is queued and runs later.
		if (mainLooper.equals(myLooper)) {
			r.run();
			return;
		}
		INSTANCE.post(r);
	}

	public void postTaskDelayed(Runnable r, long delayMillis){
		INSTANCE.postDelayed(r,delayMillis);
	}
}
