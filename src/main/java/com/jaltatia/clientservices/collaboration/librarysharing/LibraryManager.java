/*
 * A class in the library sharing package with no members of its own.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

public class LibraryManager {
}
