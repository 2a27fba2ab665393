/*
 * Converts a response body into the type that the callback's own onSuccess declares for its first
 * parameter. It scans the callback class's declared methods for the first onSuccess whose
 * parameter type is not Object. It returns the body unchanged when that type is String and
 * otherwise parses it with fastjson. Every failure, including no matching method, a null parse
 * result or a reflection error, ends as KidException with code 2.
 */
package com.quarinex.framework.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.net.KidException;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Httpclient的回调函数的json解析
 */
public class ResponseParser {

    public static <T> T parseResponse(String result, HttpClient.Callback2<T> callback) throws KidException {
        try {
            // Only methods declared on the concrete callback class are seen, so a typed onSuccess
            // inherited from a superclass is not found. An onSuccess(Object), such as an erasure
            // bridge next to onSuccess(User), is skipped, so User is picked.
            Method[] methods = callback.getClass().getDeclaredMethods();
            Type type = null;
            for (Method method : methods) {
                if (TextUtils.equals(method.getName(), "onSuccess")) {
                    Type[] methodType = method.getGenericParameterTypes();
                    // An onSuccess with no parameters throws here, and the catch below turns that
                    // into code 2.
                    Type curType = methodType[0];
                    if (curType instanceof ParameterizedType) {
                        Class<?> rawType = (Class<?>) ((ParameterizedType) curType).getRawType();
                        if (!TextUtils.equals("java.lang.Object", rawType.getName())) {
                            type = curType;
                            break;
                        }
                    } else {
                        // A type variable, such as T in a generic callback class, is not a Class,
                        // so this cast throws and also ends in code 2.
                        Class<?> cls = (Class<?>) curType;
                        if (!TextUtils.equals("java.lang.Object", cls.getName())) {
                            type = curType;
                            break;
                        }
                    }
                }
            }
            // 错误码 2 表示数据解析失败
            if (type != null) {
                if (type instanceof ParameterizedType) {
                    Class<?> rawType = (Class<?>) ((ParameterizedType) type).getRawType();
                    if (TextUtils.equals("java.lang.String", rawType.getName())) {
                        return (T) result;
                    }
                } else {
                    Class<?> cls = (Class<?>) type;
                    if (TextUtils.equals("java.lang.String", cls.getName())) {
                        return (T) result;
                    }
                }
                // Passing the full Type keeps generic arguments, so List<User> yields User
                // elements rather than plain maps.
                Object object = JSON.parseObject(result, type);
                if (object != null) {
                    return (T) object;
                } else {
                    throw new KidException("数据解析异常", 2);
                }
            } else {
                throw new KidException("数据解析异常", 2);
            }
        } catch (Exception e) {
            throw new KidException("数据解析异常", 2);
        }
    }

}
