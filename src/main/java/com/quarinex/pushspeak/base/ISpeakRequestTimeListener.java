/*
 * Adds callbacks for request start, the returned model list and request end to the report
 * listener.
 */
package com.quarinex.pushspeak.base;

import com.quarinex.pushspeak.model.PushSpeakModel;

import java.util.List;

public interface ISpeakRequestTimeListener extends ISpeakReportListener {

    void requestStart();

    void requestResult(List<PushSpeakModel> data);

    void requestEnd();

}
