// Stand-in for com.iflytek.cloud.SpeechSynthesizer of the iFlytek MSC speech SDK (vendor jar, not
// served): no speech engine here; it records the texts it is asked to speak and tells the listener
// that speaking began and completed.
package com.iflytek.cloud;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    private static SpeechSynthesizer instance;

    private final Map<String, String> parameters = new HashMap<>();
    private final List<String> spokenTexts = new ArrayList<>();

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        if (listener != null) {
            listener.onInit(0);
        }
        return instance;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        spokenTexts.add(text);
        if (listener != null) {
            listener.onSpeakBegin();
            listener.onCompleted(null);
        }
        return 0;
    }
}
