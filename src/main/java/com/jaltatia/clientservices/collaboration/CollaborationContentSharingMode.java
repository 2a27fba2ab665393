/*
 * Enum with no constants, so a reference to it can only be null.
 */
package com.jaltatia.clientservices.collaboration;

public enum CollaborationContentSharingMode {
    
}
