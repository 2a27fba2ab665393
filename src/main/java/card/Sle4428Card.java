package card;

import com.fentavel.base.SmartPosJni;

/**
 * @ClassName: Sle4428Card
 * @Description: SLE4428 Card function API
 */
public class Sle4428Card {
	/**
	 * Single shared instance; getInstance replaces the JNI handle on each call.
	 */
	private static Sle4428Card instance;
	private static SmartPosJni jni;
	/**
	 * Every call targets slot 0.
	 */
	private final byte slotNo = 0;
	private Sle4428Card() { }

	public static Sle4428Card getInstance(SmartPosJni smartPosJni) {
		jni = smartPosJni;
		if (instance == null) {
			synchronized (Sle4428Card.class) {
				if (instance == null)
					instance = new Sle4428Card();
			}
		}
		return instance;
	}
	/**
	 * 4428 card change key
	 * 
	 * @param writeKey Preset key
	 * @return 0: success	<0: fail
	 */
	public int changeKey(byte[] writeKey) {
		int ret = 0;
		// Rejected before any device access, and thrown instead of returned as a negative code.
		if(writeKey == null || writeKey.length !=2){
			throw new RuntimeException("Illegal key, must be 2 bytes long");
		}
		ret = jni.sdkSle4428ChangeKey(slotNo,writeKey);
		return ret;
	}

	/**
	 * power on and reset
	 * 
	 * @return 0: success	<0: fail
	 */
	public int init() {
		int ret = 0;
		ret = jni.sdkSle4428Init(slotNo);
		return ret;
	}


	/**
	 * Read data from the main storage
	 * 
	 * @param addr Main storage start address
	 * @param readLen Read length
	 * @return 0: success	<0: fail
	 */
	public int readData(int addr, int readLen, byte[] data) {
		int ret = 0;
		ret = jni.sdkSle4428ReadData(slotNo,addr,readLen,data);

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
		ret = jni.sdkSle4428ReadErrCounterAndKey(slotNo,counter);
		return ret;
	}

	/**
	 * Read from protection storage
	 * 
	 * @param addr
	 *            Protection storage start address
	 * @param readLen
	 *            Data length
	 * @param user_data
	 *            Return useful information(data)
	 * @return 0: success	 <0: fail
	 */
	public int readPerso(int addr, int readLen, byte[] user_data) {
		int ret = 0;
		ret = jni.sdkSle4428ReadPerso(slotNo,addr,readLen,user_data);

		return ret;
	}

	/**
	 * Authenticate card password
	 * 
	 * @param pwdData Card password is 2 bytes
	 * @return 0: success	<0: fail
	 */
	public int verifyKey(byte[] pwdData) {
		int ret = 0;
		// Unlike changeKey, the length is not checked here, even though the password is 2 bytes.
		ret = jni.sdkSle4428VerifyKey(slotNo,pwdData);
		return ret;
	}

	/**
	 * write data to main storage
	 * 
	 * @param addr Main storage start address
	 * @param writeLen Write length
	 * @param writeData Write data
	 * @return 0: success	<0: fail
	 */
	public int writeData(int addr, int writeLen, byte[] writeData) {
		int ret = 0;
		ret = jni.sdkSle4428WriteData(slotNo,addr,writeLen,writeData);
		return ret;
	}
	
	/***
	 * Write data to main storage with protection
	 * 
	 * @param addr Main storage start address
	 * @return 0: success	<0: fail
	 */
	public int writeDataWithPerso(int addr, int addValue, byte[] password) {
		int ret = 0;
		ret = jni.sdkSle4428WriteDataWithPerso(slotNo,addr,addValue, password);

		return ret;
	}

	/**
	 * Counts set bits from the most significant bit down and stops at the first 0. For example,
	 * 0xE0 gives 3 and 0x7F gives 0. Sign extension on shift does not change the result, since
	 * only bit positions 0 to 7 are tested.
	 */
	public int countLeadingOnes(byte errCounter) {  
		int count = 0;  
		for (int i = 0; i < 8; i++) { // byte型有8位  
			int bit = (errCounter >> (7 - i)) & 1; // 从最高位开始检查每个位  
			if (bit == 1) {  
				count++; // 如果是1，则计数器加1  
			} else {  
				break; // 如果不是1，则退出循环  
			}  
		}  
		return count;  
	}

}
