/*
 * Wraps one MediaPlayer and handles audio focus for it. play sets the file, asks for transient
 * focus and prepares synchronously, and playback begins in the prepared callback; stop resets the
 * player so the next play can set a new source. Completion and errors go to a single
 * AudioPlayerListener, and focus is given up on stop, completion, release, failed prepare and full
 * focus loss. After release the playback methods do nothing, and isPlaying and getCurrentPosition
 * return false and 0.
 */
package com.quarinex.component.function.kwim.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private AudioPlayerListener listener;
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * Pauses on a transient loss and restarts on regaining focus; on a full loss it stops the
     * player and gives up focus, so a later play must ask for it again.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {


        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

                audioManager.abandonAudioFocus(focusListener);
            }
        }
    };

    public AudioPlayer(Context context, int streamType) {
        mediaPlayer = new MediaPlayer();
        // Output uses the given stream, while focus is always requested for STREAM_MUSIC.
        mediaPlayer.setAudioStreamType(streamType);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

    }

    public void play(String filePath) throws IOException, IllegalStateException {
        if (mediaPlayer == null) {
            return;
        }
        // Needs the Idle state, which a new or reset MediaPlayer is in; stop supplies that reset
        // between plays.
        mediaPlayer.setDataSource(filePath);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });

        int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // If focus is refused, the source stays set but unprepared, nothing plays and no callback
        // follows.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            try {
                mediaPlayer.prepare();
            } catch (IOException | RuntimeException e) {
                audioManager.abandonAudioFocus(focusListener);
                throw e;
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            // Setting the field to null turns later calls into no-ops through the null checks in
            // the other methods.
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public int getCurrentPosition() {
        if (isPlaying()) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public void stop() {
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        // reset runs even when nothing was playing, which returns the player to Idle so that play
        // can set a new data source.
        mediaPlayer.reset();
        audioManager.abandonAudioFocus(focusListener);
    }

    public boolean isPlaying() {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        audioManager.abandonAudioFocus(focusListener);
        if (listener != null) {
            listener.onAudioCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            listener.onAudioError();
        }

        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion and the listener hears of the error once.
        return true;
    }

    public void setOnAudioMediaPlayerListener(AudioPlayerListener onAudioMediaPlayerListener) {
        this.listener = onAudioMediaPlayerListener;
    }

    public interface AudioPlayerListener {

        void onAudioCompletion();

        void onAudioError();
    }

}
