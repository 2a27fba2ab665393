/*
 * Controls speaking of queued PushSpeakModel items: start, pause, shut down, and check whether
 * speaking is enabled.
 */
package com.quarinex.pushspeak.base;

import com.quarinex.pushspeak.model.PushSpeakModel;

public interface ISpeakManager {

    ISpeakQueue<PushSpeakModel> getPrintQueue();

    void startSpeak();

    boolean isEnableSpeak();

    void pauseSpeak();

    void shutdown();

}
