/*
 * Maps a command string to an Activity class; null means no match.
 */
package com.quarinex.component.router;

import android.app.Activity;

public interface RouteMatcher {

    Class<? extends Activity> findActivity(String cmd);
}
