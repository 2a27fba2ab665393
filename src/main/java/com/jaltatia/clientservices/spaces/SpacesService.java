package com.jaltatia.clientservices.spaces;

/**
 * The SpacesService provides access to the Spaces APIs for the user's self-data.
 */
public interface SpacesService {

    /**
     * Indicates whether the service is available and able to process requests.
     * @return True if the service is available and able to handle requests; otherwise, false.
     */
    boolean isServiceAvailable();

    /**
     * Fetches information about the authenticated User.
     * @return The self-data information associated with the authenticated User.
     */
    SpaceParticipant getSelfData();

    /**
     * Adds the specified SpacesServiceListener to receive SpacesService events.
     * Has no effect of the listener is already registered. Method is designed to be
     * thread safe.
     * @param listener The listener to add.
     */
    void addListener(SpacesServiceListener listener);

    /**
     * Removes the specified SpacesServiceListener so that it no longer receives space events.
     * Has no effect is the listener has not been registered. Method is designed be
     * thread safe.
     * @param listener The listener to remove.
     */
    void removeListener(SpacesServiceListener listener);

}
