package app.analytics;

import android.app.Activity;

import com.quarinex.component.lifecycle.SimpleActivityLifecycleCallbacks;
import com.quarinex.component.util.LogUtil2;

import java.util.Random;

/**
 * Keeps a session id across activities and starts a new one after a long background period.
 * Visible activities are counted through start and stop callbacks.
 */
public class SessionTracker extends SimpleActivityLifecycleCallbacks {

    private int activityCount = 0;
    private long lastActiveTime = 0;
    public String sessionId;

    public SessionTracker() {
        lastActiveTime = System.currentTimeMillis();
        generateSessionId();
    }

    private void generateSessionId() {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // nextInt(9) gives digits 0 to 8, so 9 never appears.
            builder.append(random.nextInt(9));
        }
        // Epoch millis + "02" + eight digits, for example "1700000000000" + "02" + "01234567".
        sessionId = System.currentTimeMillis() + "02" + builder.toString();
        LogUtil2.log("track create sessionId: " + sessionId);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // a new session starts when the app returns after more than 30 minutes in the background
        if (activityCount == 0) {
            long current = System.currentTimeMillis();
            // 1800000 ms is 30 minutes. lastActiveTime is set when the last visible activity
            // stops, so the gap is measured from when the app was backgrounded.
            if (current - lastActiveTime > 1800000) {
                lastActiveTime = current;
                generateSessionId();
            }
        }
        activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activityCount == 0) {
            lastActiveTime = System.currentTimeMillis();
        }
    }
}
