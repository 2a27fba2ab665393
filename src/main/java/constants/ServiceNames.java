package constants;

/**
 * Names of terminal services asked for by name.
 */
public final class ServiceNames {
    public static final String EXTENSION_SERVICE = "service_extension";

    private ServiceNames() {
    }
}
