/*
 * Reads the saved cloud printer from shared preferences under "key_cloud_printer" and parses the
 * JSON with Gson into a PrinterInfo on every call, through a single lazily created instance that
 * holds no state.
 */
package com.quarinex.cloudprinter;

import com.google.gson.Gson;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.cloudprinter.model.PrinterInfo;

public class PrinterInfoStore {


    private PrinterInfoStore(){

    }

    public static class InstanceHolder{
        /**
         * The JVM creates this instance when InstanceHolder is first initialized, and class
         * initialization is thread-safe.
         */
        public static PrinterInfoStore instance = new PrinterInfoStore();
    }

    public static PrinterInfoStore getInstance(){
        return InstanceHolder.instance;
    }

    public PrinterInfo getPrinterInfo(){
        String obj = SharedPreferenceHelper.getString("key_cloud_printer");
        Gson gson = new Gson();
        return gson.fromJson(obj,PrinterInfo.class);
    }
}
