/*
 * Logging contract the router writes through; showLog and showStackTrace switch output and caller
 * info.
 */
package com.quarinex.router.facade.template;

/**
 * Logger of the router.
 */
public interface ILogger {

    void showLog(boolean isShowLog);

    void showStackTrace(boolean isShowStackTrace);

    void info(String tag, String message);

    void warning(String tag, String message);

    void error(String tag, String message);
}
