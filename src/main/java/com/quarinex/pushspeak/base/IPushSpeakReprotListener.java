/*
 * Callbacks for the report and speak stages of a push task, including retries and failures.
 */
package com.quarinex.pushspeak.base;

public interface IPushSpeakReprotListener extends ISpeakReportListener {

    void reportFailed();

    void reportRetryCount();

    void reportStart(String taskId);

    void reportSuccess();

    void speakStart();

    void speakSuccess();

    void speakFailed(String errorMessage);

    void speakRetry(int retryCount);
}
