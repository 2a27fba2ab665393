/*
 * Maps any throwable from a network call to the exception passed on to the caller. Known network
 * and parse failures become a KRetrofitException with fixed text and a code, while
 * KResultException and KLoginExpiresException pass through untouched.
 */
package com.quarinex.basic.network.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import notifyPayTypeListLoaded.Logger2;
import retrofit2.HttpException;

/**
 异常捕捉基类，通过这个类将各种异常映射为自定义的文案
 */
public class ExceptionHandler {


    public static Throwable handleException(Throwable e){

        Logger2.d("handleException:",e);
        Throwable ex;
        // HttpException is tested first and keeps its HTTP status as the code, so a 404 response
        // yields code 404.
        if(e instanceof HttpException){              //HTTP错误
            ex = new KRetrofitException( "网络异常，请检查您的网络状态", ((HttpException) e).code());


        }
        else if (e instanceof ConnectException||e instanceof UnknownHostException) {      //连接错误
            ex = new KRetrofitException("网络连接异常，请检查您的网络状态", -1002);

        } else if (e instanceof InterruptedIOException) {   //连接超时
            // This also catches subclasses such as SocketTimeoutException; ConnectException is not
            // one of them, so the branch above handles it.
            ex = new KRetrofitException("网络连接超时，请检查您的网络状态，稍后重试", -1003);

        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {   //解析错误

            ex = new KRetrofitException("错误的数据格式", -1000);

        } else if ( !(e instanceof KResultException||e instanceof KLoginExpiresException )){    // 其他异常，使用原始信息
            ex = new KRetrofitException(e.getMessage(), -1004);

        } else {                                       //业务异常和登录过期原样返回
            ex = e;
        }
        return ex;
    }
}
