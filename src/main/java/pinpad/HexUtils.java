package pinpad;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class HexUtils {


    private HexUtils() {

    }
    /**
     * HEX 字符串转 BYTE 数组，若为奇数长度，则在前面补 0
     *
     * @param psHex 16 进制字符串
     * @return BYTE 数组，psHex 为 null 时返回 null
     */
    public static byte[] hexToBytes(String psHex) {
        if (psHex == null)
            return null;

        // Odd length gets a leading '0', so "ABC" becomes 0x0A, 0xBC rather than 0xAB, 0xC0.
        if ((psHex.length() & 1) == 1)
            psHex = "0" + psHex;

        // Indexing by byte assumes each hex digit encodes to a single byte in the default charset.
        byte[] abHex = psHex.getBytes();
        int nLen = psHex.length() >> 1;
        byte[] abRet = new byte[nLen];

        for (int i = 0; i < nLen; i++) {
            int j = i * 2;
            // Non-hex characters count as nibble 0 and raise no error, so "G1" yields 0x01.
            abRet[i] = (byte) ((hexCharToNibble((char) abHex[j]) << 4) | hexCharToNibble((char) abHex[j + 1]));
        }

        return abRet;
    }

    /**
     * 字节数组转 HEX 大写字符串
     *
     * @param pabData 字节数组
     * @return 大写 HEX 字符串
     */
    public static String bytesToHexUpper(final byte[] pabData) {
        if (null == pabData)
            return "";

        // Capacity is two characters per input byte.
        StringBuilder sbRet = new StringBuilder((pabData.length << 1));

        for (byte bT : pabData) {
            // High nibble
            byte b = (byte) ((bT >> 4) & 0xf);
            // Values 10 to 15 map to 'A' to 'F' and 0 to 9 map to '0' to '9', e.g. 0x0B gives 'B'.
            b += b > 9 ? 'A' - 10 : '0';
            sbRet.append((char) (b));

            // Low nibble
            b = (byte) (bT & 0xf);
            b += b > 9 ? 'A' - 10 : '0';
            sbRet.append((char) b);
        }

        return sbRet.toString();
    }

    /**
     * 字节数组转 HEX 大写字符串
     *
     * @param pabData 字节数组
     * @return 大写 HEX 字符串
     */
    public static String bytesToHex(final byte[] pabData) {
        if (null == pabData)
            return "";

        StringBuilder sb = new StringBuilder();
        String sTemp;
        for (byte abData : pabData) {
            // The 0xFF mask stops sign extension, so byte 0x80 gives "80" and not "ffffff80". A
            // single digit such as "5" is padded to "05" below.
            sTemp = Integer.toHexString(0xFF & abData);
            if (sTemp.length() == 1) {
                sb.append('0');
            }
            sb.append(sTemp);
        }

        // Integer.toHexString produces lowercase, so the whole string is upper-cased at the end.
        return sb.toString().toUpperCase();
    }


    /**
     * 字节数组转整型数字（高位字节在前）
     *
     * @param pabData 字节数组
     * @return 值小于或等于 4 字节的数，若字节数超过 4，则返回 -1
     */
    public static int bytesToIntBigEndian(final byte[] pabData) {
        // A null array throws NullPointerException here. An empty array returns 0.
        if (pabData.length > 4)
            return -1;

        int nRet = 0;
        int nPos = 0;
        int nLast = pabData.length - 1;

        for (byte bData : pabData) {
            // The first byte takes the highest shift, e.g. {0x01, 0x02} gives 0x0102 = 258.
            nRet |= (bData & 0xFF) << ((nLast - nPos) << 3);
            ++nPos;
        }

        return nRet;
    }

    /**
     * 字节数组转 ISO-8859-1 字符串
     *
     * @param pabData 字节数组
     * @return 转换失败时返回 null
     */
    public static String decodeIso88591(final byte[] pabData) {
        return decodeString(pabData, CHARSET_ISO88591);
    }

    /**
     * 字节数组转指定编码字符串
     *
     * @param pabData   字节数组
     * @param psCharSet 编码名称
     * @return 转换失败时返回 null
     */
    public static String decodeString(final byte[] pabData, final String psCharSet) {
        try {
            // An unknown charset name returns null instead of throwing.
            return new String(pabData, psCharSet);
        } catch (UnsupportedEncodingException ignore) {
            return null;
        }
    }

    /**
     * 字节数组转 GB2312 字符串
     *
     * @param pabData 字节数组
     * @return 转换失败时返回 null
     */
    public static String decodeGB2312(final byte[] pabData) {
        return decodeString(pabData, CHARSET_GB2312);
    }

    /**
     * 字节数组转 GBK 字符串
     *
     * @param pabData 字节数组
     * @return 转换失败时返回 null
     */
    public static String decodeGBK(final byte[] pabData) {
        return decodeString(pabData, CHARSET_GBK);
    }

    /**
     * 字节数组转 UTF-8 字符串
     *
     * @param pabData 字节数组
     * @return 转换失败时返回 null
     */
    public static String decodeUtf8(final byte[] pabData) {
        return decodeString(pabData, CHARSET_UTF8);
    }

    /**
     * 根据 Char 获取对应的 4 位 Nibble
     *
     * @param c HEX 字符
     * @return 范围在 0 - 0x0F，非 HEX 字符返回 0
     */
    public static byte hexCharToNibble(char c) {
        // Upper and lower case both accepted; anything else maps to 0, never an exception.
        if (c >= 'a' && c <= 'f')
            return (byte) (c - 'a' + 10);
        if (c >= 'A' && c <= 'F')
            return (byte) (c - 'A' + 10);
        if (c >= '0' && c <= '9')
            return (byte) (c - '0');
        return 0;
    }

    /**
     * HEX 字符串转 BYTE 数组，若为奇数长度，则在末尾补 0（最后一个字节的低 4 位为 0）
     *
     * @param psHex 16 进制字符串
     * @return BYTE 数组
     */
    public static byte[] hexToBytesPadded(final String psHex) {
        // The size rounds up, so 3 characters give 2 bytes. "ABC" becomes 0xAB, 0xC0, unlike
        // hexToBytes. A null argument throws NullPointerException.
        byte[] abRet = new byte[(psHex.length() + 1) / 2];


        int i = 0;
        String sHex = (psHex.length() & 1) == 1 ? new StringBuilder(psHex).append("0").toString() : psHex;
        while (i < abRet.length) {
            int j = i * 2;    // j == idx4hex
            abRet[i] = (byte) ((hexCharToNibble(sHex.charAt(j)) << 4) | hexCharToNibble(sHex.charAt(j + 1)));
            ++i;
        }

        return abRet;
    }

    /**
     * 整型转换成长度为 4 的字节数组（高位字节在前）
     *
     * @param nTmpA 整数
     * @return 长度为 4 的字节数组
     */
    public static byte[] intToBytesBigEndian(final int nTmpA) {
        byte[] pabDataB = new byte[4];

        for (int i = 0; i < pabDataB.length; ++i) {
            // Shifts run 24, 16, 8, 0, e.g. 0x01020304 gives {01, 02, 03, 04}.
            pabDataB[i] = (byte) ((nTmpA >> (((pabDataB.length - 1) - i) << 3)) & 0xFF);
        }

        return pabDataB;
    }

    /**
     * 整型转换成长度为 4 的字节数组（低位字节在前）
     *
     * @param nTmpA 整数
     * @return 长度为 4 的字节数组
     */
    public static byte[] intToBytesLittleEndian(final int nTmpA) {
        byte[] bytes = new byte[4];

        for (int i = 0; i < bytes.length; ++i) {
            // Shifts run 0, 8, 16, 24, e.g. 0x01020304 gives {04, 03, 02, 01}.
            bytes[i] = (byte) ((nTmpA >> (i << 3)) & 0xFF);
        }

        return bytes;
    }

    /**
     * 字节数组转整型数字（低位字节在前）
     *
     * @param pabData 字节数组
     * @return 值小于或等于 4 字节的数，若字节数超过 4，则返回 -1
     */
    public static int bytesToIntLittleEndian(byte[] pabData) {
        if (pabData.length > 4)
            return -1;

        int nRet = 0, i = 0;

        for (byte bData : pabData) {
            // The first byte is least significant, e.g. {0x02, 0x01} gives 0x0102.
            nRet |= (bData & 0xFF) << (i << 3);
            i++;
        }

        return nRet;
    }

    /**
     * 拼接字节数组
     *
     * @param bytesArray 待拼接的字节数组，均不可为 null
     * @return 拼接后的字节数组
     */
    public static byte[] concatBytes(byte[]... bytesArray) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            for (byte[] bytes : bytesArray) {
                if (bytes == null) {
                    // A null element aborts the whole call with an empty message; bytes already
                    // written are discarded.
                    throw new IllegalArgumentException("");
                }
                outputStream.write(bytes);
            }
            // Result length is the sum of all input lengths; with no arguments it is an empty
            // array.
            return outputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // This IOException path is only reachable through OutputStream.write's signature.
            return null;
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制字节数组
     *
     * @param pabData         源数据
     * @param pnStartPosition 开始复制的下标
     * @param pnLength        需要复制的长度
     * @return 超出索引时返回 Null
     */
    public static byte[] copyOfRange(final byte[] pabData, final int pnStartPosition, int pnLength) {
        // 索引检查
        if (pnStartPosition < 0 || pabData.length <= pnStartPosition)
            return null;

        // 长度检查
        if (pnLength < 0 || pabData.length < (pnStartPosition + pnLength))
            pnLength = pabData.length - pnStartPosition;

        // By here pnLength lies in 0..length-start. Length 10, start 6, requested 8 gives 4 bytes.
        // A start outside the array, including any start on an empty array, returned null above.
        byte[] abRet = new byte[pnLength];

        System.arraycopy(pabData, pnStartPosition, abRet, 0, pnLength);

        return abRet;
    }

    /**
     * 字符串转 ISO-8859-1 字节数组
     *
     * @param psData 字符串
     * @return 转换失败时返回 null
     */
    public static byte[] encodeIso88591(final String psData) {
        return encodeString(psData, CHARSET_ISO88591);
    }

    /**
     * 字符串转指定编码字节数组
     *
     * @param psData    字符串
     * @param psCharSet 编码名称
     * @return 转换失败时返回 null
     */
    public static byte[] encodeString(final String psData, final String psCharSet) {
        try {
            // An unknown charset name returns null; a null string throws NullPointerException.
            return psData.getBytes(psCharSet);
        } catch (UnsupportedEncodingException ignore) {
            return null;
        }
    }

    /**
     * 字符串转 GB2312 字节数组
     *
     * @param psData 字符串
     * @return 转换失败时返回 null
     */
    public static byte[] encodeGB2312(final String psData) {
        return encodeString(psData, CHARSET_GB2312);
    }

    /**
     * 字符串转 GBK 字节数组
     *
     * @param psData 字符串
     * @return 转换失败时返回 null
     */
    public static byte[] encodeGBK(final String psData) {
        return encodeString(psData, CHARSET_GBK);
    }


    /**
     * 字符串转 UTF-8 字节数组
     *
     * @param psData 字符串
     * @return 转换失败时返回 null
     */
    public static byte[] encodeUtf8(final String psData) {
        return encodeString(psData, CHARSET_UTF8);
    }

    // #region Constants
    private static final String CHARSET_ISO88591 = "ISO-8859-1";
    private static final String CHARSET_GBK = "GBK";
    private static final String CHARSET_GB2312 = "GB2312";
    private static final String CHARSET_UTF8 = "UTF-8";
    // #endregion Constants
}
