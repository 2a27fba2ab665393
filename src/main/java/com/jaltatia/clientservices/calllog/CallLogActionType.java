/*
 * Enum with no constants, so a variable of this type can hold only null.
 */
package com.jaltatia.clientservices.calllog;

public enum CallLogActionType {
    
}
