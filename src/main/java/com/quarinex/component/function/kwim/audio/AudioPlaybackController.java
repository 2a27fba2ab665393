/*
 * Plays audio files on a background thread and reports start and finish on the thread that built
 * it. Each public call posts a message to handler; its handleMessage starts PlaybackThread when
 * first needed and forwards the request to that thread's own handler, where AudioPlayer does the
 * work. A completion, an error or a failed play comes back as MSG_COMPLETION or MSG_RETRY and
 * always ends in MSG_ERROR, which calls onPlayCompleted with currentAudioPath and then clears it.
 * release shuts down both the player and the playback thread.
 */
package com.quarinex.component.function.kwim.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class AudioPlaybackController implements Handler.Callback, AudioPlayer.AudioPlayerListener {

    private static final String THREAD_NAME = "play_audio_thread";
    /**
     * These codes are for this class's handler only. PlaybackThread reuses some of the numbers on
     * its own handler, for example 0x3EA is MSG_ERROR here and MSG_PLAY there; this works because
     * each message goes only to the handler that created it.
     */
    private static final int MSG_PROGRESS = 0x3E4;
    private static final int MSG_PLAY = 0x3E7;
    private static final int MSG_PREPARE = 0x3E8;
    private static final int MSG_COMPLETION = 0x3E9;
    private static final int MSG_ERROR = 0x3EA;
    private static final int MSG_RETRY = 0x3EB;
    private static final int MSG_STOP_PLAYBACK = 0x3EC;
    private static final int MSG_RESUME = 0x3ED;
    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so building the controller
     * on a thread without a Looper throws, and every outer message runs on that thread.
     */
    private final Handler handler = new Handler(this);
    /**
     * Weak, so the controller does not keep the context alive; only getCurrentVolume reads it, and
     * it returns 0 once the context is gone.
     */
    private WeakReference<Context> contextRef;
    /**
     * When true, a completion first requests progress level 2, and the finish callback follows 500
     * ms later.
     */
    private boolean playStone;
    private PlaybackThread playbackThread;
    private AudioPlayer player;
    /**
     * play sets it and prepare clears it, both on the caller's thread; MSG_ERROR clears it on the
     * handler's thread after the listener has read it.
     */
    private String currentAudioPath;
    private PlaybackListener listener;
    private SoundPlayer volumeMonitor;

    public AudioPlaybackController(Context context) {
        this(context, AudioManager.STREAM_MUSIC);
    }

    public AudioPlaybackController(Context context, int streamType) {
        contextRef = new WeakReference<>(context);
        player = new AudioPlayer(context, streamType);
        player.setOnAudioMediaPlayerListener(this);
        volumeMonitor = new SoundPlayer(context);
    }

    @Override
    public void onAudioCompletion() {
        // Posts instead of acting here, so the finish sequence runs on the handler's thread, in
        // queue order with other requests.
        handler.sendEmptyMessage(MSG_COMPLETION);
    }

    @Override
    public void onAudioError() {
        handler.sendEmptyMessage(MSG_RETRY);
    }

    /**
     * Each caller in this class is handleMessage, so this null check runs only on the handler's
     * thread.
     */
    public void startThread() {
        if (null == playbackThread) {
            playbackThread = new PlaybackThread();
            playbackThread.start();
        }
    }

    public String getCurrentAudioPath() {
        return this.currentAudioPath;
    }

    /**
     * Returns 0 whenever the player is not playing, paused included, because AudioPlayer checks
     * isPlaying first.
     */
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /**
     * Reads the voice-call stream volume, whatever stream type the player was built with.
     */
    public int getCurrentVolume() {
        Context context = contextRef.get();
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        }
        return 0;
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = false;
        switch (msg.what) {
            // Sends a stop to the playback thread, which stops the player. prepare has already
            // cleared currentAudioPath. The file path in obj is not used there.
            case MSG_PREPARE:
                startThread();
                PlaybackThread.stop(playbackThread, msg.obj);
                handled = true;
                break;
            case MSG_COMPLETION:
                // With playStone set, this queues progress level 2 to the playback thread and
                // finishes after 500 ms; otherwise it finishes at once. Either way the finish goes
                // through MSG_ERROR.
                if (playStone) {
                    updateProgress();
                    handler.sendEmptyMessageDelayed(MSG_ERROR, 500);
                } else {
                    handler.sendEmptyMessage(MSG_ERROR);
                }
                handled = true;
                break;
            case MSG_ERROR:
                // This is the last step for both completions and errors: the listener gets the
                // path that was playing, then the path is cleared, so a later finish with no new
                // play reports null.
                if (listener != null) {
                    listener.onPlayCompleted(getCurrentAudioPath());
                }

                currentAudioPath = null;
                handled = true;
                break;
            case MSG_RETRY:
                // a playback error finishes the same way as a completed playback
                handler.sendEmptyMessage(MSG_COMPLETION);
                handled = true;
                break;
            case MSG_PLAY:
                // Fires before the playback thread has opened the file, so it does not show that
                // opening worked; a failure still arrives later as onPlayCompleted.
                if (listener != null) {
                    listener.onPlayStart((String) msg.obj);
                }
                startThread();
                PlaybackThread.play(playbackThread, msg.obj);
                handled = true;
                break;
            // Forwards to pause, not stop, so the player keeps its position and resume carries on
            // from there.
            case MSG_STOP_PLAYBACK:
                startThread();
                PlaybackThread.pause(playbackThread, msg.obj);
                handled = true;
                break;
            case MSG_PROGRESS:
                startThread();
                PlaybackThread.reportProgress(playbackThread, msg.arg1);
                handled = true;
                break;
            case MSG_RESUME:
                startThread();
                PlaybackThread.resume(playbackThread, msg.obj);
                handled = true;
                break;
        }
        return handled;
    }

    public void stopPlayback() {
        handler.sendMessage(handler.obtainMessage(MSG_STOP_PLAYBACK));
    }

    /**
     * Example: play("/a.mp3") sets the path, then the handler calls onPlayStart("/a.mp3") and
     * forwards the request. The playback thread resets the player and opens the file; if that
     * throws IOException, MSG_RETRY leads to MSG_COMPLETION and then MSG_ERROR, which reports
     * onPlayCompleted("/a.mp3").
     */
    public void play(String filePath) {
        currentAudioPath = filePath;
        handler.sendMessage(handler.obtainMessage(MSG_PLAY, filePath));
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Does the same as requestProgress: both post level 2, which reaches volumeMonitor.playSound
     * on the playback thread.
     */
    public void updateProgress() {
        requestProgress();
    }

    public void requestProgress() {
        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, 2, 0));
    }

    /**
     * Messages already queued on the main handler are not removed; because the listener is nulled,
     * they reach no listener.
     */
    public void release() {
        if (player != null) {
            player.release();
        }

        if (volumeMonitor != null) {
            volumeMonitor.release();
        }

        // HandlerThread.getLooper returns null once the thread is no longer alive, hence the
        // check.
        if (playbackThread != null && playbackThread.getLooper() != null) {
            playbackThread.getLooper().quit();
        }

        if (contextRef != null) {
            contextRef.clear();
        }
        listener = null;
    }


    /**
     * On the playback thread AudioPlayer.resume starts the player only if it is not already
     * playing.
     */
    public void resume() {
        handler.sendMessage(handler.obtainMessage(MSG_RESUME));
    }

    public void prepare(String filePath) {
        // Cleared here, on the caller's thread as play sets it, so a play right after keeps its path.
        currentAudioPath = null;
        handler.sendMessage(handler.obtainMessage(MSG_PREPARE, filePath));
    }

    public void setOnAudioPlayListener(PlaybackListener onPlayCompletionListener) {
        this.listener = onPlayCompletionListener;
    }

    public void setPlayStone(boolean playStone) {
        this.playStone = playStone;
    }

    public interface PlaybackListener {

        void onPlayCompleted(String filePath);

        void onPlayStart(String filePath);
    }

    // Runs the player operations on a background looper.
    public class PlaybackThread extends HandlerThread implements Handler.Callback {
        /**
         * Codes for this thread's own handler only; they never reach the outer handleMessage.
         */
        private static final int MSG_PLAY = 0x3EA;
        private static final int MSG_PAUSE = 0x3EB;
        private static final int MSG_STOP = 0x3EC;
        private static final int MSG_PROGRESS = 0x3ED;
        private static final int MSG_RESUME = 0x3EE;
        private Handler handler;

        public PlaybackThread() {
            super(THREAD_NAME);
        }

        /**
         * Static forwarders called from the outer handleMessage; each one posts to the instance's
         * handler after ensureHandler.
         */
        public static void play(PlaybackThread item, Object obj) {
            item.sendPlay(obj);
        }

        public static void stop(PlaybackThread item, Object obj) {
            item.sendStop(obj);
        }

        public static void pause(PlaybackThread item, Object obj) {
            item.sendPause(obj);
        }

        public static void resume(PlaybackThread item, Object obj) {
            item.sendResume(obj);
        }

        public static void reportProgress(PlaybackThread item, int level) {
            item.sendProgress(level);
        }

        private void pausePlayer() {
            player.pause();
        }

        /**
         * Catches the two exceptions AudioPlayer.play declares. MSG_RETRY here is the outer
         * class's code, since PlaybackThread declares none of that name, and it goes to the outer
         * handler, so the listener still gets onPlayCompleted.
         */
        private void playPath(String filePath) {
            try {
                player.play(filePath);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                AudioPlaybackController.this.handler.sendEmptyMessage(MSG_RETRY);
            } catch (IOException e) {
                e.printStackTrace();
                AudioPlaybackController.this.handler.sendEmptyMessage(MSG_RETRY);
            }
        }

        private void notifyProgress(int level) {
            if (volumeMonitor != null) {
                volumeMonitor.playSound(level);
            }
        }

        private void sendProgress(int level) {
            ensureHandler();
            handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, level, 0));
        }

        private void sendPause(Object obj) {
            ensureHandler();
            handler.sendMessage(handler.obtainMessage(MSG_PAUSE, obj));
        }

        private void sendPlay(Object obj) {
            ensureHandler();
            handler.sendMessage(handler.obtainMessage(MSG_PLAY, obj));
        }

        private void sendResume(Object obj) {
            ensureHandler();
            handler.sendMessage(handler.obtainMessage(MSG_RESUME, obj));
        }

        private void sendStop(Object obj) {
            ensureHandler();
            handler.sendMessage(handler.obtainMessage(MSG_STOP, obj));
        }

        private void resumePlayer() {
            player.resume();
        }

        private void stopPlayer() {
            player.stop();
        }

        /**
         * HandlerThread.getLooper waits until the started thread has prepared its Looper, so the
         * first send blocks briefly; later calls reuse the handler.
         */
        public void ensureHandler() {
            if (handler == null) {
                handler = new Handler(getLooper(), this);
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            String path;
            switch (msg.what) {
                case MSG_PROGRESS:
                    notifyProgress(msg.arg1);
                    break;
                case MSG_PLAY:
                    // Stops and resets first, because a MediaPlayer must be reset before it can
                    // take a new data source; a null or non-String obj leaves the player just
                    // stopped.
                    stopPlayer();
                    if (msg.obj instanceof String) {
                        path = (String) msg.obj;
                    } else {
                        path = null;
                    }

                    if (path != null) {
                        playPath(path);
                    }

                    break;
                case MSG_PAUSE:
                    pausePlayer();
                    break;
                case MSG_STOP:
                    stopPlayer();
                    break;
                case MSG_RESUME:
                    resumePlayer();
                    break;
            }

            // Returns true for every code, unknown codes included.
            return true;
        }
    }
}
