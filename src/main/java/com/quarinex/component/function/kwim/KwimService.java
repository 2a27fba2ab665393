/*
 * Interface for the messaging features used here: showing cards, sending messages, visibility,
 * login and availability checks, and opening the message center. fetchMd5List sends a SyncRequest
 * and reports a SyncResponse through the callback.
 */
package com.quarinex.component.function.kwim;

import android.app.Activity;
import android.content.Context;

import com.quarinex.component.function.net.HttpClient;

public interface KwimService {

    void showCard(Context context, KwimCard card);

    void sendMessage(Context context, MessageContent msgContent);

    void setVisible(Context context, boolean visible);

    boolean isLoggedIn(Context context);

    boolean isAvailable(Context context);

    String getVersion();

    void openMessageCenter(Activity activity);

    void setNotifyEnabled(Context context,boolean messageVisible);

    void fetchMd5List(SyncRequest request, HttpClient.Callback2<SyncResponse> callback);
}
