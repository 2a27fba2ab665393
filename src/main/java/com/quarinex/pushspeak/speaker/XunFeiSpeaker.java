/*
 * Speaks the model's text with a cloud speech synthesizer, restarting synthesis from the
 * completion callback until the model's play count is used up, then reporting success. Each
 * instance owns its own synthesizer, configured once in the constructor, and keeps the callback of
 * the latest speak call.
 */
package com.quarinex.pushspeak.speaker;

import android.os.Bundle;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.pushspeak.base.ISpeakResultCallBack;
import com.quarinex.pushspeak.model.PushSpeakModel;

public class XunFeiSpeaker implements ISpeaker {
    private SpeechSynthesizer mTts;
    private ISpeakResultCallBack mCallBakck;

    public XunFeiSpeaker() {
        mTts = SpeechSynthesizer.createSynthesizer(UVBaseApplication.instance.getApplicationContext(), null);
        // If the synthesizer cannot be created it stays null and speak does nothing, so the
        // callback is never called.
        if (mTts != null) {
            mTts.setParameter(SpeechConstant.VOICE_NAME, "nannan");
            mTts.setParameter(SpeechConstant.SPEED, "70");// 设置合成语速
            mTts.setParameter(SpeechConstant.VOLUME, "100");// 设置音量
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        }
    }

    private void speakContent(final PushSpeakModel speakModel) {
        mTts.startSpeaking(speakModel.getSpeakContent(), new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {

            }

            @Override
            public void onSpeakPaused() {

            }

            @Override
            public void onSpeakResumed() {

            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {

            }

            @Override
            public void onCompleted(SpeechError speechError) {
                // The count drops after each finished synthesis. playCount 2 speaks, falls to 1
                // and speaks again, then falls to 0 and reports success; playCount 1 or 0 speaks
                // once.
                speakModel.setPlayCount(speakModel.getPlayCount() - 1);
                if (speakModel.getPlayCount() > 0) {
                    speakContent(speakModel);
                } else {
                    if (null != mCallBakck) {
                        mCallBakck.success();
                    }
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }
        });
    }

    @Override
    public void speak(PushSpeakModel speakModel, ISpeakResultCallBack callBack) {
        // Replaced on every call, so a second speak before the first finishes sends the first
        // run's success to the newer callback.
        mCallBakck = callBack;
        if (null != mTts) {
            speakContent(speakModel);
        }
    }
}
