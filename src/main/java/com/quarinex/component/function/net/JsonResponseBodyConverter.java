/*
 * Parses a response body with a Gson TypeAdapter and, when the result is a ResponseStatus whose
 * reLogin() is true, posts a ReLoginEvent through EventBusHelper before returning the parsed
 * object.
 */
package com.quarinex.component.function.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.mvp.ResponseStatus;

import java.io.IOException;

import placeholder.ReLoginEvent;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        // The finally block closes the body even when reading throws, for example on malformed
        // JSON.
        try {
            // A null result, as from a JSON null, fails the instanceof test and is returned
            // without the check.
            T obj = adapter.read(jsonReader);
            if (obj instanceof ResponseStatus) {
                ResponseStatus responseStatus = (ResponseStatus) obj;
                if (responseStatus.reLogin()) {
                    EventBusHelper.post(new ReLoginEvent());
                }
            }
            return obj;
        } finally {
            value.close();
        }
    }
}
