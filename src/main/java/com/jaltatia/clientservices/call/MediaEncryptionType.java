/*
 * Enum with no constants, so no instance of it can exist.
 */
package com.jaltatia.clientservices.call;

public enum MediaEncryptionType {
    
}
