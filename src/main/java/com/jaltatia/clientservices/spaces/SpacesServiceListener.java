/*
 * Told when a SpacesService becomes available or unavailable.
 */
package com.jaltatia.clientservices.spaces;

public interface SpacesServiceListener {
    void onSpacesServiceAvailable(SpacesService spacesService);
    void onSpacesServiceUnavailable(SpacesService spacesService);

}
