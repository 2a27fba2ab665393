/*
 * Reports whether the client process is now bound to the cellular network.
 */
package com.jaltatia.clientservices.client;

public interface DefaultNetworkListener {
    void onClientProcessBoundToCellular(Client client, boolean isBound);

}
