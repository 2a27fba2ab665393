/*
 * Counts quick taps on one view and opens the developer page on the fifth tap in a run.
 */
package com.daldenia.app.developer.util

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.daldenia.app.developer.ui.activity.DeveloperActivity

/**
 * Opens the developer page after five quick taps on the given view.
 */
class DevelopHelper {
    private var clickCount = 0
    private var lastClickTime = 0L

    fun attach(activity: Activity, view: View) {
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // A tap less than 500 ms after the previous one extends the run; a slower tap starts a
            // new run at 1. For example, taps at 0, 300, 600, 900 and 1200 ms reach 5.
            clickCount = if (now - lastClickTime < CLICK_INTERVAL) clickCount + 1 else 1
            lastClickTime = now
            if (clickCount >= CLICK_TIMES) {
                // Resetting the count means a sixth quick tap starts a new run instead of opening
                // the page again.
                clickCount = 0
                activity.startActivity(Intent(activity, DeveloperActivity::class.java))
            }
        }
    }

    companion object {
        private const val CLICK_TIMES = 5
        private const val CLICK_INTERVAL = 500L
    }
}
