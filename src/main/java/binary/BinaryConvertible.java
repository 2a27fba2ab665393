package binary;

/**
 * A value that can be written to and read back from a byte array.
 */
public interface BinaryConvertible {

    /**
     * Reads this value from bytes; returns false if the bytes could not be read.
     */
    boolean fromBinary(byte[] bytes);

    byte[] toBinary();
}
