package pinpad;

import com.landicorp.pinpad.PinEntryEvent;

/**
 * 用户输入PIN回调
 */
public interface PinEntryCallback {

    /**
     * @param pe PIN 输入事件
     */
    int onPinEntry(final PinEntryEvent pe);
}
