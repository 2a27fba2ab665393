package launch.guard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarinex.basic.app.UVBaseApplication;

/**
 * Decides whether the launch screen may go on. It refuses, and finishes the screen, when the app
 * was not started through its own Application (so the start-up tasks never ran) or when the
 * launching intent carries extras that cannot be read (a malformed or foreign parcel).
 */
public final class LaunchGuard {

    private LaunchGuard() {
    }

    public static boolean canProceed(Activity activity) {
        if (!(activity.getApplication() instanceof UVBaseApplication)) {
            activity.finish();
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            try {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // size() unparcels every extra, so a bad one fails here, not later in the flow
                    extras.size();
                }
            } catch (RuntimeException e) {
                activity.finish();
                return false;
            }
        }
        return true;
    }
}
