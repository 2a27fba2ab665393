/*
 * Reports whether setting FIPS mode succeeded or failed, and each change of its enabled state.
 */
package com.jaltatia.clientservices.client;

public interface FIPSModeListener {
    void onFIPSModeSetFailed(Client client);
    void onFIPSModeSetSucceeded(Client client);
    void onFIPSModeStateChanged(Client client, boolean enable);

}
