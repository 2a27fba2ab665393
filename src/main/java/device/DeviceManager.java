package device;

import com.fentavel.sdk.Printer;

/**
 * Entry to the terminal's devices; one printer for the whole app.
 */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    private final Printer printer = new Printer();

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public Printer getPrinter() {
        return printer;
    }
}
