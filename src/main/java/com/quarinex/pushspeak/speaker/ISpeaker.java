/*
 * Contract for a speaker that plays a PushSpeakModel and reports the outcome through a result
 * callback.
 */
package com.quarinex.pushspeak.speaker;

import com.quarinex.pushspeak.base.ISpeakResultCallBack;
import com.quarinex.pushspeak.model.PushSpeakModel;

public interface ISpeaker {
  /**
   * 语音播报
   */
  void speak(PushSpeakModel speakModel, ISpeakResultCallBack callBack);
}
