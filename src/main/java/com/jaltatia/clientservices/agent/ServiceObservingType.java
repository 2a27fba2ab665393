package com.jaltatia.clientservices.agent;

/**
 * Type is used to change observe types
 *
 */
public enum ServiceObservingType {

    /**
     * It is a default type. It's useful when start a new obeserving session.
     */
    NONE,

    /**
     * Basic service processing
     */
    BASIC,

    /**
     * Forces service observing to the no talk state. In the no talk state,
     * the observer cannot talk to either party.
     */
    NO_TALK,

    /**
     * Forces service observing to be activated on the next call dialed on the targeted station.
     */
    NEXT_CALL,

    /**
     * Forces service observing to be activated by location.
     */
    BY_LOCATION
}
