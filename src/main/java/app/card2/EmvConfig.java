/*
 * Holds five integer EMV settings plus a GPO parameter and converts them to and from one byte
 * buffer. The buffer starts with five 4-byte integers in a fixed order (pseFlag, flashCardFlag,
 * autoMatchAppVersion, recoveryFlag, iccLogQueryEnabled), and the GPO parameter's own bytes fill
 * the rest. toBinary writes this layout and fromBinary reads it back, so both must change
 * together.
 */
package app.card2;

import com.landicorp.android.eptapi.emv.process.data.GPOParameter;

import binary.BinaryConvertible;
import binary.ByteUtils;

public class EmvConfig implements BinaryConvertible {

	public int pseFlag;
	public int flashCardFlag;
	public int autoMatchAppVersion;
	public int recoveryFlag;
	public int iccLogQueryEnabled;
	public GPOParameter gpoParameter = new GPOParameter();

	@Override
	public boolean fromBinary(byte[] bytes) {
		// The offset advances by 4 after each field, so the GPO bytes start at offset 20.
		int offset = 0;

		pseFlag = ByteUtils.bytesToInt(ByteUtils.subBytes(bytes, offset, 4));
		offset += 4;

		flashCardFlag = ByteUtils.bytesToInt(ByteUtils.subBytes(bytes, offset, 4));
		offset += 4;

		autoMatchAppVersion = ByteUtils.bytesToInt(ByteUtils.subBytes(bytes, offset, 4));
		offset += 4;

		recoveryFlag = ByteUtils.bytesToInt(ByteUtils.subBytes(bytes, offset, 4));
		offset += 4;

		iccLogQueryEnabled = ByteUtils.bytesToInt(ByteUtils.subBytes(bytes, offset, 4));
		offset += 4;

		// the rest of the buffer holds the GPO parameter
		return gpoParameter.fromBinary(ByteUtils.subBytes(bytes, offset, -1));
	}

	public GPOParameter getGPOParameter() {
		return gpoParameter;
	}

	public void setAutoMatchAppVersion(int version) {
		this.autoMatchAppVersion = version;
	}

	public void setFlashCardFlag(int nFlag) {
		this.flashCardFlag = nFlag;
	}

	public void setGPOParameter(GPOParameter parameter) {
		this.gpoParameter = parameter;
	}

	public void setICCLogQueryEnabled(boolean enabled) {
		// Kept as an int so it fills its 4-byte slot in the buffer; true becomes 1 and false
		// becomes 0.
		this.iccLogQueryEnabled = enabled ? 1 : 0;
	}

	public void setPSEFlag(int nFlag){
		this.pseFlag = nFlag;
	}

	public void setRecoveryFlag(int nFlag) {
		this.recoveryFlag = nFlag;
	}

	@Override
	public byte[] toBinary() {
		// The GPO bytes go last because fromBinary treats everything after the fifth integer as
		// the GPO parameter.
		byte[] gpoParameterBytes = gpoParameter.toBinary();
		return ByteUtils.concat(ByteUtils.intToBytes(pseFlag),
				ByteUtils.intToBytes(flashCardFlag),
				ByteUtils.intToBytes(autoMatchAppVersion),
				ByteUtils.intToBytes(recoveryFlag),
				ByteUtils.intToBytes(iccLogQueryEnabled),
				gpoParameterBytes);
	}


}
