/*
 * Monitoring settings filled in through the nested Builder. build() runs the private constructor,
 * which copies every builder field via buildParam, rejects a missing Application, and then passes
 * itself to KWMonitorClient.init, so building a config also starts the client. Because init
 * ignores repeat calls, only the first config built in a process reaches the client. Builder
 * defaults leave statistics on, leave dynamics, debug and logging off, and set the version code to
 * Integer.MAX_VALUE.
 */
package com.quarinex.monitor;

import android.app.Application;

import com.quarinex.monitor.remote.IRemoteDebug;
import com.quarinex.monitor.statistics.IAopMonitor;
import com.quarinex.monitor.statistics.IAopMonitorV2;

public class KWMonitorConfig {

    private Application application;

    /**
     * Read by KWMonitorClient to decide whether MonitorMessageQueue is started.
     */
    private boolean enableStatistics;

    private IAopMonitor aopMonitor;

    private IAopMonitorV2 aopMonitorV2;


    /**
     * Read by KWMonitorClient to decide whether the incremental manager is built.
     */
    private boolean isDynamics;

    /**
     * Gates Logger output and thread info in KWMonitorClient.
     */
    private boolean isDebug;
    private boolean isLogger;

    /**
     * versionCode, isRemoteFile and remoteUrl are handed to the incremental manager builder only
     * when isDynamics is true.
     */
    private int versionCode;
    private boolean isRemoteFile;

    private String remoteUrl;

    private IRemoteDebug remoteDebug;


    public IAopMonitor getAopMonitor() {
        return aopMonitor;
    }

    /**
     * Application is checked first, so a null one throws before any other field is copied.
     */
    private void buildParam(Builder builder) {
        application = builder.application;
        if (application == null) {
            throw new IllegalArgumentException("KWMonitorConfig::Builder::Application must be not null!");
        }
        enableStatistics = builder.enableStatistics;
        aopMonitor = builder.aopMonitor;
        aopMonitorV2 = builder.aopMonitorV2;
        isDynamics = builder.isDynamics;
        isDebug = builder.isDebug;
        isLogger = builder.isLogger;
        remoteUrl = builder.remoteUrl;
        isRemoteFile = builder.isRemoteFile;
        versionCode = builder.versionCode;
        remoteDebug = builder.remoteDebug;
    }

    public static final class Builder {
        private boolean enableStatistics = true;
        private Application application;
        private IAopMonitor aopMonitor;
        private IAopMonitorV2 aopMonitorV2;
        private boolean isDynamics = false;
        private boolean isDebug = false;
        private boolean isLogger = false;
        private int versionCode = Integer.MAX_VALUE;
        private boolean isRemoteFile;
        private String remoteUrl;
        private IRemoteDebug remoteDebug;

        public Builder() {
        }

        public Builder enableStatistics(boolean val) {
            enableStatistics = val;
            return this;
        }

        public Builder setApplication(Application val) {
            application = val;
            return this;
        }

        public Builder setAopMonitor(IAopMonitor val) {
            aopMonitor = val;
            return this;
        }

        public Builder setAopMonitorV2(IAopMonitorV2 val) {
            aopMonitorV2 = val;
            return this;
        }

        public Builder enableDynamicsMonitor(boolean val) {
            isDynamics = val;
            return this;
        }

        public Builder debugMode(boolean val) {
            isDebug = val;
            return this;
        }

        public Builder enableLog(boolean val) {
            isLogger = val;
            return this;
        }

        public Builder setVersionCode(int val) {
            versionCode = val;
            return this;
        }

        /**
         * This overload always marks the URL as a remote file, while the two-argument form lets
         * the caller pass false.
         */
        public Builder remoteUrl(String val) {
            remoteUrl = val;
            isRemoteFile=true;
            return this;
        }

        public Builder remoteUrl(String val,boolean remoteFile) {
            remoteUrl = val;
            isRemoteFile=remoteFile;
            return this;
        }

        public Builder setRemoteDebug(IRemoteDebug val) {
            remoteDebug = val;
            return this;
        }

        public KWMonitorConfig build() {
            return new KWMonitorConfig(this);
        }
    }

    /**
     * buildParam must run before init because init reads isDynamics, isDebug and the other fields
     * through the getters, and init receives this before construction returns.
     */
    private KWMonitorConfig(Builder builder) {
        buildParam(builder);
        KWMonitorClient.init(this);
    }


    public Application getApplication() {
        return application;
    }

    public boolean isDynamics() {
        return isDynamics;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isLogger() {
        return isLogger;
    }

    public boolean isEnableStatistics() {
        return enableStatistics;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public boolean isRemoteFile() {
        return isRemoteFile;
    }

    public IAopMonitorV2 getAopMonitorV2() {
        return aopMonitorV2;
    }

    public IRemoteDebug getRemoteDebug() {
        return remoteDebug;
    }
}
