// Stand-in for MP3Recorder (com.czt.mp3recorder, not served): records the microphone into the
// given file with the platform MediaRecorder (AAC; the library's LAME MP3 encoder is native code)
// and reports the input level.
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private static final int MAX_VOLUME = 2000;

    private final File recordFile;
    private MediaRecorder mediaRecorder;
    private boolean recording;
    private int volume;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        mediaRecorder = recorder;
        recording = true;
    }

    public void stop() {
        recording = false;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /** Current input level, 0..getMaxVolume(). */
    public int getRealVolume() {
        if (mediaRecorder != null && recording) {
            // Here the level is MediaRecorder's peak since the last read over 16, not computed
            // from PCM samples as in the library; a peak of 32767 gives 2047, capped to 2000.
            volume = Math.min(MAX_VOLUME, mediaRecorder.getMaxAmplitude() / 16);
        }
        return volume;
    }

    public int getVolume() {
        return Math.min(getRealVolume(), MAX_VOLUME);
    }

    public int getMaxVolume() {
        return MAX_VOLUME;
    }
}
