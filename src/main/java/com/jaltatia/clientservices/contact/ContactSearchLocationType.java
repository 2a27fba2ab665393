/*
 * A contact search location type; it declares no constants.
 */
package com.jaltatia.clientservices.contact;

public enum ContactSearchLocationType {
    
}
