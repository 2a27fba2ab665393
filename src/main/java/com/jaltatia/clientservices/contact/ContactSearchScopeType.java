/*
 * A contact search scope type; it declares no constants.
 */
package com.jaltatia.clientservices.contact;

public enum ContactSearchScopeType {
    
}
