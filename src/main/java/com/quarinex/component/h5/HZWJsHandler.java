/*
 * Parses the page's JSON request into JsRequest, fills a Bundle from its typed values and matches
 * each declared argument type to a Class and a value. It then finds the public method by
 * reflection and invokes it. The target is the page object for "self" or an empty class name. For
 * any other class, an instance method runs on a new object made by its public no-argument
 * constructor. Bad JSON, an unknown class or method, or an exception from the call all end in a
 * null result.
 */
package com.quarinex.component.h5;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Runs a native method a page asks for by name: the request names the target class ("self" = the
 * H5 page object), the method, its argument types (Object = the page, Context, Bundle) and the
 * values that go into the Bundle.
 */
public class HZWJsHandler {

    /** Calls the requested method; its result, or null when it can't be found or fails. */
    public static Object handleJs(Object jsObject, Context context, String options) {
        if (TextUtils.isEmpty(options)) {
            return null;
        }
        try {
            // fastjson maps the JSON fields targetClass, methodName, methodArgsTypes and parm onto
            // JsRequest through its setters.
            JsRequest request = JSON.parseObject(options, JsRequest.class);
            if (request == null || TextUtils.isEmpty(request.getMethodName())) {
                return null;
            }
            Bundle bundle = new Bundle();
            List<JsParam> params = request.getParm();
            if (params != null) {
                for (JsParam p : params) {
                    putParam(bundle, p);
                }
            }
            // Example: "Context, Bundle" gives the parameter types (Context, Bundle) and the
            // values (context, bundle); any other name, such as "Object", maps to Object and the
            // page object.
            String[] types = request.getMethodArgsTypesAsArray();
            Class<?>[] classes = new Class<?>[types.length];
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                String t = types[i];
                if ("Context".equals(t)) {
                    classes[i] = Context.class;
                    args[i] = context;
                } else if ("Bundle".equals(t)) {
                    classes[i] = Bundle.class;
                    args[i] = bundle;
                } else {
                    classes[i] = Object.class;
                    args[i] = jsObject;
                }
            }
            boolean self = TextUtils.isEmpty(request.getTargetClass()) || "self".equals(request.getTargetClass());
            Class<?> target = self ? jsObject.getClass() : Class.forName(request.getTargetClass());
            // getMethod finds public methods only, inherited ones included, and the parameter
            // types must match exactly; a method taking a String, say, is not found.
            Method method = target.getMethod(request.getMethodName(), classes);
            // Static methods get a null receiver; other targets than the page need a public
            // no-argument constructor.
            Object receiver = Modifier.isStatic(method.getModifiers()) ? null
                    : (self ? jsObject : target.getConstructor().newInstance());
            // The method's return value is passed back as it is; a void method gives null.
            return method.invoke(receiver, args);
        } catch (Exception e) {
            return null;
        }
    }

    private static void putParam(Bundle bundle, JsParam p) {
        String key = p.getParmKey();
        String value = p.getParmValue();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String type = p.getParmClass();
        try {
            // Example: type int with value 42 stores the int 42; a missing or unknown type stores
            // the text as a String.
            if ("int".equals(type)) {
                bundle.putInt(key, Integer.parseInt(value));
            } else if ("float".equals(type)) {
                bundle.putFloat(key, Float.parseFloat(value));
            } else if ("double".equals(type)) {
                bundle.putDouble(key, Double.parseDouble(value));
            } else if ("boolean".equals(type)) {
                // parseBoolean never throws: anything but "true" in any case becomes false.
                bundle.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                bundle.putString(key, value);
            }
        } catch (NumberFormatException e) {
            // Number text that does not parse, e.g. "abc" for int, is kept as a String under the
            // same key.
            bundle.putString(key, value);
        }
    }

    /** A page's request to run a native method. */
    public static class JsRequest {
        private String targetClass;
        private String methodName;
        private String methodArgsTypes;
        private List<JsParam> parm;

        public String getTargetClass() {
            return targetClass;
        }

        public void setTargetClass(String targetClass) {
            this.targetClass = targetClass;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public String getMethodArgsTypes() {
            return methodArgsTypes;
        }

        public void setMethodArgsTypes(String methodArgsTypes) {
            this.methodArgsTypes = methodArgsTypes;
        }

        /** The argument type names, comma separated in the request. */
        public String[] getMethodArgsTypesAsArray() {
            // Null or empty gives no arguments, so a method with no parameters is looked up.
            if (TextUtils.isEmpty(methodArgsTypes)) {
                return new String[0];
            }
            String[] types = methodArgsTypes.split(",");
            for (int i = 0; i < types.length; i++) {
                // Spaces around names are trimmed, so "Context , Bundle" works as
                // "Context,Bundle".
                types[i] = types[i].trim();
            }
            return types;
        }

        public List<JsParam> getParm() {
            return parm;
        }

        public void setParm(List<JsParam> parm) {
            this.parm = parm;
        }
    }

    /** One value of the request: its Bundle key, its text and its type. */
    public static class JsParam {
        private String parmKey;
        private String parmValue;
        private String parmClass;

        public String getParmKey() {
            return parmKey;
        }

        public void setParmKey(String parmKey) {
            this.parmKey = parmKey;
        }

        public String getParmValue() {
            return parmValue;
        }

        public void setParmValue(String parmValue) {
            this.parmValue = parmValue;
        }

        public String getParmClass() {
            return parmClass;
        }

        public void setParmClass(String parmClass) {
            this.parmClass = parmClass;
        }
    }
}
