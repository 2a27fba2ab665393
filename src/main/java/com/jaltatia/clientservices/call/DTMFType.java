package com.jaltatia.clientservices.call;

/**
 * A telephone keypad digit; the ordinal is the digit value the native call service receives.
 */
public enum DTMFType {
    ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, STAR, POUND
}
