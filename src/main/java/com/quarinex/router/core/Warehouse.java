package com.quarinex.router.core;

import com.quarinex.router.facade.template.IInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage of route meta and other data.
 */
public class Warehouse {

    // Main data
    public static List<IInterceptor> interceptors = new ArrayList<>();
    /**
     * Empties the interceptor list, so doInterceptions then continues at once.
     */
    public static void clear(){
        interceptors.clear();
    }

}
