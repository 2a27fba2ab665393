/*
 * Receives the start and end of library sharing, and each shared slide together with a
 * participant.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

import com.jaltatia.clientservices.call.conference.Participant;

public interface LibrarySharingListener {
    void onLibrarySharingEnded(LibrarySharing librarySharing);
    void onLibrarySharingStarted(LibrarySharing librarySharing);
    void onSlideShared(LibrarySharing librarySharing, Slide slide, Participant participant);

}
