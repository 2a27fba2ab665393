/*
 * Declares one operation: send a ButlerRequest and report the reply through Callback2.
 */
package com.quarinex.component.function.ai;

import com.quarinex.component.function.net.HttpClient;

import app.ai.model.ButlerRequest;

public interface AiBaseApi {
    void request(ButlerRequest request, HttpClient.Callback2 callback2);
}
