/*
 * A contact provider source type; OTHER is its only constant.
 */
package com.jaltatia.clientservices.contact;

public enum ContactProviderSourceType {
    OTHER
}
