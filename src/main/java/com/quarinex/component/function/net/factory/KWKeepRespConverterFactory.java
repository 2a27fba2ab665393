/*
 * Retrofit converter factory that gives a call declared to return KWKeepRespModel the raw response
 * body wrapped in that model, in place of parsed content. For any other return type it returns
 * null, which makes Retrofit move on to the next registered converter factory.
 */
package com.quarinex.component.function.net.factory;

import androidx.annotation.Nullable;

import com.quarinex.component.function.net.KWKeepRespModel;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class KWKeepRespConverterFactory extends Converter.Factory {
    public static KWKeepRespConverterFactory create() {
        return new KWKeepRespConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Parameterized types are not Class objects, so they are declined here before the class
        // check.
        if (type instanceof Class==false){
            return null;
        }
        if (type== KWKeepRespModel.class){
            return new KWKeepRespBodyConverter();
        }
        return null;
    }

    public static class KWKeepRespBodyConverter implements Converter<ResponseBody,KWKeepRespModel>{

        private KWKeepRespBodyConverter() {
        }

        @Override
        public KWKeepRespModel convert(@Nullable ResponseBody value) throws IOException {
            KWKeepRespModel kwKeepRespModel = new KWKeepRespModel();
            // The body is stored as received, without being read.
            kwKeepRespModel.setBody(value);
            return kwKeepRespModel;
        }
    }

}
