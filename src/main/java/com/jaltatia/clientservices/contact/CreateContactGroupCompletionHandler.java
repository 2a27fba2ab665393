package com.jaltatia.clientservices.contact;

/**
 * A contact group creation request completion handler interface.
 * <p>
 * Upon processing the request, either
 * {@link #onSuccess(ContactGroup)} or {@link #onError(ContactException)}
 * is invoked to indicate whether the request was successful or unsuccessful, respectively.
 */

public interface CreateContactGroupCompletionHandler {

    /**
     * Called when the contact group creation request is processed successfully.
     *
     * @param createdContactGroup the contact group created successfully.
     */
    void onSuccess(final ContactGroup createdContactGroup);

    /**
     * Called when the contact group creation fails.
     *
     * @param exception contains an error code and a description for the error.
     */
    void onError(final ContactException exception);
}
