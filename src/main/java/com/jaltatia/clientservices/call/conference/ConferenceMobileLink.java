/*
 * Empty public class with no fields, methods or declared constructors.
 */
package com.jaltatia.clientservices.call.conference;

public class ConferenceMobileLink {
}
