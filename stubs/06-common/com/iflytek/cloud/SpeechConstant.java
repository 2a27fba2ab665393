// Stand-in for com.iflytek.cloud.SpeechConstant of the iFlytek MSC speech SDK (vendor jar, not
// served): the parameter names and values the app sets.
package com.iflytek.cloud;

public class SpeechConstant {

    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String VOLUME = "volume";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
}
