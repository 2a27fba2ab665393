package com.landicorp.pinpad;

/**
 * Outcome of an offline PIN verification by the card, handed to OfflinePinVerifyCallback.
 */
public class OfflinePinVerifyResult {
}
