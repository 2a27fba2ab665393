package card;

import app.util3.NullTerminatedStrings;
import com.fentavel.base.SmartPosJni;

/**
 * @ClassName: MagCard
 * @Description: MagCard function API
 */
public class MagCard {

    /**
     * Single shared instance, and the JNI handle below is overwritten by every getInstance call.
     */
    private static MagCard instance;
    private static SmartPosJni jni;
    private boolean cardType = false;

    private MagCard() {
    }

    public static MagCard getInstance(SmartPosJni smartPosJni){
        jni = smartPosJni;
        if (instance == null) {
            synchronized (MagCard.class) {
                if (instance == null)
                    instance = new MagCard();
            }
        }
        return instance;
    }

    /**
     * Check if the mag card is swiped
     * @return result from the device, or -1103 when this card type is not enabled
     */
    public int isBrushed() {
        // Returned without polling the reader while setCardType(true) has not been called.
        int ret = -1103;
        if(cardType){
            ret = jni.sdkMagIfBrush();
        }
        return ret;
    }

    /**
     * Resolve mag card track data
     * @param track1 track1 data
     * @param track2 track2 data
     * @param track3 track3 data
     * @param expiredDate expiry date
     * @param cardNo pan
     * @return = 0: success,  < 0: fail
     */
    public int parseData(byte[] track1, byte[] track2, byte[] track3, byte[] expiredDate, byte[] cardNo) {
        int ret;
        // Fixed parse buffers of 20 bytes for the PAN and 5 for the expiry; all of them are copied
        // out, so cardNo needs 20 bytes and expiredDate 5.
        byte[] bTempCardNo = new byte[20];
        byte[] bTempExp = new byte[5];
        ret = jni.sdkMagParseData(track1,track2,track3,bTempCardNo,bTempExp);
        for (int i=0; i<bTempCardNo.length; i++) {
            cardNo[i] = bTempCardNo[i];
        }
        for (int i=0; i<bTempExp.length; i++) {
            expiredDate[i] = bTempExp[i];
        }
        return ret;
    }


    public void close() {
        jni.sdkMagClose();
    }

    /**
     * Open mag card, retrying once after a close if the first open fails
     */
    public int open() {
        int ret =  jni.sdkMagOpen();
        if(ret!=0){
            // One close and reopen only; the second open's result is returned as is.
            jni.sdkMagClose();
            ret =  jni.sdkMagOpen();
        }
        return ret;
    }


    /**
     * Clear mag card data cache
     * @return =0: success,  <0: fail
     */
    public int clearData() {

        int ret = jni.sdkMagClearData();
        return ret;
    }

    /**
     * Read the mag card data
     */
    public CardInfo getMagReadData() {
        byte[] outTk1 = new byte[300];
        byte[] outTk2 = new byte[300];
        byte[] outTk3 = new byte[300];
        // The length outputs are filled by the device but not used; the track strings are cut at
        // their first null byte instead.
        byte[] outTk1Len = new byte[10];
        byte[] outTk2Len = new byte[10];
        byte[] outTk3Len = new byte[10];
        byte[] cardExpiredDate = new byte[5];
        byte[] cardNo = new byte[20];
        // Always returns a CardInfo, never null; callers must check getResultcode before reading
        // the fields.
        CardInfo cardinfo = null;
        cardinfo = new CardInfo();
        int res  = jni.sdkMagReadData(outTk1Len, outTk1, outTk2Len, outTk2, outTk3Len, outTk3);
        if (res == 0) {
            // Parsing runs only after a successful read; on parse failure the tracks stay unset
            // even though they were read.
            res = parseData(outTk1, outTk2, outTk3, cardExpiredDate, cardNo);
            if(res==0)
            {
                cardinfo.setCardNo(NullTerminatedStrings.toTrimmedString(cardNo));
                cardinfo.setTk1(NullTerminatedStrings.toTrimmedString(outTk1));
                cardinfo.setTk2(NullTerminatedStrings.toTrimmedString(outTk2));
                cardinfo.setTk3(NullTerminatedStrings.toTrimmedString(outTk3));
                cardinfo.setExpiredDate(NullTerminatedStrings.toTrimmedString(cardExpiredDate));
                cardinfo.setResultcode(res);
                return cardinfo;
            }else{
                cardinfo.setResultcode(res);
                return cardinfo;
            }
        }

        cardinfo.setResultcode(res);
        return cardinfo;
    }

    /**
     * Read the mag track data
     */
    public CardInfo getMagTrackData() {
        // Same read as getMagReadData but without parsing, so the PAN and expiry stay null.
        byte[] outTk1 = new byte[300];
        byte[] outTk2 = new byte[300];
        byte[] outTk3 = new byte[300];
        byte[] outTk1Len = new byte[10];
        byte[] outTk2Len = new byte[10];
        byte[] outTk3Len = new byte[10];
        CardInfo cardinfo = null;
        cardinfo = new CardInfo();
        int res  = jni.sdkMagReadData(outTk1Len, outTk1, outTk2Len, outTk2, outTk3Len, outTk3);
        if (res == 0) {
            cardinfo.setTk1(NullTerminatedStrings.toTrimmedString(outTk1));
            cardinfo.setTk2(NullTerminatedStrings.toTrimmedString(outTk2));
            cardinfo.setTk3(NullTerminatedStrings.toTrimmedString(outTk3));
            cardinfo.setResultcode(res);
            return cardinfo;
        }
        cardinfo.setResultcode(res);
        return cardinfo;
    }

    public void setCardType(boolean cardType) {
        this.cardType = cardType;
    }
}
