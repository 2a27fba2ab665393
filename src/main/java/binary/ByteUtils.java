package binary;

/**
 * Byte array helpers for binary layouts; ints are 4 bytes, little-endian.
 */
public class ByteUtils {

    /**
     * Copies length bytes from offset; a negative length copies everything from offset to the end.
     */
    public static byte[] subBytes(byte[] bytes, int offset, int length) {
        if (bytes == null || offset >= bytes.length) {
            return new byte[0];
        }
        int count = length < 0 ? bytes.length - offset : Math.min(length, bytes.length - offset);
        byte[] result = new byte[count];
        System.arraycopy(bytes, offset, result, 0, count);
        return result;
    }

    /**
     * Reads up to the first 4 bytes as a little-endian int; missing bytes count as 0.
     */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < 4 && i < bytes.length; i++) {
            value |= (bytes[i] & 0xFF) << (8 * i);
        }
        return value;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Joins the arrays in order; null arrays are skipped.
     */
    public static byte[] concat(byte[]... arrays) {
        int total = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                total += array.length;
            }
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }
}
