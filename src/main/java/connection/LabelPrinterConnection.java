package connection;

import android.text.TextUtils;

import com.quarinex.printer.core.cpcl.CpclConnection;

import printer.util.PreferenceStore;

/**
 * The Bluetooth connection to the label printer chosen in the settings.
 */
public final class LabelPrinterConnection {

    private static LabelPrinterConnection instance;

    private final String address;
    private final CpclConnection connection;
    private volatile boolean connected;

    private LabelPrinterConnection(String address) {
        this.address = address;
        this.connection = new CpclConnection(address);
    }

    /**
     * The connection to the chosen label printer, or null when no label printer is chosen.
     */
    public static synchronized LabelPrinterConnection getInstance() {
        String address = PreferenceStore.getLabelPrinterAddress();
        if (TextUtils.isEmpty(address)) {
            if (instance != null) {
                instance.connection.close();
            }
            instance = null;
        } else if (instance == null || !address.equals(instance.address)) {
            if (instance != null) {
                instance.connection.close();
            }
            instance = new LabelPrinterConnection(address);
        }
        return instance;
    }

    /**
     * Connects to the chosen label printer; blocks while the socket opens.
     */
    public static void connect() {
        LabelPrinterConnection labelConnection = getInstance();
        if (labelConnection == null) {
            return;
        }
        try {
            labelConnection.connection.connect3();
            labelConnection.connected = true;
        } catch (Exception e) {
            labelConnection.connected = false;
        }
    }

    public boolean isConnected() {
        return connected && connection.socket != null && connection.socket.isConnected();
    }

    public void write(byte[] data) {
        connection.write(data);
    }
}
