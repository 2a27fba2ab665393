/*
 * Enum whose only constant is UNDEFINED, with no other action declared.
 */
package com.jaltatia.clientservices.call.feature;

public enum FeatureAction {
    UNDEFINED
}
