package provider;

/**
 * Looks up an app module by its class name among the modules registered with
 * modules.InstanceProvider; null when none is registered under that name.
 */
public class InstanceProvider {
    private static final InstanceProvider INSTANCE = new InstanceProvider();

    private InstanceProvider() {
    }

    public static InstanceProvider getInstance() {
        return INSTANCE;
    }

    public Object getService(String className) {
        return modules.InstanceProvider.getInstance().findModule(className);
    }
}
