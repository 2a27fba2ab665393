/*
 * Empty public class that has only the implicit no-argument constructor.
 */
package com.jaltatia.clientservices.collaboration;

public class CollaborationReceiveStatistics {
}
