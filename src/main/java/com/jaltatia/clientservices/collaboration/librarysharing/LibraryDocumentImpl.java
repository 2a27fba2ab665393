/*
 * Implements LibraryDocument with accessors that return fixed empty values and keep no state. The
 * id, type, URL, title, dates and every per-page string are null, the page count and content size
 * are zero, and canModify is false.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

import java.util.Date;

/**
 * The LibraryDocumentImpl provides access to a document from the library.
 */
class LibraryDocumentImpl implements LibraryDocument {

    /**
     * Takes no arguments and sets no fields, so every instance behaves the same.
     */
    public LibraryDocumentImpl() {}

    @Override
    public String getId() {
        return null;
    }

    @Override
    public LibraryDocumentType getType() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean canModify() {
        return false;
    }

    @Override
    public Date getCreationDate() {
        return null;
    }

    @Override
    public Date getDeletionDate() {
        return null;
    }

    @Override
    public int getPagesCount() {
        return 0;
    }

    /**
     * The page number is ignored, so the result is null for any value, including negative or
     * out-of-range ones.
     */
    @Override
    public String getPage(int exclusivePageNumber) {
        return null;
    }

    @Override
    public String getPagePreview(int exclusivePageNumber) {
        return null;
    }

    @Override
    public String getPageBaseUrl(int exclusivePageNumber) {
        return null;
    }

    @Override
    public String getPageFileName(int exclusivePageNumber) {
        return null;
    }

    @Override
    public String getPagePreviewFileName(int exclusivePageNumber) {
        return null;
    }

    @Override
    public int getContentWidth() {
        return 0;
    }

    @Override
    public int getContentHeight() {
        return 0;
    }
}
