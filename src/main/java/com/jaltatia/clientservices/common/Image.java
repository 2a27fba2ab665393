/*
 * A class with no fields or methods of its own.
 */
package com.jaltatia.clientservices.common;

public class Image {
}
