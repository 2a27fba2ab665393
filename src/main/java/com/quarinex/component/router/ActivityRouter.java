/*
 * Resolves a command string to an Activity class by asking registered matchers in turn and
 * returning the first non-null answer, or null if none matches. One shared instance lives in a
 * nested holder class, and addRouter appends matchers in the order they are consulted.
 */
package com.quarinex.component.router;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;

public class ActivityRouter implements RouteMatcher {

    public static ActivityRouter getInstance() {
        return ActivityRouter.SingletonHolder.get();
    }

    private ArrayList<RouteMatcher> routers = new ArrayList<>();

    @Override
    public Class<? extends Activity> findActivity(String cmd) {
        if (TextUtils.isEmpty(cmd)) {
            return null;
        }
        Class<? extends Activity> cla = null;
        // An earlier-registered matcher shadows any later one that would match the same command.
        for (RouteMatcher router : routers) {
            cla = router.findActivity(cmd);
            if (cla != null) {
                break;
            }
        }
        return cla;
    }

    public void addRouter(RouteMatcher map) {
        if (routers == null) {
            routers = new ArrayList<>();
        }
        routers.add(map);
    }

    public static class SingletonHolder {
        private static ActivityRouter instance = new ActivityRouter();

        private SingletonHolder() {
        }

        public static ActivityRouter get() {
            return instance;
        }
    }

    private ActivityRouter() {
    }
}
