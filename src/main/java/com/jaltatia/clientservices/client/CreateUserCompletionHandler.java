/*
 * Receives either the created User or a UserCreatedException that holds the failure reason.
 */
package com.jaltatia.clientservices.client;

import com.jaltatia.clientservices.user.User;

public interface CreateUserCompletionHandler {
    void onSuccess(User user);
    void onError(UserCreatedException userCreatedException);
}
