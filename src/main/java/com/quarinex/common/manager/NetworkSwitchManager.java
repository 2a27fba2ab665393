/*
 * Tracks the device's connection as one of three int codes and notifies registered listeners
 * whenever a connectivity event arrives. The constructor first reads the active network
 * synchronously through ConnectivityManager. It then subscribes to ReactiveNetwork events, which
 * are produced on an IO thread and delivered on the Android main thread. Each event is mapped to
 * the same codes and compared with the stored code to detect a move onto mobile data, then passed
 * to each listener in order. The query methods only read the stored code, flag and counter, which
 * after construction are written only by that main-thread callback.
 */
package com.quarinex.common.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.quarinex.basic.app.UVBaseApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络类型切换的监听方法类
 */

public class NetworkSwitchManager {

    /**
     * Holder whose static field is initialized when the class is first used, so the single
     * manager, and its connectivity subscription, is created on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static NetworkSwitchManager INSTANCE = new NetworkSwitchManager();

        private InstanceHolder() {
        }

        public static NetworkSwitchManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Codes stored in networkType and passed to listeners; TYPE_NONE covers both "not connected"
     * and any connected transport other than Wi-Fi or mobile.
     */
    private static final int TYPE_NONE = -1;
    private static final int TYPE_MOBILE = 0;
    private static final int TYPE_WIFI = 1;
    /**
     * Counts moves onto mobile since the manager was created; nothing in this class resets it.
     */
    private int switch4GCount;
    /**
     * Reflects only the latest event: it is recomputed on every event, so it drops back to false
     * on the next event that is not a fresh move onto mobile.
     */
    private boolean switchTo4G;
    private int networkType;
    private List<SwitchListener> listeners = new ArrayList<>();

    private NetworkSwitchManager() {
        // Seeding the code before subscribing makes the first event comparable: if the app starts
        // on mobile, a first event that reports mobile is not counted as a switch.
        networkType = detectNetworkType();
        registerNetworkListener();
    }

    public static NetworkSwitchManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private void registerNetworkListener() {
        ReactiveNetwork.observeNetworkConnectivity(UVBaseApplication.instance.getApplicationContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Connectivity>() {
                    @Override
                    public void accept(Connectivity connectivity) throws Exception {
                        int newType = toNetworkType(connectivity);
                        // Example: WIFI (1) to MOBILE (0) gives true, NONE (-1) to MOBILE gives
                        // true, MOBILE to MOBILE gives false, MOBILE to WIFI gives false.
                        switchTo4G = networkType != TYPE_MOBILE && newType == TYPE_MOBILE;
                        if (switchTo4G) {
                            switch4GCount++;
                        }
                        // The stored code is updated before the loop so listeners calling is4G or
                        // isWiFi from a callback already see the new state.
                        networkType = newType;
                        // onNetworkChanged fires for every event even when the code is unchanged;
                        // for each listener, onSwitchedTo4G follows its own onNetworkChanged call.
                        for (SwitchListener listener : listeners) {
                            listener.onNetworkChanged(networkType);
                            if (switchTo4G) {
                                listener.onSwitchedTo4G();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed; under RxJava an error ends the subscription, after
                    // which networkType keeps its last value.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Null is ignored; duplicates are kept, so a listener added twice receives every callback
     * twice.
     */
    public void addListener(SwitchListener l) {
        if (l != null) {
            listeners.add(l);
        }
    }

    /**
     * Uses the same mapping as toNetworkType but reads the synchronous ConnectivityManager state;
     * it runs only from the constructor.
     */
    private int detectNetworkType(){
        ConnectivityManager cm = (ConnectivityManager) UVBaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as TYPE_NONE.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return TYPE_NONE;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return TYPE_MOBILE;
        }
        return TYPE_NONE;
    }

    /**
     * A state other than CONNECTED (for example CONNECTING) yields TYPE_NONE, whatever the
     * transport type.
     */
    private int toNetworkType(Connectivity connectivity) {
        if (connectivity.state() != NetworkInfo.State.CONNECTED) {
            return TYPE_NONE;
        }
        if (connectivity.type() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        if (connectivity.type() == ConnectivityManager.TYPE_MOBILE) {
            return TYPE_MOBILE;
        }
        return TYPE_NONE;
    }

    public int getSwitch4GCount() {
        return switch4GCount;
    }

    /**
     * True for any mobile connection; the code does not distinguish mobile generations.
     */
    public boolean is4G() {
        return networkType == TYPE_MOBILE;
    }

    /**
     * False only while the stored code is TYPE_NONE.
     */
    public boolean isAvailable() {
        return networkType == TYPE_WIFI || networkType == TYPE_MOBILE;
    }

    public boolean isSwitchTo4G() {
        return switchTo4G;
    }

    public boolean isWiFi() {
        return networkType == TYPE_WIFI;
    }

    /**
     * ArrayList.remove(Object) drops only the first equal entry, so a listener added twice needs
     * two removals.
     */
    public void removeListener(SwitchListener l) {
        if (l != null) {
            listeners.remove(l);
        }
    }

    /**
     * 网络类型变化的回调
     */
    public interface SwitchListener {
        /**
         * Receives -1, 0 or 1, matching the private TYPE_ constants.
         */
        void onNetworkChanged(int networkType);
        void onSwitchedTo4G();
    }
}
