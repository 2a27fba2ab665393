/*
 * Activates and deactivates shared control of a ControllableEndpoint, reporting each outcome to a
 * completion handler, and keeps listeners of session events.
 */
package com.jaltatia.clientservices.sharedcontrol;

public interface SharedControlService {
    void addListener(SharedControlServiceListener listener);
    void activateSharedControl(ControllableEndpoint endpoint, SharedControlActionCompletionHandler completionHandler);
    void deactivateSharedControl(SharedControlActionCompletionHandler completionHandler);
    void removeListener(SharedControlServiceListener listener);
}
