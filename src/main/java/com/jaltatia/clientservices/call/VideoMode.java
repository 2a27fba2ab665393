package com.jaltatia.clientservices.call;

/**
 * Direction of the video of a call.
 */
public enum VideoMode {
    DISABLE,
    SEND_ONLY,
    RECEIVE_ONLY,
    SEND_RECEIVE
}
