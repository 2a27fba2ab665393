/*
 * Lazily created process-wide singleton. Its debug flag is read once from the application info, so
 * later calls ignore whatever context they pass.
 */
package torberio.params;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Debug switch of the deep-link SDK: on when the app is built debuggable.
 */
public class DebugConfig {
    private static volatile DebugConfig instance;

    private final boolean debug;

    private DebugConfig(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Null application info counts as not debuggable.
        this.debug = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static DebugConfig getInstance(Context context) {
        // Double-checked locking; volatile on instance lets other threads see the fully built
        // object.
        if (instance == null) {
            synchronized (DebugConfig.class) {
                if (instance == null) {
                    instance = new DebugConfig(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public boolean isDebug() {
        return debug;
    }
}
