/*
 * Sets up monitoring once per process from a KWMonitorConfig. init stores the config in a shared
 * static field and installs a Logger adapter, then builds the incremental manager and starts
 * MonitorMessageQueue when the config asks for them. Calls after the first return at once, and the
 * remote-debug toggles just forward to the queue.
 */
package com.quarinex.monitor;

import androidx.annotation.Nullable;

import com.quarinex.monitor.handler.MonitorMessageQueue;
import com.quarinex.monitor.statistics.increment.MonitorIncrementManager;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.orhanobut.logger.AndroidLogAdapter;

public final class KWMonitorClient {

    private static boolean hasInit=false;
    private KWMonitorClient(){

    }

    public static KWMonitorConfig monitorConfig;

    public static void init(KWMonitorConfig monitorConfig) {
        if (hasInit){
            return;
        }
        // Set before any setup step runs, so any later init call returns without replacing the
        // stored config.
        hasInit=true;
        // Must be assigned before initLogger and initIncrement, because both read it.
        KWMonitorClient.monitorConfig = monitorConfig;
        initLogger();
        // Incremental monitor is set up only when dynamics is enabled.
        if (monitorConfig.isDynamics()) {
            initIncrement();
        }
        if (monitorConfig.isEnableStatistics()) {
            MonitorMessageQueue.init();
        }
    }

    private static void initIncrement(){
        MonitorIncrementManager.Builder builder=new MonitorIncrementManager.Builder();
        builder
                .remoteUrl(monitorConfig.getRemoteUrl(),monitorConfig.isRemoteFile())
                .setVersionCode(monitorConfig.getVersionCode())
                .build();
    }

    private static void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(monitorConfig.isDebug())
                .methodCount(0)
                .methodOffset(7)
                .tag("KWMonitor")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                // Reads the debug flag on every log call, so output is dropped unless debugMode
                // was set.
                return monitorConfig.isDebug();
            }
        });
    }

    public static void closeRemoteDebug(){
        MonitorMessageQueue.closeRemoteDebug();
    }

    public static void openRemoteDebug(){
        MonitorMessageQueue.openRemoteDebug();
    }
}
