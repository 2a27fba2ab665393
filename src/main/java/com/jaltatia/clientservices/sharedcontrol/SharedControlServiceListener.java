/*
 * Told when controllable endpoints become available, change or go away, and when a shared control
 * session connects or disconnects; a disconnect also carries a SharedControlException.
 */
package com.jaltatia.clientservices.sharedcontrol;

import java.util.List;

public interface SharedControlServiceListener {
    void onControllableEndpointsAvailable(List<ControllableEndpoint> list);
    void onControllableEndpointsListUpdated(List<ControllableEndpoint> list);
    void onControllableEndpointsUnavailable();
    void onSharedControlSessionConnected(ControllableEndpoint controllableEndpoint);
    void onSharedControlSessionDisconnected(ControllableEndpoint controllableEndpoint, SharedControlException sharedControlException);

}
