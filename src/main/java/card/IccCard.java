package card;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.card.CardSlotNoEnum;

/**
 * @ClassName: IccCard
 * @Description: IC Card function API
 */
public class IccCard {

    /**
     * One shared instance per process; the enable flags below live on it, so every caller sees the
     * same settings.
     */
    private static IccCard instance;
    private static SmartPosJni jni;
    private boolean cardType = false;
    private boolean psim1CardType = false;
    private boolean psim2CardType = false;

    private IccCard() {
    }

    public static IccCard getInstance(SmartPosJni smartPosJni){
        // The JNI handle is replaced on every call, even when the instance already exists, so the
        // last caller's handle is used by all.
        jni = smartPosJni;
        if (instance == null) {
            synchronized (IccCard.class) {
                if (instance == null)
                    instance = new IccCard();
            }
        }
        return instance;
    }

    /**
     * Get A channel IC Card status
     * @param cardSlotNo CardSlotNoEnum.SCISLOT1
     * @return status from the device, or -1203 when this card type is not enabled
     */
    public int getStatus(CardSlotNoEnum cardSlotNo){

        // Returned without touching the device while setCardType(true) has not been called.
        int ret = -1203;
        if(cardType){
            byte type = cardSlotNo.getType();
            ret = jni.sdkIccGetStatus(type);
        }
        return ret;
    }

    /**
     * Get PSIM1 IC Card status
     * @param cardSlotNo PSIM1
     * @return status from the device, or -1203 when this card type is not enabled
     */
    public int getPsim1Status(CardSlotNoEnum cardSlotNo){

        // Gated by its own flag, independent of the A channel flag.
        int ret = -1203;
        if(psim1CardType){
            byte type = cardSlotNo.getType();
            ret = jni.sdkIccGetStatus(type);
        }
        return ret;
    }

    /**
     * Get PSIM2 IC Card status
     * @param cardSlotNo PSIM2
     * @return status from the device, or -1203 when this card type is not enabled
     */
    public int getPsim2Status(CardSlotNoEnum cardSlotNo){

        int ret = -1203;
        if(psim2CardType){
            byte type = cardSlotNo.getType();
            ret = jni.sdkIccGetStatus(type);
        }
        return ret;
    }

    /**
     * IC Card power off
     * @param cardSlotNo CardSlotNoEnum.SCISLOT1
     * @return 0: success  <0: fail
     */
    public int powerDown(CardSlotNoEnum cardSlotNo) {

        byte type = cardSlotNo.getType();

        return jni.sdkIccPowerDown(type);
    }

    /**
     * IC Card reset
     * @param cardSlotNo CardSlotNoEnum.SCISLOT1
     * @return 0: success  <0: fail
     */
    public int reset(CardSlotNoEnum cardSlotNo) {
        byte type = cardSlotNo.getType();
        // The ATR is read into a local buffer and discarded; only the status code reaches the
        // caller.
        byte[] atrData = new byte[300];
        int[] outAtrDataLen = new int[10];
        return jni.sdkIccReset(type,atrData,outAtrDataLen);
    }

    /**
     * IC Card reset
     * @param cardSlotNo CardSlotNoEnum.SCISLOT1
     * @return 0: success  <0: fail
     */
    public int resetWithOutput(CardSlotNoEnum cardSlotNo,byte[] atrData,int[] outAtrDataLen) {
        byte type = cardSlotNo.getType();
        int res;
        // The device writes into a 300 byte scratch buffer; all 300 bytes are then copied, so
        // atrData must hold at least 300 bytes or the copy throws ArrayIndexOutOfBoundsException.
        byte[] tempData = new byte[300];
        res = jni.sdkIccReset(type,tempData,outAtrDataLen);
        for (int i=0; i<tempData.length; i++) {
            atrData[i] = tempData[i];
        }
        return res;
    }

    public int resetExt(CardSlotNoEnum cardSlotNo, byte voltage, int baudrate, byte[] atrData, int[] outAtrDataLen) {
        byte type = cardSlotNo.getType();
        int res;
        byte[] tempData = new byte[300];
        res = jni.sdkIccResetExt(type,voltage ,baudrate, tempData,outAtrDataLen);
        // Same full 300 byte copy as resetWithOutput, so atrData needs at least 300 bytes.
        for (int i=0; i<tempData.length; i++) {
            atrData[i] = tempData[i];
        }
        return res;
    }

    /**
     * IC Card send APDU command
     * @param cardSlotNo CardSlotNoEnum.SCISLOT1
     * @param apduSend Instruction source code
     * @param apduRespond The result value returned by the instruction
     * @param outApduRespondLen The result value length returned by the instruction
     * @return 0: success  <0: fail
     */
    public int exchangeApdu(CardSlotNoEnum cardSlotNo, byte[] apduSend, byte[] apduRespond, int []outApduRespondLen) {
        byte type = cardSlotNo.getType();

        // Response is capped at the 300 byte scratch buffer.
        byte[] tempData = new byte[300];
        int res = jni.sdkIccExchangeAPDU(type,apduSend,apduSend.length,tempData,outApduRespondLen);
        // Copies apduRespond.length bytes, not the reported length, so a caller array longer than
        // 300 throws; a shorter one gets a truncated response.
        for (int i = 0; i < apduRespond.length; i++) {
            apduRespond[i] = tempData[i];
        }
        return res;
    }

    /**
     * IC Card send APDU command
     * @param cardSlotNo CardSlotNoEnum.SCISLOT1
     * @param apduSend Instruction source code
     * @return The result value returned by the instruction, or null on failure
     */
    public byte[] exchangeApduData(CardSlotNoEnum cardSlotNo, byte[] apduSend) {
        byte type = cardSlotNo.getType();
        byte[] tempData = new byte[300];
        int []outApduRespondLen = new int[10];
        // The response length is read from the first element of outApduRespondLen.
        int res = jni.sdkIccExchangeAPDU(type,apduSend,apduSend.length,tempData,outApduRespondLen);
        byte[] apduRespond = null;
        if(res==0){
            // Sized to the length reported by the device, for example 2 bytes when only a status
            // word comes back.
            apduRespond = new byte[outApduRespondLen[0]];
            System.arraycopy(tempData,0,apduRespond,0,apduRespond.length);
        }
        return apduRespond;
    }

    public void setCardType(boolean cardType) {
        this.cardType = cardType;
    }

    public void setPsim1CardType(boolean cardType) {
        this.psim1CardType = cardType;
    }

    public void setPsim2CardType(boolean cardType) {
        this.psim2CardType = cardType;
    }

}
