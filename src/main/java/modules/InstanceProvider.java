/*
 * Single shared holder of AppInitializer modules; setModules replaces the list and findModule
 * searches it by class name.
 */
package modules;

import java.util.ArrayList;
import java.util.List;

public class InstanceProvider {

    private static InstanceProvider instance;
    private List<AppInitializer> modules = new ArrayList<>();

    private InstanceProvider() {
    }

    public static InstanceProvider getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new InstanceProvider();
        }
        return instance;
    }

    public AppInitializer findModule(final String className) {
        for (AppInitializer module : modules) {
            // Compares the fully qualified runtime class name; the first match is returned, and
            // null when none matches.
            if (className.equals(module.getClass().getName())) {
                return module;
            }
        }
        return null;
    }

    public void setModules(List<AppInitializer> modules) {
        // The passed list itself is stored; findModule reads it on each call.
        this.modules = modules;
    }
}
