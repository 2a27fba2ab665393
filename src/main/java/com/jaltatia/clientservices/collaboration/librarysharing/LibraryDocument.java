/*
 * A read-only view of a library document: its id, type, URL, title, edit permission, creation and
 * deletion dates, content size and page count. Page content, previews, base URLs and file names
 * are read one page at a time by page number.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

import java.util.Date;

public interface LibraryDocument {
    String getId();
    LibraryDocumentType getType();
    String getUrl();
    String getTitle();
    boolean canModify();
    Date getCreationDate();
    Date getDeletionDate();
    int getPagesCount();
    String getPage(int exclusivePageNumber);
    String getPagePreview(int exclusivePageNumber);
    String getPageBaseUrl(int exclusivePageNumber);
    String getPageFileName(int exclusivePageNumber);
    String getPagePreviewFileName(int exclusivePageNumber);
    int getContentWidth();
    int getContentHeight();
}
