package com.jaltatia.clientservices.contact;

/**
 * Implement this interface, and register your implementation using
 * {@link ContactService#addListener(ContactServiceListener)} to receive
 * notifications about contact service events.
 */

public interface ContactServiceListener {
    /**
     * Called when there is a change in contact service online providers.
     */
    void onContactServiceAvailableProviderListChanged();

    /**
     * Called when contact service is available.
     * @param contactService Indicates contact service
     */
    void onContactServiceAvailable(final ContactService contactService);

    /**
     * Called when contact service is not available anymore.
     * @param contactService Indicates contact service
     */
    void onContactServiceUnavailable(final ContactService contactService);

    /**
     * Called when there is a change in contact service's capabilities.
     */
    void onContactServiceCapabilitiesChanged();

    /**
     * Called when loading contacts from source is completed.
     * @param contactService Indicates contact service
     * @param contactSourceType indicates contact source
     * @param areThereDownloadedChanges indicates if there are changes in contacts download from source
     */
    void onContactServiceLoadingComplete(final ContactService contactService, final ContactSourceType contactSourceType,
                                         final boolean areThereDownloadedChanges);

    /**
     * Called on failure of loading contacts from source
     * @param contactService Indicates contact service
     * @param contactSourceType indicates contact source
     * @param isErrorFatal indicates if the error is fatal
     * @param contactError indicates type of the error
     */
    void onContactServiceLoadingFailed(final ContactService contactService,
                                       final ContactSourceType contactSourceType, final boolean isErrorFatal,
                                       final ContactError contactError);

    /**
     * Called on failure of a contact source
     * @param contactService Indicates contact service
     * @param contactSourceType indicates contact source
     * @param contactError indicates type of the error
     */
    void onContactServiceProviderFailed(final ContactService contactService,
                                        final ContactSourceType contactSourceType,
                                        final ContactError contactError);
     /**
     * Called on failure of loading contact groups from source
     * @param contactService Indicates contact service
      * @param contactSourceType indicates source
     * @param contactError indicates type of the error
     */
    void onContactGroupsLoadingFailed(final ContactService contactService,
                                      final ContactSourceType contactSourceType,
                                      final ContactError contactError);
}
