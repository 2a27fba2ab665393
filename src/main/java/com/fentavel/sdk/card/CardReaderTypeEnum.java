package com.fentavel.sdk.card;

/**
 * Kind of card reader a card was found in.
 */
public enum CardReaderTypeEnum {
    ICC_CARD
}
