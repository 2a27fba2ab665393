/*
 * Enum with no constants, so a variable of this type can hold only null.
 */
package com.jaltatia.clientservices.collaboration;

public enum DataSharingMode {
    
}
