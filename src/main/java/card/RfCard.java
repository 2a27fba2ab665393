package card;

import com.fentavel.base.SmartPosJni;

/**
 * @ClassName: RfCard
 * @Description: RfCard function API
 */
public class RfCard {

    /**
     * Single shared instance; each getInstance call replaces the JNI handle.
     */
    private static RfCard instance;
    private static SmartPosJni jni;
    private boolean cardType = false;

    private RfCard() {
    }

    public static RfCard getInstance(SmartPosJni smartPosJni){
        jni = smartPosJni;
        if (instance == null) {
            synchronized (RfCard.class) {
                if (instance == null)
                    instance = new RfCard();
            }
        }
        return instance;
    }

    /**
     * Get RF card uid
     * @param uid Card unique identifier (10 bytes are copied)
     * @return 0: success  <0: fail (see error code list)
     */   
    public int getUid(byte[] uid) {
        int ret;
        // Always copies all 10 bytes, so uid must hold at least 10 bytes whatever the real UID
        // length is.
        byte[] bCsn = new byte[10];
        ret = jni.sdkIDCardUid(bCsn);
        for (int i=0; i<bCsn.length; i++) {
            uid[i] = bCsn[i];
        }
        return ret;
    }

    /**
	 * Identify RF card type
     * @param cardType Card type
     * @return 0: success  <0: fail
     */   
    public int getCardType(byte[] cardType) {
        int ret;
        // The full 10 byte buffer is copied, so cardType needs at least 10 bytes.
        byte[] mType = new byte[10];
        ret = jni.sdkCardType(mType);
        for (int i=0; i<mType.length; i++) {
            cardType[i] = mType[i];
        }
        return ret;
    }

    /**
     * Read M1 card
     * @param address Address
     * @param blockData Read block data
     * @return 0: success  <0: fail
     */
    public int readBlock(byte address, byte[] blockData) {
        int ret;
        // A block is 16 bytes; blockData must hold at least 16.
        byte[] tempData = new byte[16];
        ret = jni.sdkMifReadBlock(address,tempData);
        for (int i=0; i<tempData.length; i++) {
            blockData[i] = tempData[i];
        }
        return ret;
    }

    /**
     * M1 (Mifare One)card authentication
     * @param cardType Key type
     * @param blockAddress Address
     * @param password password
     * @return 0: success  <0: fail (see error code list)
     */
    public int verifyKey(byte cardType, byte blockAddress, byte[] password) {

        // The key length is sent as a byte, so keys longer than 127 bytes wrap to a negative
        // value.
        int ret = jni.sdkMifVerifyKey(cardType,blockAddress,password,(byte)password.length);

        return ret;
    }

    /**
     * M1 (Mifare One)card write data
     * @param address Address
     * @param blockData Write data content
     * @return 0: success  <0: fail
     */
    public int writeBlock(byte address, byte[] blockData) {

        int ret = jni.sdkMifWriteBlock(address,blockData);
        return ret;
    }

    /**
     * Mifare Plus commit perso
     * @return 0: success  <0: fail (detail,please refer to the Error Codes)
     */
    public int commitPerso() {

        int ret = jni.sdkMfPlusCommitPerso();
        return ret;
    }

    /**
     * Switch the Mifare Plus card security level
     * @param sl mifare plus card security level
     * @param recvData Data returned by the card
     * @return = 0: success  < 0: fail (detail,please refer to the Error Codes)
     */
    public int switchLevel(byte sl, byte[] recvData ) {

        int ret = jni.sdkMfPlusSwitchLevel(sl,recvData);
        return ret;
    }

    /**
     * First authen
     * @param sendACK The response sent back to the card.
     * @param recvData received data
     * @return = 0: success  < 0: fail (detail,please refer to the Error Codes)
     */
    public int firstAuthen(byte[] sendACK, byte[] recvData) {

        int ret = jni.sdkMfPlusFirstAuthen(sendACK, recvData);
        return ret;
    }

    /**
     * Read card block data(support to read multiple blocks)
     * @param sendData Send instructions
     * @param blockCnt Num of blocks to read (16 bytes each)
     * @param recvData Returned data
     * @return = 0: success   < 0: fail
     */
    public int l3Read(byte[] sendData, byte blockCnt, byte[] recvData) {

        int ret ,readSize;
        // For example, blockCnt 3 reads 48 bytes; recvData must be at least that long. A negative
        // blockCnt makes this negative and the allocation throws NegativeArraySizeException.
        readSize = blockCnt*16;
        byte[] tempData = new byte[readSize];
        ret = jni.sdkMfPlusL3Read(sendData,blockCnt,tempData);
        for (int i=0; i<tempData.length; i++) {
            recvData[i] = tempData[i];
        }
        return ret;
    }

