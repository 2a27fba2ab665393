/*
 * Callbacks for whiteboard and surface changes, each receiving the Whiteboard first. Every event
 * except onWhiteboardEnded names a surface, and every success event except onWhiteboardEnded also
 * names a Participant. Start, end, surface add, surface remove and setting a surface active each
 * have a failure counterpart that carries a CollaborationFailure.
 */
package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.conference.Participant;

public interface WhiteboardListener {
    void onWhiteboardEndFailed(Whiteboard whiteboard, CollaborationFailure collaborationFailure);
    void onWhiteboardEnded(Whiteboard whiteboard);
    void onWhiteboardStartFailed(Whiteboard whiteboard, CollaborationFailure collaborationFailure);
    /**
     * activeSurface is the surface that is active at start, and starterParticipant is the
     * participant who started the whiteboard.
     */
    void onWhiteboardStarted(Whiteboard whiteboard, WhiteboardSurface activeSurface, Participant starterParticipant);
    void onWhiteboardSurfaceAddFailed(Whiteboard whiteboard, CollaborationFailure collaborationFailure);
    void onWhiteboardSurfaceAdded(Whiteboard whiteboard, WhiteboardSurface surface, Participant participant);
    void onWhiteboardSurfaceRemoveFailed(Whiteboard whiteboard, WhiteboardSurface surface, CollaborationFailure collaborationFailure);
    void onWhiteboardSurfaceRemoved(Whiteboard whiteboard, WhiteboardSurface whiteboardSurface, Participant participant);
    void onWhiteboardSurfaceSetActive(Whiteboard whiteboard, WhiteboardSurface surface, Participant participant);
    void onWhiteboardSurfaceSetActiveFailed(Whiteboard whiteboard, WhiteboardSurface surface, CollaborationFailure collaborationFailure);


}
