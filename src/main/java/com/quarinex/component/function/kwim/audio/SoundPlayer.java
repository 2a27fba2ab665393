/*
 * Plays short sounds from a SoundPool of up to 10 simultaneous streams on the voice-call stream,
 * looking each one up in soundIds by one of the SOUND_ID constants.
 */
package com.quarinex.component.function.kwim.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

/**
 * 播放提示音
 */
public class SoundPlayer {

    private static final int MAX_STREAM = 10;
    /**
     * SoundPool对象
     */
    private SoundPool soundPool;

    public static final int SOUND_ID_1 = 1;

    public static final int SOUND_ID_2 = 2;

    public static final int SOUND_ID_3 = 3;

    /**
     * 音频流
     */
    private SparseArray<Integer> soundIds;

    public SoundPlayer(Context context) {
        soundPool = new SoundPool(MAX_STREAM, AudioManager.STREAM_VOICE_CALL, 100);
        soundIds = new SparseArray<>();
    }

    /**
     * 播放指定音频流
     *
     * @param soundId 1，2，3
     */
    public void playSound(int soundId) {
        // Plays only when a pool id is mapped and positive, at full volume on both channels,
        // priority 1, no loop and normal rate; otherwise nothing happens.
        Integer m = soundIds.get(soundId);
        if (m != null && m > 0) {
            soundPool.play(m.intValue(), 1, 1, 1, 0, 1);
        }
    }

    /**
     * 释放所有音频流
     */
    public void release() {
        if (soundPool != null && soundIds != null && soundIds.size() > 0) {
            soundPool.unload(soundIds.get(SOUND_ID_1));
            soundPool.unload(soundIds.get(SOUND_ID_2));
            soundPool.unload(soundIds.get(SOUND_ID_3));
        }
        // The pool is released even when no sounds are mapped.
        if (soundPool != null) {
            soundPool.release();
        }
    }

}
