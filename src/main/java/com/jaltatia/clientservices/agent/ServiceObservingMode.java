package com.jaltatia.clientservices.agent;

/**
 * Mode is used to change observe modes
 *
 */
public enum ServiceObservingMode {

    /**
     * Option The Mode is not coaching and listening
     */
    NONE,

    /**
     * Option The Mode is only  listening
     */
    LISTENONLY,

    /**
     * Option The Mode is listening and talking
     */
    LISTENTALK,

    /**
     * Option The Mode is coaching
     */
    COACHING
}
