/*
 * A preference type that declares no fields or methods of its own.
 */
package com.jaltatia.clientservices.user;

public class MediaTransportPreference {
}
