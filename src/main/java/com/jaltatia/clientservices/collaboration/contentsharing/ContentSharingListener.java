/*
 * Callback contract for one content-sharing session. Implementers receive the session when sharing
 * ends, pauses, resumes or starts, and the start callback also carries a Participant. They also
 * receive each cursor position and each frame size as they arrive.
 */
package com.jaltatia.clientservices.collaboration.contentsharing;

import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Size;

public interface ContentSharingListener {
    void onContentSharingEnded(ContentSharing contentSharing);
    void onContentSharingPaused(ContentSharing contentSharing);
    void onContentSharingResumed(ContentSharing contentSharing);
    void onContentSharingStarted(ContentSharing contentSharing, Participant participant);
    void onCursorReceived(ContentSharing contentSharing, Point point);
    void onSharingFrameReceived(ContentSharing contentSharing, Size size);


}
