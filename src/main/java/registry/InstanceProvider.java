package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance per class, looked up by class name and made on first use with the class's
 * no-argument constructor; null when the class cannot be found or made.
 */
public class InstanceProvider {

    private static final InstanceProvider INSTANCE = new InstanceProvider();

    private final Map<String, Object> instances = new HashMap<>();

    public static InstanceProvider getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(String className) {
        Object instance = instances.get(className);
        if (instance == null) {
            try {
                instance = Class.forName(className).getDeclaredConstructor().newInstance();
                instances.put(className, instance);
            } catch (Exception e) {
                return null;
            }
        }
        return instance;
    }
}
