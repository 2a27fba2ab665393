/*
 * Holds one process-wide Retrofit instance and hands out service proxies from it. The first
 * createService call without a prior init builds a default configuration from the app host
 * setting, five built-in interceptors and any interceptors registered through
 * setExternalInterceptors, then builds OkHttp and Retrofit from it. Once retrofit is set, later
 * init calls and interceptor registrations no longer change it.
 */
package com.quarinex.component.function.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.function.net.factory.KWKeepRespConverterFactory;
import com.quarinex.component.function.net.factory.LongDateDeserializer;
import com.quarinex.component.function.net.host.BackendUrlSetting;

import app.money.AppConfig;
import app.network.interceptor.ErrorReportInterceptor;
import app.network.interceptor.FormBodyInterceptor;
import app.network.interceptor.HeaderInterceptor;
import interceptor.RequestInterceptor;
import app.network.interceptor.TimingInterceptor;
import retry.RetryInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static Retrofit retrofit;
    private static List<Interceptor> externalInterceptors;

    private RetrofitManager() {

    }


    /**
     * 由于 init() 中执行的初始化是延迟发生的，所以必须在有用到框架网络请求的地方之前添加自定义的interceptor
     */
    public static void setExternalInterceptors(List<Interceptor> interceptors) {
        // The list is copied, so the caller may change its own list afterwards; a null argument
        // throws NullPointerException from the ArrayList constructor.
        externalInterceptors = new ArrayList<>(interceptors);
    }

    private static void buildRetrofit(HttpConfig httpConfig) {

        if (httpConfig == null) {
            throw new ExceptionInInitializerError("KRetrofitConfig must not be null!");
        }

        // RetryInterceptor is added first, so it runs ahead of every configured interceptor; the
        // configured ones follow in list order.
        OkHttpClient.Builder builder = SslUtils.getUnsafeOkHttpClient()
                .connectTimeout(httpConfig.getConnectTimeout(), TimeUnit.SECONDS)
                .writeTimeout(httpConfig.getWriteTimeout(), TimeUnit.SECONDS)
                .readTimeout(httpConfig.getReadTimeout(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(httpConfig.isRetryOnConnectionFailure())
                .addInterceptor(new RetryInterceptor());

        for (Interceptor interceptor : httpConfig.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }

        // Converter factories are tried in order, so the earlier ones take precedence over Gson.
        // JsonConverterFactory answers every type, so it is given the same date-aware, lenient Gson.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Long.class, new LongDateDeserializer())
                .registerTypeAdapter(long.class, new LongDateDeserializer())
                .setLenient()
                .create();
        // Call adapter factories are also consulted in order, so RxJava2 return types are resolved
        // before the coroutine adapter is asked.
        retrofit = new Retrofit.Builder()
                .baseUrl(httpConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .addConverterFactory(KWKeepRespConverterFactory.create())
                .addConverterFactory(JsonConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();
    }

    public static <S> S createService(Class<S> serviceClass) {
        // initDefaultConfig is synchronized and checks retrofit again, so concurrent first calls
        // build the client once.
        if (retrofit == null) {
            initDefaultConfig();
        }
        return retrofit.create(serviceClass);
    }

    public static void init(HttpConfig retrofitConfig) {
        // Only the first configuration takes effect; a later init with another config is ignored.
        if (retrofit == null) {
            buildRetrofit(retrofitConfig);
        }
    }

    private synchronized static void initDefaultConfig() {
        String DEFAULT_BASE_URL = AppConfig.getString("build_appHost");
        if (UVBaseApplication.Companion.isDebug()) {
            DEFAULT_BASE_URL = String.format("http://%s/", DEFAULT_BASE_URL);
        } else {
            DEFAULT_BASE_URL = String.format("https://%s/", DEFAULT_BASE_URL);
        }
        HttpConfig retrofitConfig = new HttpConfig.HttpConfigBuilder()
                .setBaseUrl(BackendUrlSetting.resolve(DEFAULT_BASE_URL))
                .setConnectTimeout(30)
                .setReadTimeout(30)
                .setWriteTimeout(30)
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new FormBodyInterceptor())
                .addInterceptor(new TimingInterceptor())
                .addInterceptor(new ErrorReportInterceptor())
                .build();

        // External interceptors are appended after the five built-in ones through the live list
        // that getInterceptors returns, then the stored copy is emptied.
        if (externalInterceptors != null && !externalInterceptors.isEmpty()) {
            for (Interceptor interceptor : externalInterceptors) {
                retrofitConfig.getInterceptors().add(interceptor);
            }
            externalInterceptors.clear();
        }

        if (retrofit == null) {
            init(retrofitConfig);
        }
    }

}
