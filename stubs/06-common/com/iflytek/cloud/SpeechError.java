// Stand-in for com.iflytek.cloud.SpeechError of the iFlytek MSC speech SDK (vendor jar, not served).
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(String description) {
        super(description);
    }
}
