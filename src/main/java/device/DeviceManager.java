package device;

import com.fentavel.sdk.a_2;

/**
 * Entry to the terminal's devices; one printer for the whole app.
 */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    private final a_2 printer = new a_2();

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public a_2 getPrinter() {
        return printer;
    }
}
