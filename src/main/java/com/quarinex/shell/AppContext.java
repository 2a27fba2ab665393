/*
 * Runs app startup by building a dependency graph of named startup tasks and handing it to the
 * Anchors manager, after the base application's own creation step.
 */
package com.quarinex.shell;

import com.effective.android.anchors.AnchorsManager;
import com.effective.android.anchors.Project;
import com.quarinex.basic.app.UVBaseApplication;

import task.TaskCallback;

public class AppContext extends UVBaseApplication {

    @Override
    public  void _onCreate(boolean isMain){
        super._onCreate(isMain);
        TaskCallback taskCallback = new TaskCallback(null);
        String projectName = "PROJECT"; //业务工程名字
        Project.Builder builder = new Project.Builder(projectName, taskCallback);
        // Network setup is the root. The all-process, main-process and launch-config tasks form
        // one chain after it. Push and print depend only on network, and the async group waits on
        // the main-process task.
        builder.add("InitNetworkTask");
        builder.add("InitNecessaryTask_All_Process")
                .dependOn("InitNetworkTask");
        builder.add("InitNecessaryTask_Main_Process")
                .dependOn("InitNecessaryTask_All_Process");
        builder.add("InitLaunchConfigTask")
                .dependOn("InitNecessaryTask_Main_Process");
        builder.add("InitPushTask")
                .dependOn("InitNetworkTask");
        builder.add("InitPrintTask")
                .dependOn("InitNetworkTask");
        builder.add("InitAsyncGroupTask")
                .dependOn("InitNecessaryTask_Main_Process");
        Project project = builder.build();
        // The two anchors are links next to each other in that chain, so both of them also follow
        // the network and all-process tasks.
        AnchorsManager.getInstance().application(this)
                .debuggable(false)
                .addAnchor("InitNecessaryTask_Main_Process", "InitLaunchConfigTask") //配置依赖
                .start(taskCallback, project);
    }

    @Override
    public void onCreate() {
        // 初始化
        Companion.setDEBUG(false);
        Companion.setDEBUG_ABLE(false);
        // super.onCreate() runs only after both debug flags are cleared, so the base startup
        // already sees them switched off.
        super.onCreate();
    }
}
