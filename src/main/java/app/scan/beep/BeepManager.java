/*
 * Gives scan feedback by playing a short bundled sound and vibrating. Beeping depends only on the
 * ringer mode being normal, while vibration is always on. The sound player is built lazily, once,
 * when beeping is enabled. It rewinds after each play and is rebuilt after recoverable playback
 * errors. Calling close releases it. The shared player and flags are guarded by the object's
 * monitor.
 */
package app.scan.beep;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;

import com.quarinex.scan.R;

import java.io.Closeable;
import java.io.IOException;

public class BeepManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {

  private static final String TAG = BeepManager.class.getSimpleName();

  /**
   * Applied to both left and right channels; the value is a fraction of the music stream's current
   * volume.
   */
  private static final float BEEP_VOLUME = 0.10f;
  private static final long VIBRATE_DURATION_MS = 200L;

  private final Activity activity;
  private MediaPlayer mediaPlayer;
  private boolean vibrateEnabled;
  private boolean beepEnabled;

  public BeepManager(Activity activity) {
    this.activity = activity;
    this.mediaPlayer = null;
    // Decides right away whether to beep and, if so, builds the player, so the first scan can
    // sound with no delay.
    updatePlaybackState();
  }

  /**
   * Returns a prepared player, or null after releasing it when the sound resource cannot be read
   * or prepared. Callers must tolerate null.
   */
  private MediaPlayer buildMediaPlayer(Context activity) {
    MediaPlayer mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnErrorListener(this);
    try {
      AssetFileDescriptor file = activity.getResources().openRawResourceFd(R.raw.scan_qr_sacn);
      try {
        mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
      } finally {
        // The descriptor can be closed once setDataSource returns, because the player no longer
        // needs it.
        file.close();
      }
      mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
      mediaPlayer.prepare();
      return mediaPlayer;
    } catch (IOException ioe) {
      Log.w(TAG, ioe);
      mediaPlayer.release();
      return null;
    }
  }

  private static boolean shouldBeep(SharedPreferences prefs, Context activity) {
    boolean shouldPlayBeep = true;
    AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    // Silent and vibrate ringer modes both disable the beep.
    if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
      shouldPlayBeep = false;
    }
    return shouldPlayBeep;
  }

  private synchronized void updatePlaybackState() {
    boolean playBeep = shouldBeep(PreferenceManager.getDefaultSharedPreferences(activity), activity);
    boolean vibrate = true;

    beepEnabled = playBeep;
    vibrateEnabled = vibrate;

    // Building only while the player is null keeps repeated calls from creating a second player.
    if (playBeep && mediaPlayer == null) {
      // Makes the hardware volume keys control the music stream the beep plays on.
      activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
      mediaPlayer = buildMediaPlayer(activity);
    }
  }

  public synchronized void playBeepAndVibrate() {
    // If building the player failed, this is skipped and only the vibration runs.
    if (beepEnabled && mediaPlayer != null) {
      mediaPlayer.start();
    }
    if (vibrateEnabled) {
      Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
      vibrator.vibrate(VIBRATE_DURATION_MS);
    }
  }

  @Override
  public synchronized void close() {
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    // Rewinds so the next start plays the sound from the beginning again.
    mp.seekTo(0);
  }

  @Override
  public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
    // A dead media server finishes the activity. Any other error drops the player and calls
    // updatePlaybackState, which rebuilds it if beeping is still allowed.
    if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
      activity.finish();
    } else {
      mp.release();
      mediaPlayer = null;
      updatePlaybackState();
    }
    // Returning true marks the error as handled, so the completion callback is not triggered for
    // it.
    return true;
  }
}
