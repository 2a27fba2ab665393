/*
 * Enum whose only constant is CONFERENCE, with no other source declared.
 */
package com.jaltatia.clientservices.calllog;

public enum CallLogAddressSourceType {
    CONFERENCE
}
