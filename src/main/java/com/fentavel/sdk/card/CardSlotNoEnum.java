package com.fentavel.sdk.card;

/**
 * IC card slot; its type byte is the slot number the card reader library takes.
 */
public enum CardSlotNoEnum {
    SCISLOT1((byte) 0);

    private final byte type;

    CardSlotNoEnum(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
