/*
 * Base callback that is given a task's id when its result is reported.
 */
package com.quarinex.pushspeak.base;

public interface ISpeakReportListener {

    void reportResult(String TaskId);

}
