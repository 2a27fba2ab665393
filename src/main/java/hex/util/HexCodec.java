/*
 * Converts byte arrays and ints to uppercase hexadecimal text and parses such text back into
 * bytes. Each encoder sizes a char array exactly, fills it with a running index and maps every
 * 4-bit half of a byte through the shared HEX_DIGITS table. The static methods share no mutable
 * state.
 */
package hex.util;

/**
 * 十六进制编解码工具类，提供字节数组与十六进制字符串之间的转换功能。
 */
public final class HexCodec {
	/**
	 * Callers mask with & 15, so a sign-extended negative byte such as -1 still indexes 15 and
	 * yields 'F'.
	 */
	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	// 每个字节输出为 "0xAB,"；rowSize 在 1..65535 之间时，每 rowSize 个字节以 "//\n" 结束一行
	public static String formatHexDump(byte[] buffer, int rowSize) {
		if (rowSize <= 0 || rowSize >= 65536) {
			rowSize = 65536;
		}

		// count is the number of rows rounded up, and each row gets a three-char terminator. For
		// example, 5 bytes at rowSize 2 give count 3 and 5*5+3*3 = 34 chars. With no rows the
		// output is a plain comma list that ends in a comma.
		int count = rowSize < 65536 ? (buffer.length + rowSize - 1) / rowSize : 0;
		int bufferSize = buffer.length * 5 + count * 3;
		char[] data = new char[bufferSize];
		int index = 0;
		int columnIndex = 0;

		for (byte b : buffer) {
			data[index++] = '0';
			data[index++] = 'x';
			data[index++] = HEX_DIGITS[b >> 4 & 15];
			data[index++] = HEX_DIGITS[b >> 0 & 15];
			data[index++] = ',';
			if (rowSize < 65536 && ++columnIndex >= rowSize) {
				data[index++] = '/';
				data[index++] = '/';
				data[index++] = '\n';
				columnIndex = 0;
			}
		}

		// 最后一行不满 rowSize 个字节时补上行尾
		if (rowSize < 65536 && index < bufferSize) {
			// Reached only for a short last row. The 5-byte case stops the loop at index 31 of 34,
			// while 4 bytes at rowSize 2 fill all 26 chars and skip this.
			data[index++] = '/';
			data[index++] = '/';
			data[index++] = '\n';
		}

		return new String(data);
	}

	public static String toHexString(byte[] buf) {
		if (buf != null) {
			char[] result = new char[2 * buf.length];
			int index = 0;

			for (byte aBuf : buf) {
				result[index++] = HEX_DIGITS[aBuf >> 4 & 15];
				result[index++] = HEX_DIGITS[aBuf >> 0 & 15];
			}

			return new String(result);
		} else {
			return null;
		}
	}

	public static String toHexStringWithSeparator(byte[] buf, char separator) {
		char[] result = new char[buf.length * 3];
		int index = 0;

		for (byte aBuf : buf) {
			result[index++] = HEX_DIGITS[aBuf >> 4 & 15];
			result[index++] = HEX_DIGITS[aBuf >> 0 & 15];
			result[index++] = separator;
		}

		return new String(result);
	}

	public static String toHexStringWithSeparatorCount(byte[] buf, char separator, int length) {
		char[] result = new char[length * 3];
		int index = 0;

		for(int i = 0; i < length; ++i) {
			byte aBuf = buf[i];
			result[index++] = HEX_DIGITS[aBuf >> 4 & 15];
			result[index++] = HEX_DIGITS[aBuf >> 0 & 15];
			result[index++] = separator;
		}

		return new String(result);
	}

	public static String toHexStringOfLength(byte[] buf, int length) {
		char[] result = new char[2 * length];
		int index = 0;

		for(int i = 0; i < length; ++i) {
			byte aBuf = buf[i];
			result[index++] = HEX_DIGITS[aBuf >> 4 & 15];
			result[index++] = HEX_DIGITS[aBuf >> 0 & 15];
		}

		return new String(result);
	}

	// 按 '9' 区分数字和字母，先转大写以支持小写输入
	public static byte[] fromHexString(String text) {
		text = text.toUpperCase();
		// An odd-length text drops its last character. For "1F", '1' gives 49-48 = 1 and 'F' gives
		// 70-65+10 = 15, so the byte is 31.
		byte[] buf = new byte[text.length() / 2];
		int pos = 0;

		for(int i = 0; i < buf.length; ++i) {
			int high = text.charAt(pos++);
			if (high <= 57) {
				high = high - 48;
			} else {
				high = high - 65 + 10;
			}

			int low = text.charAt(pos++);
			if (low <= 57) {
				low = low - 48;
			} else {
				low = low - 65 + 10;
			}

			buf[i] = (byte)(high << 4 | low);
		}

		return buf;
	}

	public static void printSampleHex(String[] args) {
		System.out.println(intToHexString(16129, 2));
	}

	// 取 num 的低 size 个字节，按高位在前输出
	public static String intToHexString(int num, int size) {
		char[] result = new char[size * 2];
		// Moves the wanted bytes to the top so each pass reads bits 28..31 and 24..27. For
		// example, 16129 (0x3F01) with size 2 becomes 0x3F010000, giving "3F" and then "01".
		num <<= 32 - size * 8;
		int pos = 0;

		for(int i = 0; i < size; ++i) {
			result[pos++] = HEX_DIGITS[num >> 28 & 15];
			result[pos++] = HEX_DIGITS[num >> 24 & 15];
			num <<= 8;
		}

		return new String(result);
	}

	// 取 num 的低 size 个字节，按低位字节在前输出
	public static String intToLittleEndianHex(int num, int size) {
		char[] result = new char[size * 2];
		int pos = 0;

		for(int i = 0; i < size; ++i) {
			result[pos++] = HEX_DIGITS[num >> 4 & 15];
			result[pos++] = HEX_DIGITS[num >> 0 & 15];
			num >>>= 8;
		}

		return new String(result);
	}
}
