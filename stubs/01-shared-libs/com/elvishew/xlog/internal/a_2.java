/* Adapter beside the served xLog jar (com.elvishew:xlog): a_2 is the obfuscated name of
   com.elvishew.xlog.internal.Platform, whose members are package-private. */
package com.elvishew.xlog.internal;

import com.elvishew.xlog.formatter.message.object.ObjectFormatter;
import com.elvishew.xlog.printer.Printer;

import java.util.Map;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 get() {
        return INSTANCE;
    }

    /** builtinObjectFormatters() */
    public Map<Class<?>, ObjectFormatter<?>> a() {
        return Platform.get().builtinObjectFormatters();
    }

    /** defaultPrinter() */
    public Printer b() {
        return Platform.get().defaultPrinter();
    }

    /** lineSeparator() */
    public String d() {
        return Platform.get().lineSeparator();
    }
}
