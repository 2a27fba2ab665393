package com.landicorp.pinpad;

/**
 * Mutable holder so a byte array can be passed in and read back as an output value.
 */
public class ByteArrayWraper {
    public byte[] byteArrayValue;

    public ByteArrayWraper() {
    }

    /**
     * get byte array length
     *
     * @return length of byteArrayValue, 0 if null
     */
    public int getByteArrayLength() {
        // A null array reports length 0, so callers need not null-check first.
        return null != byteArrayValue ? byteArrayValue.length : 0;
    }

    /**
     * get value
     *
     * @return byteArrayValue
     */
    public byte[] getByteArrayValue() {
        return byteArrayValue;
    }

    /**
     * set value
     *
     * @param byteArrayValue
     */
    public void setByteArrayValue(byte[] byteArrayValue) {
        this.byteArrayValue = byteArrayValue;
    }


    /**
     * Keeps the given array reference; later writes to it show through this holder.
     */
    public ByteArrayWraper(byte[] byteArrayValue) {
        this.byteArrayValue = byteArrayValue;
    }

}
