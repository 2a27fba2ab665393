/*
 * Plays the default notification sound and vibrates the device. The Ringtone and Vibrator are
 * cached in static fields after the first successful lookup, and later calls reuse them. A sound
 * that is already playing is not restarted.
 */
package com.quarinex.component.function.ai;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.quarinex.component.util.LogUtil2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AlertUtils {
    /**
     * Set once from the notification URI current at first use, so a later change of the default
     * sound is not picked up.
     */
    private static Ringtone ringtone;
    private static Vibrator vibrator;

    public static void playRingtone(Context context) {
        if (context == null) {
            return;
        }
        if (ringtone != null) {
            playRingtoneIfIdle(ringtone);
        } else {
            // With no default notification sound the URI is null and nothing plays. Because
            // ringtone stays null, the lookup is tried again on the next call.
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
            if (uri != null) {
                ringtone = RingtoneManager.getRingtone(context, uri);
                if (ringtone != null) {
                    playRingtoneIfIdle(ringtone);
                }
            }
        }
    }

    private static void playRingtoneIfIdle(Ringtone ringtone) {
        if (ringtone.isPlaying()) {
            return;
        }
        ringtone.play();
    }

    /**
     * milliseconds goes straight to the one-shot Vibrator.vibrate. A missing vibrator service or a
     * device without a vibrator is skipped silently.
     */
    public static void vibrate(Context context, final long milliseconds) {
        if (context == null) {
            return;
        }
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * observeOn moves the consumer to the IO scheduler, so vibrate runs off the caller's thread.
     * An exception thrown there reaches the error consumer and is logged instead of crashing.
     */
    public static void vibrateAsync(final Context context, final long milliseconds) {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer integer) {
                                   vibrate(context, milliseconds);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                LogUtil2.d("kwOpenVibrateAsync error", throwable);
                            }
                        });
    }
}
