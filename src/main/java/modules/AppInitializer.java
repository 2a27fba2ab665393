/*
 * A module hook that receives the Application in order to set itself up.
 */
package modules;

import android.app.Application;

public interface AppInitializer {
    void initialize(Application app);
}
