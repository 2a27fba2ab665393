/*
 * Enum whose only constant is FAILED, with no other error declared.
 */
package com.jaltatia.clientservices.collaboration;

public enum CollaborationError {
    FAILED
}
