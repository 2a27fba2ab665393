/*
 * Singleton front end that remembers one model and one chosen speaker, then forwards speak to that
 * speaker; setContent and setSpeaker must run before speak or it throws KidException.
 */
package com.quarinex.pushspeak.speaker;

import com.quarinex.component.function.net.KidException;
import com.quarinex.pushspeak.base.ISpeakResultCallBack;
import com.quarinex.pushspeak.model.PushSpeakModel;

public class SpeakHandler {

  private ISpeaker mSpeaker;
  private PushSpeakModel mSpeakModel;

  private SpeakHandler() {
  }

  public static class SpeakHandlerInstance {
    public static SpeakHandler INSTANCE = new SpeakHandler();
  }

  public static SpeakHandler getInstance(){
    return SpeakHandlerInstance.INSTANCE;
  }

  public SpeakHandler setContent(PushSpeakModel speakModel) {
    mSpeakModel = speakModel;
    return this;
  }

  public SpeakHandler setSpeaker(SpeakerType type) {

    switch (type) {
      case MEDIA_SPEAKER: {
        mSpeaker = MediaSpeaker.getInstance();
        break;
      }

      case XUNFEI_SPEAKER:
      default: {
        // Any type other than MEDIA_SPEAKER builds a new XunFeiSpeaker on every call, while
        // MEDIA_SPEAKER reuses the shared MediaSpeaker; a null type throws NullPointerException in
        // the switch.
        mSpeaker = new XunFeiSpeaker();
        break;
      }
    }

    return this;
  }

  public void speak(ISpeakResultCallBack callBack) {
    if (mSpeakModel == null) {
      throw new KidException("speak 不能为空");
    }

    if (mSpeaker == null) {
      throw new KidException("speaker 不能为空");
    }

    // The model and speaker persist between calls, so speaking again without setContent replays
    // the same model, whose play count may already have been decremented.
    mSpeaker.speak(mSpeakModel, callBack);
  }


  public enum SpeakerType{
    MEDIA_SPEAKER, XUNFEI_SPEAKER
  }

}
