/*
 * Reads magnetic-stripe data from a remote reader service and turns it into track strings. The
 * constructor and ensureConnected obtain the reader from the SDK's service by name and register
 * this app's package with it, and destory unregisters it. Data arrives either as framed records
 * (track number, length, bytes) that are parsed directly, or as a raw bit dump of at least 270
 * bytes that decodeTrack turns into characters. decodeTrack does this by finding the end of the
 * data, inverting the bits and scanning 5-bit groups in both directions. The read methods call
 * ensureConnected first and return null when the reader is unavailable or the call fails.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.magnetic.MagneticService;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * 磁条卡读卡器实现
 */
final class MagneticCardReader implements SdkApi.MagneticReader {

	/**
	 * 实现的服务名
	 */
	public static final String SERVICE_NAME = "service_magnetic";

	private DeviceSdk sdk;

	/**
	 * Binds only if the SDK reports a connection; otherwise magneticReader stays null until a
	 * later ensureConnected succeeds.
	 */
	public MagneticCardReader() throws DeviceStatusException {
		sdk = (DeviceSdk) DeviceSdk.getInstance();
		if (sdk.ensureConnected())
			bindService();
	}
	
	public final static char[] HEX_DIGITS = "0123456789:;<=>?".toCharArray();
	public final static char[] CHARSET = " !'#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_"
			.toCharArray();
	
	private static final byte[] NIBBLE_PARITY = { 0x01, 0x00, 0x00, 0x01, 0x00,
			0x01, 0x01, 0x00, 0x00, 0x01, 0x01, 0x00, 0x01, 0x00, 0x00, 0x01, };
	private static final byte[] INVERTED_PARITY = new byte[NIBBLE_PARITY.length];
	static{
		for (int i = 0; i < NIBBLE_PARITY.length; i++) {
			INVERTED_PARITY[i] = (byte) (NIBBLE_PARITY[i] << 4 | i);
		}
	}
	
