package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Passes a parent fragment's "now visible to the user" on to its child fragments that are shown,
 * so children doing their first load when visible (doLazyRequest) start it. A tag limits it to the
 * child of that tag.
 */
public class ChildFragmentHelper {

    public static void dispatchVisible(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            return;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
                continue;
            }
            if (tag != null && !tag.equals(fragment.getTag())) {
                continue;
            }
            fragment.setUserVisibleHint(true);
        }
    }
}
