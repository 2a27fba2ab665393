/*
 * Turns configuration keys into full addresses and JSON text into objects with Gson. It can also
 * find the generic type argument that a class declares on its superclass or an interface, and the
 * resulting Type fits parseJsonType. Every helper is static, and the only shared state is the URL
 * template.
 */
package com.quarinex.cms.config.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CmsJsonUtil {

    /**
     * Template with one %s slot that resolveUrl fills with a bare key.
     */
    private static String prevDashboard = "https://app.cms-config.example/cms/publish/%s.json";

    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String urlLowerCase = url.toLowerCase();
        if (!urlLowerCase.matches("^https?://.+")) {
            return String.format(prevDashboard, url);
        }
        return url;
    }

    /**
     * Reads the first type argument: for class A extends B<String> this gives String, and for
     * class A implements C<Integer> with a plain superclass it gives Integer.
     */
    public static Type getTypeArgument(Class<?> superclass) {
        return findTypeArgument(superclass, 0, 0);
    }

    // Looks up the type argument on the generic superclass first, then on the indexed generic interface.
    public static Type findTypeArgument(Class<?> superclass, int types, int typeArgument) throws IndexOutOfBoundsException {
        Type objectClass = superclass.getGenericSuperclass();
        if (objectClass instanceof ParameterizedType) {
            Type[] classList = ((ParameterizedType) objectClass).getActualTypeArguments();
            if (types < classList.length && types >= 0) {
                return classList[types];
            }
        }
        // If types is also out of range for the interfaces, objectClass still holds the generic
        // superclass, so typeArgument is then looked up on that instead.
        Type[] interfaces = superclass.getGenericInterfaces();
        if (interfaces != null) {
            if (types < interfaces.length && types >= 0) {
                objectClass = interfaces[types];
            }
        }
        if (objectClass instanceof ParameterizedType) {
            Type[] generic = ((ParameterizedType) objectClass).getActualTypeArguments();
            if (typeArgument < generic.length && typeArgument >= 0) {
                return generic[typeArgument];
            }
        }
        // Reached when neither the superclass nor the chosen interface yields a type argument at
        // the requested index.
        return Object.class;
    }

    public static <T> T parseJson(String jsonContent, Class<T> classOfT) {
        // Each call builds a fresh Gson, so nothing is cached between parses.
        Gson gson = new Gson();
        return gson.fromJson(jsonContent, classOfT);
    }

    public static <T> T parseJsonType(String jsonContent, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(jsonContent, type);
    }
}
