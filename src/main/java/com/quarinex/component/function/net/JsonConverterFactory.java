/*
 * Retrofit converter factory that turns request and response bodies into and out of JSON with a
 * given Gson. String bodies bypass Gson in both directions; every other type gets a Gson
 * TypeAdapter wrapped in JsonRequestBodyConverter or JsonResponseBodyConverter. Instances come
 * only from the static factories, since the constructor is private.
 */
package com.quarinex.component.function.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {

    /**
     * Uses a plain Gson, without the Long date adapter and leniency that RetrofitManager sets up.
     */
    public static JsonConverterFactory createDefault() {
        return create(new Gson());
    }

    public static JsonConverterFactory create(Gson gson) {
        // Rejects null at creation rather than failing later on the first conversion.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new JsonConverterFactory(gson);
    }

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Builds a converter for every type, so this factory answers for all bodies. Factories
        // registered after it are never asked. A String body is JSON text already and goes as is.
        if (type == String.class) {
            return (Converter<String, RequestBody>) value -> RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), value);
        }
        // Looked up once here and held by the converter, so each conversion reuses the same
        // adapter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                           Annotation[] annotations,
                                                           Retrofit retrofit) {
        // A String answer is handed over as the body text.
        if (type == String.class) {
            // Reads the whole body into memory as text.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }


}
