package com.quarinex.shell.task;

import android.app.Application;

import com.effective.android.anchors.Task;

import java.util.ArrayList;
import java.util.List;

import app.interceptor.MenuTextInterceptor;
import app.interceptor.PosTraceInterceptor;
import com.quarinex.cms.config.CmsConfig;
import com.quarinex.component.function.net.RetrofitManager;

import okhttp3.Interceptor;

/**
 * Startup task, first of the graph: gives the app's Retrofit client its extra interceptors, which
 * only take effect when set before the first service is made, and the CMS config loader its
 * context (the remote CCS config is loaded through it).
 */
public class InitNetworkTask extends Task {

    public InitNetworkTask() {
        super(false, com.effective.android.anchors.Process.ALL);
        setPriority(10);
    }

    @Override
    public void run(String s, Application application) {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new PosTraceInterceptor());
        interceptors.add(new MenuTextInterceptor());
        RetrofitManager.setExternalInterceptors(interceptors);
        CmsConfig.getInstance().setContext(application);
    }
}
