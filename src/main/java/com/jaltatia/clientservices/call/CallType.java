/*
 * Enum declaring no constants, so its only possible value is null.
 */
package com.jaltatia.clientservices.call;

public enum CallType {
    
}
