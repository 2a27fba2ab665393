/*
 * Maps each link kind to the one-byte code that getType returns.
 */
package com.fentavel.sdk;

public enum ConnectTypeEnum {
    SPI((byte)0x00),
    COM((byte)0x01),
    BLUETOOTH((byte)0x02);
    private byte type;

    ConnectTypeEnum(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
