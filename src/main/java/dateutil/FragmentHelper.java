/*
 * canCommit ignores its arguments and returns false for every call.
 */
package dateutil;

import androidx.fragment.app.FragmentManager;

public class FragmentHelper {

    private static boolean enabled;

    public static boolean canCommit(FragmentManager fm, String tag) {
        return false;
    }
}
