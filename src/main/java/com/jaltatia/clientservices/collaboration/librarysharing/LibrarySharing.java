/*
 * Contract for sharing library document pages: listeners follow the session, slides and the active
 * slide are exposed, and sharing a page or stopping reports through a completion handler.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

import java.util.List;

public interface LibrarySharing {
    void addListener(LibrarySharingListener listener);
    Slide getActiveSlide();
    List<Slide> getSlides();
    void removeListener(LibrarySharingListener listener);
    void sharePage(LibraryDocument libraryDocumentToUse, int exclusivePageNumberToUse, LibrarySharingCompletionHandler completionHandler);
    void stopSharing(LibrarySharingCompletionHandler completionHandler);
}
