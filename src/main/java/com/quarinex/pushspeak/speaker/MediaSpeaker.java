/*
 * Plays a push alert by loading an mp3 from the app assets into one shared MediaPlayer, repeating
 * it according to the model's play count. speak requests transient audio focus, sets the data
 * source, then prepares asynchronously. The prepared, completion and error listeners then drive
 * playback and report success or failure to the caller. The same instance is also the audio focus
 * listener, so focus changes pause, duck, resume or tear down the player that speak set up. The
 * player and the stored callback are plain fields shared between speak and these callbacks.
 */
package com.quarinex.pushspeak.speaker;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.pushspeak.base.ISpeakResultCallBack;
import com.quarinex.pushspeak.model.PushSpeakModel;

public class MediaSpeaker implements ISpeaker, AudioManager.OnAudioFocusChangeListener {

  /**
   * Null until the first speak or focus gain, and set back to null after release on a permanent
   * focus loss or a final error; completion only resets it, so the next speak can set a new data
   * source on the same instance.
   */
  private MediaPlayer mediaPlayer;
  private AudioManager audioManager;
  /**
   * Kept from speak so a permanent focus loss can report fail; cleared after that single report.
   */
  private ISpeakResultCallBack speakCallBack;

  private MediaSpeaker() {
    // UVBaseApplication.instance must already be set when the holder class is first used, because
    // that is when this constructor runs.
    audioManager = (AudioManager) UVBaseApplication.instance.getSystemService(Context.AUDIO_SERVICE);
  }

  public static class MediaSpeakerHolder {
    public static MediaSpeaker INSTANCE = new MediaSpeaker();

    private MediaSpeakerHolder() {
    }
  }

  public static MediaSpeaker getInstance() {
    return MediaSpeakerHolder.INSTANCE;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    switch (focusChange) {
      // 长时间丢失焦点
      case AudioManager.AUDIOFOCUS_LOSS:
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
          mediaPlayer.stop();
        }
        // The player may already be null here, for example after an earlier AUDIOFOCUS_LOSS.
        if (mediaPlayer != null) {
          mediaPlayer.release();
          mediaPlayer = null;
        }
        audioManager.abandonAudioFocus(this);
        if (null != speakCallBack) {
          speakCallBack.fail();
          speakCallBack = null;
        }
        break;

      //暂时失去AudioFocus，但是可以继续播放，不过要在降低音量
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
          mediaPlayer.setVolume(0.1f, 0.1f);
        }

        break;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
          mediaPlayer.pause();
        }

        break;
      //获取焦点
      case AudioManager.AUDIOFOCUS_GAIN:
        // After a release the player is null, so gaining focus only builds a fresh idle player
        // without playing anything; an existing paused player is restarted instead.
        if (mediaPlayer == null) {
          mediaPlayer = new MediaPlayer();
        } else if (!mediaPlayer.isPlaying()) {
          mediaPlayer.start();
        }
        //恢复音量
        mediaPlayer.setVolume(1.0f, 1.0f);
        break;

      default:
        break;
    }
  }

  @Override
  public void speak(final PushSpeakModel speakModel, final ISpeakResultCallBack callBack) {
    //获取焦点..申请音频焦点
    //参数一：当其他应用申请焦点之后又释放焦点会回调该监听器
    //参数二：音频类型，参考源码和官方文档
    //参数三：音频焦点的种类，这里选择短暂焦点，允许其他应用降低音量
    int audioFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

    //判断是否获取焦点，如果没有获取焦点直接返回
    if (audioFocus == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
      if (null != callBack) {
        callBack.success();
      }
      return;
    }

    speakCallBack = callBack;
    if (null == mediaPlayer) {
      mediaPlayer = new MediaPlayer();
    }
    AssetFileDescriptor fileDescriptor = null;
    try {
      //加载音频文件
      fileDescriptor = UVBaseApplication.instance.getApplicationContext().getAssets().openFd(speakModel.getSound() + ".mp3"); //"assets/"中的文件名
      mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
    } catch (Exception e) {
      audioManager.abandonAudioFocus(this);
      if (null != callBack) {
        callBack.fail();
      }
      return;
    } finally {
      // Runs on success and on the early return from the catch, so the descriptor is closed on
      // both paths.
      if (fileDescriptor != null) {
        try {
          fileDescriptor.close();
        } catch (Exception ignored) {
        }
      }
    }

    mediaPlayer.prepareAsync();
    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
        // 将播放音量直接设置为最大
        float volume = 1.0f;
        mediaPlayer.setVolume(volume, volume);
        // The first play counts against playCount here. With playCount 2 this leaves 1, and the
        // completion listener plays once more and drops it to 0. The next completion ends
        // playback, giving two plays in total; playCount 0 or 1 plays once.
        speakModel.setPlayCount(speakModel.getPlayCount() - 1);
      }
    });

    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        if (speakModel.getPlayCount() > 0) {
          mp.start();
          // 将播放音量直接设置为最大
          float volume = 1.0f;
          mp.setVolume(volume, volume);
          speakModel.setPlayCount(speakModel.getPlayCount() - 1);
        } else {
          // Reset returns the player to the idle state, so the kept instance can take a new data
          // source on the next speak.
          mp.reset();
          audioManager.abandonAudioFocus(MediaSpeaker.this);
          if (null != callBack) {
            callBack.success();
          }
        }
      }
    });

    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        if (speakModel.getPlayCount() > 0) {
          mp.start();
          speakModel.setPlayCount(speakModel.getPlayCount() - 1);
        } else {
          mediaPlayer.reset();
          mediaPlayer.release();
          mediaPlayer = null;
          audioManager.abandonAudioFocus(MediaSpeaker.this);
          if (null != callBack) {
            callBack.fail();
          }
        }
        //发生错误后这里一定要return true,发生异常后就一直播放 ,return false 会走 OnCompletionListener
        return true;
      }
    });
  }
}