	@Override
	public void destory() {
		// Unregisters with the same package name used in bindService; the field is cleared even if
		// the remote call throws.
		if(magneticReader != null){
			try {
				magneticReader.unregister(sdk.getPkgName());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			magneticReader = null;
		}
	}

	private MagneticService magneticReader;

	/**
	 * 获取磁卡读取服务
	 * 
	 * @throws DeviceStatusException
	 */
	private void bindService() throws DeviceStatusException {

		WeiposService service = sdk.getWeiposService();
		try {
			IBinder binder = service
					.getService(SERVICE_NAME);
			if (binder != null) {
				magneticReader = MagneticService.Stub.asInterface(binder);

				//注册
				if(magneticReader != null){
					// If register throws, magneticReader stays assigned and the exception text is
					// passed to sendErrorMessage.
					magneticReader.register(sdk.getPkgName());
				}
			} else if (DeviceSdk.isChineseLocale(sdk.getContext())) {
				sdk.sendErrorMessage(String.format("不支持 %s能力！", "MagneticReader"));
			} else {
				sdk.sendErrorMessage(String.format("Does not support the ability to %1$s !", "MagneticReader"));
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			sdk.sendErrorMessage(e.getMessage());
		}
	}

	private byte[] readRaw(boolean isTrack23) {
		ensureConnected();
		if (magneticReader != null) {
			try {
				// true selects readTrackData, whose framed reply goes to parseThreeTracks; false
				// selects the raw dump used by decodeTrack2 and splitThreeTracks.
				byte[] ret = isTrack23 ? magneticReader.readTrackData()
						: magneticReader.readRawData();
				return ret;
			} catch (DeadObjectException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public byte[] readRawTrack2() {
		return readRaw(false);
	}

	@Override
	public byte[] readRawTracks() {
		return readRaw(true);
	}

	@Override
	public String getCardDecodeData() {
		byte[] rawTrack2Data = readRawTrack2();// 读取二磁道
		if (rawTrack2Data != null) {
			return decodeTrack2(rawTrack2Data);
		}
		return null;
	}

	@Override
	public String[] getCardDecodeThreeTrackData() {
		String[] ret = null;
		byte[] rawData = readRawTracks();
		// Framed data is preferred; only when it is null or empty does this fall back to splitting
		// the raw dump.
		if (rawData != null && rawData.length > 0)
			ret = parseThreeTracks(rawData);
		else {
			rawData = readRawTrack2();
			if (rawData != null && rawData.length > 0) {
				ret = splitThreeTracks(rawData);
			}
		}
		return ret;
	}

	public static String[] parseThreeTracks(byte[] data) {
		String tracks[] = new String[3];
		ByteArrayInputStream in = new ByteArrayInputStream(data);
		try {
			do {
				// Each record is a 1-based track number, a length byte and that many bytes, e.g.
				// {2,3,'a','b','c'} sets tracks[1]="abc". At end of stream read() gives -1, so
				// order becomes -2 and the loop stops, and tracks with no record stay null.
				int order = in.read() - 1;
				int len = in.read();
				if (order < 0 || order > 2 || len < 0) {
					break;
				}
				byte[] bytes = new byte[len];
				in.read(bytes);
				String string = new String(bytes);
				tracks[order] = string;
			} while (true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tracks;
	}

	private static String[] splitThreeTracks(byte[] raw) {
		String ret[] = new String[3];
		// Shorter dumps give three nulls. The blocks are 88 bytes at offsets 2, 90 and 178 and are
		// stored in reverse order, so the first block becomes index 2.
		if (raw.length < 270)
			return ret;
		byte[] track1 = Arrays.copyOfRange(raw, 2, 90);
		ret[2] = decodeTrack(track1);

		track1 = Arrays.copyOfRange(raw, 90, 178);
		ret[1] = decodeTrack(track1);

		track1 = Arrays.copyOfRange(raw, 178, 266);
		ret[0] = decodeTrack(track1);
		return ret;
	}

	private String[] parseTrackFrames(byte[] data) {
		String tracks[] = new String[3];
		ByteArrayInputStream in = new ByteArrayInputStream(data);
		try {
			do {
				int order = in.read() - 1;
				int len = in.read();
				if (order < 0 || order > 2 || len < 0) {
					break;
				}
				byte[] bytes = new byte[len];
				// Unlike parseThreeTracks, a short read ends parsing here, and the bytes are
				// decoded as UTF-8 instead of the default charset.
				if (len != in.read(bytes)) {
					break;
				}
				String string = new String(bytes, "UTF8");
				tracks[order] = string;
			} while (true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tracks;
	}

	private static String decodeTrack2(byte[] data) {
		// Takes the middle 88-byte block, the same slice that splitThreeTracks places at index 1.
		if (data.length < 270)
			return null;
		byte[] track2 = Arrays.copyOfRange(data, 90, 178);
		return decodeTrack(track2);
	}

	private static String decodeTrack(byte[] data) {
		// findDoubleSeparator returns 0 both when no pair of 0xFF bytes exists and when the pair
		// starts at index 0, so this check rejects both, as well as data with 4 bytes or fewer
		// before the pair.
		int endSentinelLoc = findDoubleSeparator(data, (byte) 0xFF);
		if (endSentinelLoc <= 4) {
			return null;
		}

		byte[] emulatedRawData = Arrays.copyOf(data, endSentinelLoc);
		invertBits(emulatedRawData);

		String track2 = "";
		// Tries eight backward start points, each one bit earlier than the last, reading 5-bit
		// groups from the end toward bit 0, and keeps the longest result that starts with ';'. For
		// example, 10 kept bytes give 80 bits: i=0 yields 16 groups, and i=3 starts at bit 77 and
		// yields 15. At least 5 bytes are kept, so every frame has at least 6 groups and frame[1]
		// exists.
		for (int i = 0; i < 8; i++) {
			byte[] frame = unpackBits(emulatedRawData,
					emulatedRawData.length * 8 - i, 0);
			if (toChar(frame[0]) == ';' && toChar(frame[1]) != '\0') {
				int len = findTerminator(frame);
				StringBuilder card = new StringBuilder();
				// Starts at 1 to skip the ';' and stops at the first invalid group or '?', so
				// neither marker appears in the result.
				for (int j = 1; j < len; j++) {
					char c = toChar(frame[j]);
					if (c == 0 || c == '?')
						break;
					card.append(c);
				}
				if (track2.length() < card.length()) {
					track2 = card.toString();
				}
			}
		}

		// When the backward scans found 4 characters or fewer, one forward scan from bit 0 is
		// tried, and its result replaces the earlier one even if it is shorter.
		if (track2.length() <= 4) {
			byte[] frame = unpackBits(emulatedRawData, 0,
					emulatedRawData.length * 8);
			if (toChar(frame[0]) == ';' && toChar(frame[1]) != '\0') {
				int len = findTerminator(frame);
				StringBuilder card = new StringBuilder();
				for (int j = 1; j < len; j++) {
					char c = toChar(frame[j]);
					if (c == 0 || c == '?')
						break;
					card.append(c);
				}
				track2 = card.toString();
			}
		}

		// Results under 4 characters are reported as no data; track2 itself is never null at this
		// point.
		if (track2 == null || track2.length() < 4) {
			return null;
		} else {
			return track2;
		}
	}

	private static void invertBits(byte[] data) {
		for (int i = 0; i < data.length; i++) {
			byte negByte = (byte) ~data[i];
			data[i] = negByte;
		}
	}

	private static int findDoubleSeparator(byte[] data, byte sep) {
		for (int i = 0; i < data.length - 1; i++) {
			if (data[i] == sep && data[i + 1] == sep) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Builds 5-bit groups, taking the bits within each byte from most significant down; the first
	 * bit read becomes bit 0 of the group. If bitOffset <= bitLength it reads forward from
	 * bitOffset up to bitLength, otherwise backward from just below bitOffset down to bitLength,
	 * and a leftover of fewer than 5 bits is dropped.
	 */
	private static byte[] unpackBits(byte[] data, int bitOffset, int bitLength) {
		if (bitOffset <= bitLength) {
			byte[] buf = new byte[(bitLength - bitOffset) / 5];
			for (int i = 0; i < buf.length; i++) {
				int pos = i * 5 + bitOffset;
				int value = 0;
				for (int j = 0; j < 5; j++) {
					int bitPos = pos + j;
					int bitValue = (data[bitPos >> 3] >> (7 - (bitPos & 7))) & 1;
					value |= bitValue << (j);
				}
				buf[i] = (byte) value;
			}
			return buf;
		} else {
			byte[] buf = new byte[(bitOffset - bitLength) / 5];
			for (int i = 0; i < buf.length; i++) {
				int pos = bitOffset - i * 5 - 1;
				int value = 0;
				for (int j = 0; j < 5; j++) {
					int bitPos = pos - j;
					int bitValue = (data[bitPos >> 3] >> (7 - (bitPos & 7))) & 1;
					value |= bitValue << (j);
				}
				buf[i] = (byte) value;
			}
			return buf;
		}
	}

	private static boolean isValidNibble(int i) {
		// A group is valid when its bit 4 equals the table entry for its low 4 bits; this relies
		// on values 0..31, which unpackBits always produces.
		return (i >> 4) == (NIBBLE_PARITY[i & 0x0F] & 0xFF);
	}

	private static char toChar(int i) {
		if (isValidNibble(i)) {
			// The low 4 bits index HEX_DIGITS, so 11 maps to ';' and 15 to '?'; invalid groups map
			// to 0.
			return HEX_DIGITS[i & 0x0F];
		} else {
			return 0;
		}
	}

	private static int findTerminator(byte[] data) {
		// Returns the number of leading valid groups, or the full length if every group is valid.
		int len = data.length;
		for (int i = 0; i < data.length; i++) {
			char ch = toChar(data[i]);
			if (ch == 0) {
				len = i;
				break;
			}
		}
		return len;
	}

	@Override
	public String[] getTrackData(byte track_mask) {
		// The mask is passed to the service unchanged; the reply uses the same framed layout that
		// parseThreeTracks reads.
		ensureConnected();
		if (magneticReader != null) {
			try {
				byte[] bs = magneticReader.readTracksByMask(track_mask);
				if (bs != null) {
					return parseTrackFrames(bs);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 判断服务是否正常,如果异常,尝试重启服务
	 */
	private void ensureConnected() {
		// If the SDK itself is not connected, nothing is rebound and callers keep whatever reader
		// was last held.
		if (!sdk.ensureConnected())
			return;
		// A null reader fails instanceof and falls through to a rebind, while a live binder that
		// answers a ping is kept as it is.
		if (magneticReader instanceof IInterface) {
			IBinder b = ((IInterface) magneticReader).asBinder();
			if (b.isBinderAlive() && b.pingBinder())
				return;
		}
		
		magneticReader = null;
		bindService();
		if(magneticReader == null){
			sdk.logServiceNotFound(this.getClass().getName());
		}
	}
}
