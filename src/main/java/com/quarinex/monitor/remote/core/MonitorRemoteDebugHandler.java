/*
 * Forwards monitor messages to the IRemoteDebug implementation held in the shared KWMonitorClient
 * configuration, choosing the callback by message type. dispatchRemote drops messages that have no
 * MethodInfo. It then checks that the config and its remote handler are set, and calls
 * reportMethod for type 1 or reportException for type 2; other types are ignored. Each report
 * passes line numbers as strings and the MethodInfo text as the stack trace, then logs that same
 * text.
 */
package com.quarinex.monitor.remote.core;

import com.quarinex.monitor.KWMonitorClient;
import com.quarinex.monitor.KWMonitorConfig;
import com.quarinex.monitor.model.ExceptionInfo;
import com.quarinex.monitor.model.MessageInfo;
import com.quarinex.monitor.model.MethodInfo;
import com.quarinex.monitor.remote.IRemoteDebug;
import com.quarinex.monitor.util.MonitorLogger;

/**
 * 远程上报
 */
public class MonitorRemoteDebugHandler {


    /**
     * 初始化检测
     *
     * @return
     */
    private static boolean checkInit() {
        // The static config is read on every dispatch, so a config set later takes effect from the
        // next message.
        KWMonitorConfig monitorConfig = KWMonitorClient.monitorConfig;
        if (monitorConfig == null) {
            MonitorLogger.printErrorLogger("KWMonitorConfig not initialized!");
            return false;
        }

        // A missing remote handler turns remote reporting off without any log, unlike a missing
        // config.
        if (monitorConfig.getRemoteDebug() == null) {
            return false;
        }

        return true;
    }


    public static void dispatchRemote(MessageInfo info) {

        // This is checked before the config, so a message without method data returns without
        // logging an error.
        if (info.methodInfo == null)
            return;
        // 配置检查
        if (!checkInit()) {
            return;
        }

        switch (info.type) {

            case 1:
                reportMethod(info.methodInfo);
                break;

            case 2:
                reportException(info.methodInfo);
                break;
            default:
                break;
        }
    }

    private static void reportException(MethodInfo methodInfo) {
        // 异常信息上报到REMOTE
        IRemoteDebug remote = KWMonitorClient.monitorConfig.getRemoteDebug();

        ExceptionInfo exceptionInfo = methodInfo.getExceptionInfo();
        // Type 2 messages without exception details are neither reported nor logged.
        if (exceptionInfo == null)
            return;
        // The int catch line becomes a string, e.g. 42 becomes "42", and the MethodInfo text fills
        // the stack trace argument.
        remote.onMonitorRemoteException(exceptionInfo.getException(), methodInfo.getCurrentClassName(), String.valueOf(exceptionInfo.getCatchLineNumber()), methodInfo.toString());
        MonitorLogger.printInfoLogger("Monitor Remote Catch Report:" + methodInfo.toString());
    }

    private static void reportMethod(MethodInfo methodInfo) {
        IRemoteDebug remote = KWMonitorClient.monitorConfig.getRemoteDebug();
        remote.onMonitorRemoteMethod(methodInfo.getClassName(), methodInfo.getCurrentClassName(), String.valueOf(methodInfo.getMethodLineNumber()), methodInfo.toString());
        MonitorLogger.printInfoLogger("Monitor Remote Method Report:" + methodInfo.toString());
    }

}
