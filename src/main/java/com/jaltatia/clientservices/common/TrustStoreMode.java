/*
 * Two trust store modes: private with system, or private only.
 */
package com.jaltatia.clientservices.common;

public enum TrustStoreMode {
    PRIVATE_AND_SYSTEM, PRIVATE_ONLY
}
