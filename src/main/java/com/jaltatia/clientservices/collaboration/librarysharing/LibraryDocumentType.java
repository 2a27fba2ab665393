/*
 * The type returned by LibraryDocument.getType; it declares no constants.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

public enum LibraryDocumentType {
    
}
