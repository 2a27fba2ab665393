package cn.zenvavan.pos.sdk;

/**
 * Bluetooth box attached to the terminal.
 */
public interface BlueBoxApi {

    /** Told when the box has initialised; passed on to the box service. */
    interface BlueBoxInitListener extends cn.zenvavan.service.bluetoothbox.BlueBoxInitListener {
    }

    int sendValue(String value);

    String getSn();

    int open();

    void setOnInitListener(BlueBoxInitListener listener);
}
