package card;

import com.fentavel.base.SmartPosJni;

/**
 * @ClassName: Sle4442Card
 * @Description: SLE4442 Card function API
 */
public class Sle4442Card {
	/**
	 * Single shared instance; the JNI handle is replaced on each getInstance call.
	 */
	private static Sle4442Card instance;
	private static SmartPosJni jni;
	/**
	 * Every call targets slot 0.
	 */
	private final byte slotNo = 0;
	private Sle4442Card() { }

	public static Sle4442Card getInstance(SmartPosJni smartPosJni) {
		jni = smartPosJni;
		if (instance == null) {
			synchronized (Sle4442Card.class) {
				if (instance == null)
					instance = new Sle4442Card();
			}
		}
		return instance;
	}
	/**
	 * 4442 card change key
	 * 
	 * @param writeKey Preset key
	 * @return 0: success	<0: fail
	 */
	public int changeKey(byte[] writeKey) {
		int ret = 0;
		// The key must be exactly 3 bytes; anything else throws instead of returning an error
		// code.
		if(writeKey == null || writeKey.length !=3){
			throw new RuntimeException("Illegal key, must be 3 bytes long");
		}
		ret = jni.sdkSle4442ChangeKey(slotNo,writeKey);
		return ret;
	}

	/**
	 * power on and reset
	 * 
	 * @return 0: success	<0: fail
	 */
	public int init() {
		int ret = 0;
		ret = jni.sdkSle4442Init(slotNo);
		return ret;
	}


	/**
	 * Read data from the main storage
	 * 
	 * @param startAdd Main storage start address
	 * @param readLen Read length
	 * @return 0: success	<0: fail
	 */
	public int readData(byte startAdd, byte readLen, byte[] buf) {
		// Address and length are bytes, so values above 127 have to be passed as negative bytes.
		int ret = 0;
		ret = jni.sdkSle4442ReadData(slotNo, startAdd, readLen,buf);

		return ret;
	}
	
	/**
	 * read retry counter and pas form PAM block
	 * 
	 * @param counter
	 *            retry counter
	 * @return 0: success  <0: fail
	 */
	public int readErrCounterAndKey(byte[] counter) {
		int ret = 0;
		//PAM block data to read
		ret = jni.sdkSle4442ReadErrCounterAndKey(slotNo,counter);
		return ret;
	}

	/**
	 * Read from protection storage
	 * 
	 * @param buf
	 *            Return useful information(data)
	 * @return 0: success	 <0: fail
	 */
	public int readPerso(byte[] buf) {
		int ret = 0;
		ret = jni.sdkSle4442ReadPerso(slotNo,buf);

		return ret;
	}

	/**
	 * Authenticate card password
	 * 
	 * @param pwdData Card password is 3 bytes
	 * @return 0: success	<0: fail
	 */
	public int verifyKey(byte[] pwdData) {
		int ret = 0;
		// Checked before sending, so a wrong length never reaches the card.
		if (null == pwdData || pwdData.length != 3)
			throw new RuntimeException("Illegal key, must be 3 bytes long");
		ret = jni.sdkSle4442VerifyKey(slotNo,pwdData);
		return ret;
	}

	/**
	 * write data to main storage
	 * 
	 * @param startAdd Main storage start address
	 * @param writeLen Write length
	 * @param writeData Write data
	 * @return 0: success	<0: fail
	 */
	public int writeData(byte startAdd, byte writeLen, byte[] writeData) {
		int ret = 0;
		ret = jni.sdkSle4442WriteData(slotNo,startAdd,writeLen,writeData);
		return ret;
	}
	
	/**
	 * Writes to protection storage, using the same byte range rules for address and length as
	 * writeData.
	 */
	public int writePerso(byte startAdd, byte writeLen, byte[] writeData) {
		int ret = 0;
		ret = jni.sdkSle4442WritePerso(slotNo,startAdd, writeLen, writeData);

		return ret;
	}
}
