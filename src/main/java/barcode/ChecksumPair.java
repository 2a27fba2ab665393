/*
 * Holds an immutable pair of ints, a value and its checksum portion, and gives them value
 * equality, a matching hash and a short text form.
 */
package barcode;

/**
 * 值与校验部分的组合。
 */
public class ChecksumPair {

    /**
     * 值。
     */
    private final int value;
    /**
     * 校验部分。
     */
    private final int checksumPortion;

    /**
     * 创建一个包含指定值和校验部分的实例。
     *
     * @param value           值
     * @param checksumPortion 校验部分
     */
    public ChecksumPair(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }

    @Override
    public final boolean equals(Object o) {
        // A null or an object of any other type gives false; both fields must match for true.
        if (!(o instanceof ChecksumPair)) {
            return false;
        }
        ChecksumPair that = (ChecksumPair) o;
        return value == that.value && checksumPortion == that.checksumPortion;
    }

    /**
     * 获取校验部分。
     *
     * @return 返回校验部分
     */
    public final int getChecksumPortion() {
        return checksumPortion;
    }

    /**
     * 获取值。
     *
     * @return 返回值
     */
    public final int getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR keeps the hash consistent with equals; e.g. 3 and 5 give 6, and so do 5 and 3.
        return value ^ checksumPortion;
    }

    @Override
    public final String toString() {
        // Gives the value, then the checksum portion in parentheses, e.g. 7(2).
        return value + "(" + checksumPortion + ')';
    }

}
