/*
 * Whiteboard that holds a list of surfaces, one of which getActiveSurface returns. start, end,
 * requestNewSurface and removeSurface each report through a WhiteboardCompletionHandler. The two
 * Capability getters describe the add and remove surface operations.
 */
package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.common.Capability;
import java.util.List;

public interface Whiteboard {
    void addListener(WhiteboardListener listener);
    void end(WhiteboardCompletionHandler when);
    WhiteboardSurface getActiveSurface();
    Capability getAddSurfaceCapability();
    Capability getRemoveSurfaceCapability();
    List<WhiteboardSurface> getSurfaces();
    void removeListener(WhiteboardListener listener);
    void removeSurface(WhiteboardSurface surface, WhiteboardCompletionHandler when);
    void requestNewSurface(WhiteboardCompletionHandler when);
    void start(WhiteboardCompletionHandler when);
}