    /**
     * write data to the card(support to  write multiple blocks)
     * @param sendData Send instructions
     * @param blockCnt Num of blocks
     * @param recvData Returned data
     * @return < 0: fail(see error code)    = 0: success
     */
    public int l3Write(byte[] sendData,byte blockCnt,byte[] recvData) {

        int ret = jni.sdkMfPlusL3Write(sendData,blockCnt,recvData);
        return ret;
    }


    public int writePerso(byte[] xorblock) {

        int ret = jni.sdkMfPlusWritePerso(xorblock);
        return ret;
    }

    public int setFelicaTime(int times){
        int ret = jni.sdkMifSetFelicaTime(times);
        return ret;
    }

    public int moveCard() {
        int ret = jni.sdkRfMoveCard();
        return ret;
    }

    public int powerDown() {
        int ret = jni.sdkRfPowerDown();
        return ret;
    }

    public int powerOn() {
        int ret = jni.sdkRfPowerOn();
        return ret;
    }

    public int exchangeApdu(byte[] apduSend, byte[] apduRespond, int []outApduRespondLen) {
        int res;
        byte[] tempData = new byte[300];
        res = jni.sdkRfExchangeAPDU(apduSend,apduSend.length,tempData,outApduRespondLen);
        // All 300 bytes are copied whatever the response length, so apduRespond needs at least 300
        // bytes.
        for (int i=0; i<tempData.length; i++) {
            apduRespond[i] = tempData[i];
        }
        return res;
    }

    public byte[] exchangeApduData(byte[] apduSend) {
        byte[] tempData = new byte[300];
        int []outApduRespondLen = new int[10];
        int res = jni.sdkRfExchangeAPDU(apduSend,apduSend.length,tempData,outApduRespondLen);
        byte[] apduRespond = null;
        if(res==0){
            // Sized to the reported length taken from the first element of the length array.
            apduRespond = new byte[outApduRespondLen[0]];
            System.arraycopy(tempData,0,apduRespond,0,apduRespond.length);
        }
        return apduRespond;
    }

    /**
     * CPU card reset; the returned ATS is discarded
     */
    public int cpuReset() {
        int res;
        int[] length = new int[10];
        // The ATS goes into a local buffer and is discarded.
        byte[] atr = new byte[300];
        res = jni.sdkRfCpuReset(length,atr);
        return  res;
    }

    public void setCardType(boolean cardType) {
        this.cardType = cardType;
    }

    // CPU card reset that copies the ATS and its length into the caller's arrays
    public int cpuResetCopy(byte[] byteArrayAtr, int[] intArrayLength) {
        int res;
        // The scratch buffers match the caller's array sizes, so the device can write no more than
        // the caller provided.
        byte[] byteAtr = new byte[byteArrayAtr.length];
        int[] intLength = new int[intArrayLength.length];
        res = jni.sdkRfCpuReset(intLength,byteAtr);
        for (int i=0; i<intLength.length; i++) {
            intArrayLength[i] = intLength[i];
        }
        for (int i=0; i<byteAtr.length; i++) {
            byteArrayAtr[i] = byteAtr[i];
        }
        return  res;
    }

    /**
     * Search Card
     * @param cardVerifyMode Search mode
     * @param outType Return card type
     * @param outUid Card unique identifier as a unique description information for the card UID
     * @return 0: success  <0: fail, -1303 when this card type is not enabled
     */

    public int searchCard(byte cardVerifyMode,byte[] outType, byte[] outUid) {
        // Only this method honours the enable flag; the other RF calls reach the device
        // regardless.
        if (cardType) {
            // CID, UID length and ATS are discarded; outUid carries no length, so callers must
            // know it from the card type.
            byte[] outCid = new byte[1];
            byte[] outUidLen = new byte[1];
            byte[] outAts = new byte[300];
            return jni.sdkRfSearchCard(cardVerifyMode, outType, outCid, outUid, outUidLen, outAts);
        } else {
            return -1303;
        }
    }
}
