/*
 * Names two trust store modes, PRIVATE_AND_SYSTEM and PRIVATE_ONLY, as constants.
 */
package com.jaltatia.clientservices.provider.certificate.internal;

public enum TrustStoreMode {
    PRIVATE_AND_SYSTEM, PRIVATE_ONLY
}
