package app.router.api;

import android.content.Context;
import android.os.Bundle;

/**
 * The router as the modules see it (through Internal): opens a command path or a full URL.
 * Each call returns true when the route was found and opened.
 */
public interface RouterNavigator {

    boolean kwOpenRouter(Context context, String path);

    boolean kwOpenRouter(Context context, String path, Bundle bundle);

    boolean kwOpenRouter(Context context, String path, int enterAnim, int exitAnim, Bundle bundle);
}
