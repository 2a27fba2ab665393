/*
 * Error kind held by PresenceException; it declares no constants.
 */
package com.jaltatia.clientservices.presence;

public enum PresenceError {
    
}
