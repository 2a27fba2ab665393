/*
 * Records to an MP3 file through MP3Recorder. prepare, or the path constructor, must run before
 * start. start records the wall-clock start time only when it succeeds; if starting throws, it
 * stops the recorder and returns false. The volume and recording queries return 0 or false while
 * no recorder exists.
 */
package com.quarinex.component.function.kwim.audio;

import java.io.File;

public class AudioRecorder {
    public static final int MAX_RECORD_DURATION = 60000;
    private String audioFilePath;
    private com.czt.mp3recorder.MP3Recorder recorder;
    /**
     * Stays 0 until the first successful start; a failed start leaves the previous value in place.
     */
    private long startTime;

    public AudioRecorder() {
    }

    public AudioRecorder(String filePath) {
        prepare(filePath);
    }

    public void prepare(String filePath) {
        audioFilePath = filePath;
        recorder = new com.czt.mp3recorder.MP3Recorder(new File(filePath));
    }

    public boolean start() {
        try {
            recorder.start();
            startTime = System.currentTimeMillis();
            return true;
        } catch (Exception exception) {
            recorder.stop();
        }
        return false;
    }

    public void stop() {
        if (recorder == null) {
            return;
        }

        recorder.stop();
    }

    public String getAudioFilePath() {
        return this.audioFilePath;
    }

    public int getMaxVolume() {
        return recorder != null ? recorder.getMaxVolume() : 0;
    }

    public int getRealVolume() {
        return recorder != null ? recorder.getRealVolume() : 0;
    }

    public int getRelativeVolume() {
        return recorder != null ? recorder.getVolume() : 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isRecording() {
        return recorder != null ? recorder.isRecording() : false;
    }
}
