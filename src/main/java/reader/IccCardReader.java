package reader;

import com.fentavel.base.SmartPosJni;

/**
 * Polls an IC card slot of the external reader; one instance per process.
 */
public class IccCardReader {
    private static IccCardReader instance;
    private static SmartPosJni jni;

    private boolean cardType;
    private byte slot;

    private IccCardReader() {
    }

    /**
     * The JNI handle is replaced on every call, as for the other card classes.
     */
    public static synchronized IccCardReader getInstance(SmartPosJni smartPosJni) {
        jni = smartPosJni;
        if (instance == null) {
            instance = new IccCardReader();
        }
        return instance;
    }

    public void setSlot(byte slot) {
        this.slot = slot;
    }

    public void setCardType(boolean cardType) {
        this.cardType = cardType;
    }

    /**
     * 0 when a card sits in the slot; the reader's status code otherwise, or -1203 while IC cards
     * are not enabled (setCardType(false)).
     */
    public int searchCard(byte slot) {
        if (!cardType) {
            return -1203;
        }
        this.slot = slot;
        return jni.sdkIccGetStatus(slot);
    }
}
