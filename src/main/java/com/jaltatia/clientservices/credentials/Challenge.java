package com.jaltatia.clientservices.credentials;

/**
 * An authentication challenge of a server.
 */
public class Challenge {
}
