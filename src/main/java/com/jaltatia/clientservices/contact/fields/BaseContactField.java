/*
 * A common parent interface of contact fields; it declares no methods.
 */
package com.jaltatia.clientservices.contact.fields;

public interface BaseContactField {
}
