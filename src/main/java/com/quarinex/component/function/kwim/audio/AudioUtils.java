/*
 * Reads an audio file's length in milliseconds with a short-lived MediaPlayer and tests microphone
 * access by briefly starting an AudioRecord. Each method releases the player or recorder it
 * creates before it returns, on success and on failure.
 */
package com.quarinex.component.function.kwim.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

public class AudioUtils {


    public static int getAudioDuration(String path) {

        // Stays 0 when setting or preparing the source throws; otherwise the value from
        // getDuration is returned without clamping.
        int mainDurationMLSec = 0;

        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            mainDurationMLSec = player.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            player.release();
        }

        return mainDurationMLSec;
    }

    public static int getAudioDurationCapped(String path, int capMLSec, boolean plusOneSec) {

        int mainDurationMLSec = 0;

        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            mainDurationMLSec = player.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
            // Returning from the catch still runs the finally block, so the player is released on
            // this path as well.
            return 0;
        } finally {
            player.release();
        }
        // Clamped to 0..capMLSec first. Example with cap 60000 and plusOneSec: a read of 59200 is
        // above 59000 and becomes 60000, while 58999 stays as it is.
        if (mainDurationMLSec < 0) {
            mainDurationMLSec = 0;
        } else if (mainDurationMLSec > capMLSec) {
            mainDurationMLSec = capMLSec;
        }
        // a duration within the last second below the cap is rounded up to the cap
        if (plusOneSec && mainDurationMLSec > capMLSec - 1000) {
            mainDurationMLSec = capMLSec;
        }

        return mainDurationMLSec;
    }

    /**
     * @return True 已获得录音权限
     */
    public static boolean isHasPermission() {
        // Probes with 44100 Hz stereo 16-bit PCM and the smallest buffer the platform reports for
        // that format.
        int _buffer_size = AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audio = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, _buffer_size);
        try {
            audio.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // the recorder only reaches the recording state when the microphone could be opened
        if (audio.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audio.release();
            return false;
        }
        audio.stop();
        audio.release();
        return true;
    }

}
