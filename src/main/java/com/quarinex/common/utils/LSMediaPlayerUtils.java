/*
 * Plays short sounds and speaks text. Asset and raw-resource playback each create a fresh
 * MediaPlayer per call and rely on its completion or error listeners to release it. Callers
 * therefore hold no player and cannot stop a sound once it has started. speak sends text to the
 * speech SDK's cloud engine with fixed voice settings.
 */
package com.quarinex.common.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.iflytek.cloud.SpeechSynthesizer;
import com.quarinex.basic.app.UVBaseApplication;
import com.daldenia.component.R;

import java.io.IOException;

import toast.ToastUtils2;

public class LSMediaPlayerUtils {


    /**
     * 判断assets中是否存在该文件
     */
    public static boolean assetExists(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        try {
            // Only the root of assets is listed, so a name inside a subfolder such as "a/b.mp3" is
            // reported missing; a listing failure also gives false.
            String audioFiles[] = assetManager.list("");
            for (String filename : audioFiles) {
                if (TextUtils.equals(fileName, filename)) {

                    return true;
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    /**
     * 播放assets中的音频文件
     */
    public static boolean playAsset(String fileName) {
        if (!assetExists(UVBaseApplication.instance, fileName)) {
            return false;
        }
        final MediaPlayer mediaPlayer = new MediaPlayer();
        AssetFileDescriptor descriptor = null;
        // The descriptor is closed in finally once setDataSource has taken the file range; on
        // failure the player is released and false returned.
        try {
            descriptor = UVBaseApplication.instance.getAssets().openFd(fileName);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        } catch (IOException e) {
            mediaPlayer.release();
            return false;
        } finally {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Returns true once preparation is queued, not when playback ends, and start runs in
        // onPrepared. Returning false from onError makes MediaPlayer call the completion listener,
        // which stops and releases the player.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                return false;
            }
        });
        return true;
    }

    public static void speak(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            // A new synthesizer is made per call with no init listener, and every Throwable is
            // swallowed, so a missing or uninitialised SDK just produces silence.
            SpeechSynthesizer speechSynthesizer = SpeechSynthesizer.createSynthesizer(context, null);
            if (null == speechSynthesizer) {
                return;
            }
            speechSynthesizer.setParameter("voice_name", "nannan");
            speechSynthesizer.setParameter("speed", "70");
            speechSynthesizer.setParameter("volume", "100");
            speechSynthesizer.setParameter("engine_type", "cloud");
            speechSynthesizer.startSpeaking(text, null);
        } catch (Throwable e) {

        }
    }


    public static void playAudio(Context context, AudioType audioType) {

        // MediaPlayer.create prepares synchronously, so start can follow at once. onError returns
        // true, which skips the completion listener, so the error listener releases the player
        // itself.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, audioType.getAudioRes());
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.release();
                return true;
            }
        });

    }

    /**
     * Linear search over AudioType by key; -1 means no match, including for a null key.
     */
    private static int getAudioResByType(String type) {
        AudioType[] audioTypes = AudioType.values();
        for (AudioType audioType : audioTypes) {
            if (audioType.getType().equals(type)) {
                return audioType.getAudioRes();
            }
        }
        return -1;
    }

    public static void playAudioByType(Context context, String audioType) {

        // An unknown key shows a toast and plays nothing; otherwise playback works as in
        // playAudio.
        if (getAudioResByType(audioType) == -1) {
            ToastUtils2.showToast(context, "播报类型不存在");
            return;
        }

        MediaPlayer mediaPlayer = MediaPlayer.create(context, getAudioResByType(audioType));
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.release();
                return true;
            }
        });

    }

    /**
     * Maps a string key used by playAudioByType to a raw audio resource. The setters change the
     * shared enum constant, so a change affects every later lookup in the process.
     */
    public enum AudioType {
        /**
         * 成功
         */
        SUCCESS("success", R.raw.ls_audio_success),
        ERROR("error", R.raw.ls_audio_error);

        private String type;
        private int audioRes;

        AudioType(String type, int audioRes) {
            this.type = type;
            this.audioRes = audioRes;
        }

        public int getAudioRes() {
            return audioRes;
        }

        public String getType() {
            return type;
        }

        public void setAudioRes(int audioRes) {
            this.audioRes = audioRes;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
