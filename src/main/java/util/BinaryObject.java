package util;

/**
 * An item carried in a request or response parcel as a byte array.
 */
public interface BinaryObject {

    boolean fromBinary(byte[] bytes);

    byte[] toBinary();
}
