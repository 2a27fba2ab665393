/*
 * Drives a button through a timed countdown: start() disables it, and each tick of a
 * CountDownTimer shows the remaining whole seconds through a format string in a separate colour,
 * until onFinish restores the original text, colour and enabled state. Duration, interval, label
 * and colour come from XML attributes or setters, and startTimer reads them when it builds each
 * timer. With continuation enabled, detaching saves the countdown's absolute wall-clock end time
 * in preferences, and a later isContinueLast() call resumes from whatever time is left. An
 * optional listener receives every tick and the finish.
 */
package com.quarinex.common.view.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import app.shared.PrefsUtil;

import com.quarinex.component.view.font.TypeFaceButton;
import com.daldenia.component.R;

import java.util.Locale;

public class CountDownButton extends TypeFaceButton {

    /**
     * Text read at construction and put back by onFinish.
     */
    private String originalText;
    private int originalTextColor;
    /**
     * Format string that receives the remaining seconds as a long argument.
     */
    private String countDownText;
    private int countDownTextColor;
    private long duration;
    private long interval;
    private CountDownListener listener;
    private CountDownTimer timer;
    /**
     * Preferences key under which the absolute end time, in wall-clock milliseconds, is stored
     * between detach and resume.
     */
    private String countDownTimeKey = "key_count_down_time";
    private boolean continueLastCountDown = false;
    /**
     * Last remaining time reported by a tick; onFinish resets it to zero, so a nonzero value on
     * detach means a countdown was still running.
     */
    private long millisUntilFinished;
    private boolean canStart = true;


    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Captured before the attrs check so buttons built in code also have values to restore;
        // without attrs, duration and interval stay 0.
        captureOriginalState();
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        countDownText = typedArray.getString(R.styleable.CountDownButton_CountDownText);
        countDownTextColor = typedArray.getColor(R.styleable.CountDownButton_CountDownTextColor, originalTextColor);
        // The XML attributes are in seconds, so the default 60 becomes 60000 ms.
        duration = (typedArray.getInt(R.styleable.CountDownButton_Duration, 60) * 1000);
        interval = (typedArray.getInt(R.styleable.CountDownButton_Interval, 1) * 1000);
        typedArray.recycle();
    }

    private void captureOriginalState() {
        originalText = getText().toString();
        originalTextColor = getCurrentTextColor();
        setGravity(Gravity.CENTER);
    }

    private synchronized void startTimer(long duration) {
        if(!canStart){
            return;
        }
        // Cancelling the previous timer keeps only one timer updating the label.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
                CountDownButton.this.millisUntilFinished = millisUntilFinished;
                setTextColor(countDownTextColor);
                // Integer division truncates, so 59999 ms left shows as 59.
                setText(String.format(Locale.CHINA, countDownText, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                millisUntilFinished = 0;
                // Dropping the saved end time stops a later isContinueLast from resuming a
                // countdown that already ended.
                PrefsUtil.remove4(countDownTimeKey);
                setEnabled(true);
                setTextColor(originalTextColor);
                setText(originalText);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public CountDownListener getCountDownListener() {
        return listener;
    }

    public String getCountDownText() {
        return countDownText;
    }

    public int getCountDownTextColor() {
        return countDownTextColor;
    }

    public long getDuration() {
        return duration;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Re-enables the button but leaves the last tick text in place; only onFinish restores the
     * original label.
     */
    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(true);
    }


    public boolean isContinueLast() {
        if (!continueLastCountDown) {
            return false;
        }
        // Remaining time of a countdown saved when the button was detached
        long countDownLastTime = PrefsUtil.getLong4(countDownTimeKey, 0L) - System.currentTimeMillis();
        // At least one second must remain; a saved end 4500 ms ahead restarts a 4500 ms countdown
        // and keeps the button disabled.
        if (countDownLastTime >= 1000) {
            startTimer(countDownLastTime);
            setEnabled(false);
            return true;
        } else {
            PrefsUtil.remove4(countDownTimeKey);
        }
        return false;

    }


    public void clearSavedTime() {
        PrefsUtil.remove4(countDownTimeKey);
    }

    public synchronized void start() {
        if(!canStart){
            return;
        }
        setEnabled(false);
        startTimer(duration);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        canStart = true;
        // The timer is stopped before saving, so no tick can change millisUntilFinished after it
        // is read.
        cancel();
        if (millisUntilFinished != 0 && continueLastCountDown) {
            // Adding the current time turns the remaining duration into an end time that
            // isContinueLast compares with the clock.
            PrefsUtil.putLong4(countDownTimeKey, millisUntilFinished + System.currentTimeMillis());
        }
    }

    public void setContinueLastCountDown(boolean continueLastCountDown) {
        this.continueLastCountDown = continueLastCountDown;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void setCountDownText(String countDownText) {
        this.countDownText = countDownText;
    }

    public void setCountDownTextColor(int countDownTextColor) {
        this.countDownTextColor = countDownTextColor;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Values are stored as given, without the seconds-to-milliseconds scaling applied to the XML
     * attributes.
     */
    public void setDurationAndInterval(int duration, int interval) {
        this.duration = duration;
        this.interval = interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public interface CountDownListener {

        void onTick(long millisUntilFinished);

        void onFinish();

    }
}
