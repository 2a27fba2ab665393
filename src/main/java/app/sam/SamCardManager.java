/*
 * Hands out one card driver for each pair of package name and port, and keeps the drivers in a
 * static two-level map. getByPort uses the controller's client package name, then defers to
 * getByPackageAndPort, which looks the pair up and creates a driver only when the lookup fails.
 * All lookups and inserts hold a lock on the shared map.
 */
package app.sam;

import android.annotation.SuppressLint;

import com.landicorp.android.eptapi.card.InsertCpuCardDriver;
import com.landicorp.android.eptapi.service.MasterController;

import java.util.HashMap;
import java.util.Map;

public class SamCardManager extends InsertCpuCardDriver {

    /**
     * The outer key is the package name and the inner key is the port; this class never removes an
     * entry.
     */
    private static Map<String, Map<Integer, SamCardManager>> instances = new HashMap<>();
    /**
     * Holds -1 only until a constructor assigns the real port.
     */
    private int port = -1;

    private SamCardManager(int port) {
        this(MasterController.getInstance().getClientPackageName(), port);
    }

    public static SamCardManager getByPort(int port) {
        return getByPackageAndPort(MasterController.getInstance().getClientPackageName(), port);
    }

    @SuppressLint({"UseSparseArrays"})
    public static SamCardManager getByPackageAndPort(String packageName, int port) {
        // The lock stops two threads from each building a driver for the same pair.
        synchronized (instances) {
            Map<Integer, SamCardManager> instanceMap = instances.get(packageName);
            if (instanceMap == null) {
                instanceMap = new HashMap<>();
                // The first request for a package creates the inner map and that package's first
                // driver together.
                SamCardManager instance = new SamCardManager(packageName, port);
                instanceMap.put(port, instance);
                instances.put(packageName, instanceMap);
                return instance;
            } else {
                SamCardManager instance2 = instanceMap.get(port);
                if (instance2 != null) {
                    return instance2;
                } else {
                    SamCardManager instance = new SamCardManager(packageName, port);
                    instanceMap.put(port, instance);
                    return instance;
                }
            }
        }
    }

    public int getPort() {
        return this.port;
    }

    private SamCardManager(String packageName, int port) {
        // The driver name embeds the port, so port 1 gives "SAM1CARD".
        super(packageName, "SAM" + port + "CARD");
        this.port = port;
    }
}
