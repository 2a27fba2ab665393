/*
 * Enum whose only constant is UNDEFINED, with no other status declared.
 */
package com.jaltatia.clientservices.call.feature;

public enum FeatureStatus {
    UNDEFINED
}
