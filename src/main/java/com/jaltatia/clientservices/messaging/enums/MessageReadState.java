/*
 * Enum with no constants; a variable of this type can hold only null.
 */
package com.jaltatia.clientservices.messaging.enums;

public enum MessageReadState {
    
}
