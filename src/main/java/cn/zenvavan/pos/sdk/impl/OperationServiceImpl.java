/*
 * Turns SDK calls into numbered commands on a remote operation service reached through a binder.
 * Most calls go through invokeAsync, which sends startOperation with a command code, a ParamMap
 * and a CallbackWrapper that forwards the reply to the caller's ParamCallback. Others go through
 * invokeSync, which calls query and reads the value under "ret". Feature groups are inner classes
 * that getComponent builds on demand from an interface-to-class map, caches per interface, and
 * that share the outer service field. onServiceBound sets that field and destory clears it; remote
 * calls check isServiceAvailable first and otherwise do nothing or return null or false.
 */
package cn.zenvavan.pos.sdk.impl;

import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.shellinfo.wall.remote.ParamMap;
import cn.zenvavan.pos.sdk.PosServiceApi;
import cn.zenvavan.pos.sdk.callback.ParamCallback;
import cn.zenvavan.service.operation.IActiveDeviceCallback;
import cn.zenvavan.service.operation.IDeviceInitCallback;
import cn.zenvavan.service.operation.IOperationCallback;
import cn.zenvavan.service.operation.IOperationService;
import cn.zenvavan.service.operation.upgrade.ISystemUpgradeCallback;

import java.util.Hashtable;
import java.util.Objects;

/**
 * Extends BaseServiceManager for binding and implements PosServiceApi for the two top-level
 * queries. Every other feature is reached through getComponent, which hands out one of the inner
 * command classes below.
 */
public class OperationServiceImpl extends BaseServiceManager implements PosServiceApi {

    // ==================== 命令码定义 ====================
    public static final int CMD_1 = 1;
    /**
     * Each code is passed unchanged as the operation number to startOperation or query. A value
     * here must match the number the remote service handles, and changing one reroutes every
     * method that uses it.
     */
    public static final int CMD_2 = 2;
    public static final int CMD_3 = 3;
    public static final int CMD_4 = 4;
    public static final int CMD_5 = 5;
    public static final int CMD_6 = 6;
    public static final int CMD_7 = 7;
    public static final int CMD_8 = 8;
    public static final int CMD_9 = 9;
    public static final int CMD_10 = 10;
    public static final int CMD_11 = 11;
    public static final int CMD_12 = 12;
    public static final int CMD_13 = 13;
    public static final int CMD_14 = 14;
    public static final int CMD_15 = 15;
    public static final int CMD_16 = 16;
    public static final int CMD_17 = 17;
    public static final int CMD_18 = 18;
    public static final int CMD_19 = 19;
    public static final int CMD_20 = 20;
    public static final int CMD_21 = 21;
    public static final int CMD_22 = 22;
    public static final int CMD_23 = 23;
    public static final int CMD_24 = 24;
    public static final int CMD_25 = 25;
    public static final int CMD_26 = 26;
    public static final int CMD_27 = 27;
    public static final int CMD_28 = 28;
    public static final int CMD_29 = 29;
    public static final int CMD_30 = 30;
    public static final int CMD_31 = 31;
    public static final int CMD_32 = 32;
    public static final int CMD_33 = 33;
    public static final int CMD_34 = 34;
    public static final int CMD_35 = 35;
    public static final int CMD_36 = 36;
    public static final int CMD_37 = 37;
    public static final int CMD_38 = 38;
    public static final int CMD_39 = 39;
    public static final int CMD_40 = 40;
    public static final int CMD_41 = 41;
    public static final int CMD_42 = 42;
    public static final int CMD_43 = 43;
    public static final int CMD_44 = 44;
    public static final int CMD_45 = 45;
    public static final int CMD_46 = 46;
    public static final int CMD_47 = 47;
    public static final int CMD_48 = 48;
    public static final int CMD_49 = 49;
    public static final int CMD_50 = 50;
    public static final int CMD_51 = 51;
    public static final int CMD_52 = 52;
    public static final int CMD_53 = 53;
    public static final int CMD_54 = 54;
    public static final int CMD_55 = 55;
    public static final int CMD_56 = 56;
    public static final int CMD_57 = 57;
    public static final int CMD_58 = 58;
    public static final int CMD_59 = 59;
    public static final int CMD_60 = 60;
    public static final int CMD_61 = 61;
    public static final int CMD_62 = 62;
    public static final int CMD_63 = 63;
    public static final int CMD_64 = 64;
    public static final int CMD_65 = 65;
    public static final int CMD_66 = 66;
    public static final int CMD_67 = 67;
    public static final int CMD_68 = 68;
    public static final int CMD_69 = 69;
    public static final int CMD_70 = 70;
    public static final int CMD_71 = 71;
    public static final int CMD_72 = 72;
    public static final int CMD_73 = 73;
    public static final int CMD_74 = 74;
    public static final int CMD_75 = 75;
    /**
     * The numbering is not contiguous: after 75 it resumes at 100, and 105 and 107 to 109 are
     * absent. No loop or offset over the range lines up with the defined codes.
     */
    public static final int CMD_100 = 100;
    public static final int CMD_101 = 101;
    public static final int CMD_102 = 102;
    public static final int CMD_103 = 103;
    public static final int CMD_104 = 104;
    public static final int CMD_106 = 106;
    public static final int CMD_110 = 110;
    public static final int CMD_111 = 111;
    public static final int CMD_112 = 112;
    public static final int CMD_113 = 113;
    public static final int CMD_114 = 114;
    public static final int CMD_115 = 115;
    public static final int CMD_116 = 116;
    public static final int CMD_117 = 117;
    public static final int CMD_118 = 118;
    public static final int CMD_119 = 119;
    public static final int CMD_120 = 120;
    public static final int CMD_121 = 121;
    public static final int CMD_201 = 201;
    public static final int CMD_202 = 202;
    public static final int CMD_203 = 203;
    public static final int CMD_204 = 204;
    public static final int CMD_251 = 251;

    /**
     * Returned by getServiceName to the base class; no other member here reads it.
     */
    private static final String SERVICE_KEY = "service_operation";
    /**
     * Key under which synchronous replies are read. The String getters call getString on it. The
     * boolean getters require the key to be present and to hold a Boolean, and return false when
     * the reply or the key is missing.
     */
    private static final String RET_KEY = "ret";

    /**
     * Remote proxy shared by the outer class and all inner command classes. It is null until
     * onServiceBound receives a non-null binder, and null again after destory.
     */
    private cn.zenvavan.service.operation.IOperationService service;
    /**
     * Per-interface cache of feature objects built by getComponent, so repeated lookups of one
     * interface return the same instance until destory drops the cache.
     */
    private Hashtable<Class<?>, Object> instanceCache = null;
    /**
     * Maps each feature interface to the inner class that implements it; getComponent reflects on
     * an entry to build an instance. initMaps fills it together with instanceCache.
     */
    private Hashtable<Class<?>, Class<?>> implClassMap = null;


    // ==================== 接口方法 ====================

    @Override
    public void queryStatus(ParamMap param, ParamCallback callback) {
        // One-way status query. The answer reaches callback only through CallbackWrapper, and
        // nothing is delivered when the service is unavailable or the remote call throws.
        invokeAsync(CMD_45, param, callback);
    }

    @Override
    public void queryInfo(ParamMap param, final ParamCallback callback) {
        // Same path as queryStatus, with code 29.
        invokeAsync(CMD_29, param, callback);
    }

    // ==================== 各接口的实现内部类 ====================

    /**
     * ExtraApi 的 action 内部类
     */
    public class ExtraCommands implements ExtraApi {

        /**
         * All four extra commands go through invokeAsync. Only 202 sends no ParamMap; 201, 203 and
         * 204 forward the caller's map unchanged.
         */
        @Override
        public void sendCommand202(final ParamCallback callback) {
            invokeAsync(CMD_202, null, callback);
        }

        @Override
        public void sendCommand201(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_201, param, callback);
        }

        @Override
        public void sendCommand203(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_203, param, callback);
        }

        @Override
        public void sendCommand204(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_204, param, callback);
        }
    }

    /**
     * UpgradeApi 的 action 内部类
     */
    public class UpgradeCommands implements UpgradeApi {

        /**
         * All ten upgrade commands forward the caller's map and callback through invokeAsync; only
         * 251 sends no map.
         */
        @Override
        public void sendCommand111(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_111, param, callback);
        }

        @Override
        public void sendCommand114(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_114, param, callback);
        }

        @Override
        public void sendCommand117(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_117, param, callback);
        }

        @Override
        public void sendCommand113(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_113, param, callback);
        }

        @Override
        public void sendCommand112(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_112, param, callback);
        }

        @Override
        public void sendCommand116(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_116, param, callback);
        }

        @Override
        public void sendCommand118(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_118, param, callback);
        }

        @Override
        public void sendCommand251(ParamCallback callback) {
            invokeAsync(CMD_251, null, callback);
        }

        @Override
        public void sendCommand115(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_115, param, callback);
        }

        @Override
        public void sendCommand110(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_110, param, callback);
        }
    }

    /**
     * TerminalApi 的 action 内部类
     */
    public class TerminalCommands implements TerminalApi {

        /**
         * Six terminal commands. 100 and 101 send no map; the rest forward the caller's.
         */
        @Override
        public void sendCommand106(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_106, param, callback);
        }

        @Override
        public void sendCommand104(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_104, param, callback);
        }

        @Override
        public void sendCommand101(final ParamCallback callback) {
            invokeAsync(CMD_101, null, callback);
        }

        @Override
        public void sendCommand103(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_103, param, callback);
        }

        @Override
        public void sendCommand100(final ParamCallback callback) {
            invokeAsync(CMD_100, null, callback);
        }

        @Override
        public void sendCommand102(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_102, param, callback);
        }
    }

    /**
     * SimInfoApi 的 action 内部类
     */
    public class SimInfoCommands implements SimInfoApi {

        /**
         * Code 30 carries no arguments; its reply arrives only through the callback.
         */
        @Override
        public void sendCommand30(final ParamCallback callback) {
            invokeAsync(CMD_30, null, callback);
        }

        @Override
        public String getCustomApn() {
            // Waits for query with code 59 and returns the String stored under ret. It returns
            // null when the service is unavailable, the remote call throws, or no map comes back.
            ParamMap result = invokeSync(CMD_59, null);
            if (result != null) {
                return result.getString(RET_KEY);
            }
            return null;
        }

        @Override
        public String getSimMobile() {
            // Same pattern as getCustomApn, with code 56.
            ParamMap result = invokeSync(CMD_56, null);
            if (result != null) {
                return result.getString(RET_KEY);
            }
            return null;
        }

        @Override
        public String getSimSerialNumber() {
            // Same pattern again, with code 57.
            ParamMap result = invokeSync(CMD_57, null);
            if (result != null) {
                return result.getString(RET_KEY);
            }
            return null;
        }

        @Override
        public void setCustomApn(ParamMap param) {
            // A one-way setter. The wrapper built by invokeAsync holds a null callback, so any
            // reply from the service is dropped and the caller cannot see whether the change took
            // effect.
            invokeAsync(CMD_58, param, null);
        }

        @Override
        public void setMobileInfo(ParamMap param) {
            // Same one-way path, with code 60.
            invokeAsync(CMD_60, param, null);
        }
    }

    // ==================== 内部同步调用实现 ====================

    private ParamMap invokeSync(int wut, ParamMap param) {
        // Returns whatever query returns, which may itself be null. Every caller checks for null
        // before reading ret, and that check also covers an unavailable service.
        if (!isServiceAvailable()) {
            return null;
        }
        try {
            // A RemoteException is printed and turned into null, so to callers a failed remote
            // call looks the same as an unavailable service.
            return service.query(wut, param);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ==================== 内部异步调用实现 ====================

    void invokeAsync(int wut, ParamMap param, ParamCallback callback) {
        // When the service is unavailable, the request is dropped and callback is never invoked.
        // Callers cannot tell a skipped request from one still waiting for a reply.
        if (!isServiceAvailable()) {
            return;
        }
        try {
            // A fresh CallbackWrapper is built for every call, even for a null callback, so the
            // service always receives a non-null stub. The caller's callback runs on whichever
            // thread calls the stub's onResult.
            service.startOperation(wut, param, new CallbackWrapper(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    // ==================== BaseServiceManager 继承方法 ====================

    @Override
    public String getServiceName() {
        return SERVICE_KEY;
    }

    @Override
    public void onServiceBound(IBinder binder) {
        // Cleared first so that a null binder leaves no stale proxy from an earlier binding.
        service = null;
        if (binder != null) {
            // asInterface converts the raw binder into the IOperationService proxy that every
            // command and query goes through.
            service = IOperationService.OperationServiceStub.asInterface(binder);
        }
    }

    @Override
    public void onServiceConnected() {
        // Prepares the maps on connection. getComponent also calls initMaps, so a lookup made
        // before this callback still finds the maps filled.
        initMaps();
    }

    @Override
    public IInterface getService() {
        // Exposes the proxy to the base class; it is null before binding and after destory.
        return service;
    }

    @Override
    public void destory() {
        // 清理数据
        if (instanceCache != null) {
            // Dropping the cache discards every feature object built so far. implClassMap stays
            // set, but instanceCache is now null, so the next initMaps call rebuilds both maps.
            instanceCache.clear();
        }
        instanceCache = null;

        // The proxy is dropped here; a new one comes only from another onServiceBound call.
        service = null;
    }

    /**
     * CallbackWrapper 是用户提供的同步回调/异步回调的 Binder Stub 的封装类
     */
    public final class CallbackWrapper extends IOperationCallback.OperationCallbackStub {
        /**
         * The caller's callback. It is null for one-way commands such as setCustomApn, and then
         * onResult discards the reply.
         */
        public ParamCallback callback;

        public CallbackWrapper(ParamCallback cb) {
            this.callback = cb;
        }

        @Override
        public void onResult(ParamMap result) throws RemoteException {
            // Forwards the reply directly without changing threads, unlike UpgradeCallbackHandler,
            // which reposts to the main looper.
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    @Override
    public <T> T getComponent(Class<T> cls) {
        // Ensures both maps exist, which also rebuilds them after destory has nulled the cache.
        this.initMaps();
        // Hashtable rejects null keys, so a null cls throws NullPointerException here, outside the
        // try block.
        Object instance = this.instanceCache.get(cls);

        if (instance == null) {
            try {
                // Each command class is a non-static inner class, so its only constructor takes
                // the enclosing OperationServiceImpl as a hidden first parameter. Passing this
                // ties the new object to this manager's service field. For an interface with no
                // map entry, get returns null, the resulting NullPointerException is caught and
                // printed, and null is returned.
                instance = this.implClassMap.get(cls).getDeclaredConstructor(new Class[]{OperationServiceImpl.class}).newInstance(this);
                // Only successful builds are cached, so a failed lookup is tried again on the next
                // call.
                this.instanceCache.put(cls, instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The unchecked cast holds because each entry pairs an interface with a class that
        // implements it; for example, SimInfoApi maps to SimInfoCommands.
        return (T) instance;
    }

    /**
     * Fills both maps when either is null. It runs from onServiceConnected and from every
     * getComponent call, and does nothing while both are set.
     */
    private void initMaps() {
        if (this.instanceCache == null || this.implClassMap == null) {
            this.instanceCache = new Hashtable<Class<?>, Object>();
            this.implClassMap = new Hashtable<Class<?>, Class<?>>();
            // Keys are the interface classes that callers pass to getComponent, not the
            // implementation classes, so getComponent(SimInfoCommands.class) finds no entry and
            // yields null.
            this.implClassMap.put(UpgradeApi.class, UpgradeCommands.class);
            this.implClassMap.put(BasicApi.class, BasicCommands.class);
            this.implClassMap.put(DeviceApi.class, DeviceCommands.class);
            this.implClassMap.put(MerchantApi.class, MerchantCommands.class);
            this.implClassMap.put(MainApi.class, MainCommands.class);
            this.implClassMap.put(ScreenApi.class, ScreenCommands.class);
            this.implClassMap.put(SystemApi.class, SystemCommands.class);
            this.implClassMap.put(SimInfoApi.class, SimInfoCommands.class);
            this.implClassMap.put(SecureApi.class, SecureCommands.class);
            this.implClassMap.put(TerminalApi.class, TerminalCommands.class);
            this.implClassMap.put(ExtraApi.class, ExtraCommands.class);
            this.implClassMap.put(UpgradeApi.class, UpgradeCommands.class);
        }

    }

    /**
     * DeviceApi 的 action 内部类
     */
    public class DeviceCommands implements DeviceApi {

        @Override
        public String getDeviceInfo() {
            // Uses a dedicated service method rather than a numbered command; null when the
            // service is unavailable or the call throws.
            if (isServiceAvailable()) {
                try {
                    return service.getDeviceInfo();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }

        @Override
        public void startCpuCardOperation(String cardNumber, IsoDep isoDep, final ParamCallback callback) {
            // Both checks throw NullPointerException before anything is sent, so a missing tag or
            // card number never reaches the service.
            Objects.requireNonNull(isoDep, "isoDep can not Null!");
            Objects.requireNonNull(cardNumber, "cardId can not Null!");

            // The caller's callback is wrapped in a CpuCardCallback together with the IsoDep, the
            // card number and a CpuCardHandler bound to this manager. That wrapper, not the
            // caller's callback, receives the service's replies to code 54.
            invokeWithoutParams(new CpuCardCallback(new NfcImpl.CpuCardHandler(OperationServiceImpl.this), callback, isoDep, cardNumber));
        }

        @Override
        public void registerActiveDeviceListener(final ActiveDeviceListener listener) {
            if (isServiceAvailable()) {
                try {
                    // Each call registers a new wrapper with the service and keeps no local
                    // reference, so registering twice sends two stubs.
                    service.registerActiveDeviceCallback(new ResultCallbackWrapper(listener));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void setSpeechState(boolean open) {
            // The flag travels as Integer 1 or 0 under isOpen; for example, setSpeechState(true)
            // sends isOpen=1 with code 120. No callback is attached, so success is not reported.
            invokeAsync(CMD_120, new ParamMap(new Object[]{"isOpen", Integer.valueOf(open ? 1 : 0)}), null);
        }

        @Override
        public void setAdbState(boolean open) {
            // Same encoding as setSpeechState, sent with code 73.
            invokeAsync(OperationServiceImpl.CMD_73, new ParamMap(new Object[]{"isOpen", Integer.valueOf(open ? 1 : 0)}), null);
        }

        @Override
        public boolean isOpenAdb() {
            // Reads the flag back with code 74, expecting a Boolean under ret rather than the
            // Integer 1 or 0 that setAdbState sends.
            ParamMap result = invokeSync(CMD_74, null);

            if (result == null || !result.containsKey(RET_KEY)) {
                return false;
            }
            return (boolean) result.get(RET_KEY);
        }

        @Override
        public boolean getSpeechState() {
            // Reads the speech flag back with code 121; same Boolean expectation as isOpenAdb.
            ParamMap result = invokeSync(CMD_121, null);

            if (result == null || !result.containsKey(RET_KEY)) {
                return false;
            }
            return (boolean) result.get(RET_KEY);
        }

        @Override
        public boolean isDeviceInitializing() {
            // Code 61. False is also returned when no reply arrives, so false alone does not show
            // the service answered.
            ParamMap result = invokeSync(CMD_61, null);

            if (result == null || !result.containsKey(RET_KEY)) {
                return false;
            }
            return (boolean) result.get(RET_KEY);
        }

        @Override
        public boolean isDeviceInit() {
            if (isServiceAvailable()) {
                try {
                    // Another dedicated service method; an unavailable service or a
                    // RemoteException both give false.
                    return service.isDeviceInit();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        }

        @Override
        public boolean isActivatedDevice() {
            // Answers from the EsamManager obtained through DeviceSdk, not from this service. The
            // device counts as activated exactly when getSN returns a non-null value.
            EsamServiceApi.EsamManager esamManager = (EsamServiceApi.EsamManager) DeviceSdk.getInstance().getManager(EsamServiceApi.EsamManager.class);

            if (esamManager != null) {
                return (esamManager.getSN() != null);
            }
            // A missing manager is logged and reported as not activated.
            Log.e("OperationManager", "EsamManager is null!");

            return false;
        }

        @Override
        public void sendCommand119(ParamMap param, ParamCallback callback) {
            // Code 119 forwards the caller's map; codes 22 and 33 below differ only in that 22
            // sends no map.
            invokeAsync(CMD_119, param, callback);
        }

        @Override
        public void sendCommand22(final ParamCallback callback) {
            invokeAsync(CMD_22, null, callback);
        }

        @Override
        public void sendCommand33(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_33, param, callback);
        }

        @Override
        public void registerDeviceInitListener(DeviceInitListener listener) {
            if (isServiceAvailable()) {
                try {
                    // Init results arrive through BalanceCallbackWrapper, which passes the
                    // service's ParamMap to onDeviceInitResult unchanged.
                    service.registerDeviceInitCallback(new BalanceCallbackWrapper(listener));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Its only caller is startCpuCardOperation. Code 54 is sent with no ParamMap, so all card
         * data stays inside the CpuCardCallback.
         */
        private void invokeWithoutParams(ParamCallback ca) {
            invokeAsync(CMD_54, null, ca);
        }

        /**
         * 以参数调用命令 CMD_55
         */
        private void invokeWithParams(ParamMap param, ParamCallback ca) {
            invokeAsync(CMD_55, param, ca);
        }

        // 统一的错误上报方法
        private void reportError(final String errorMsg, ParamCallback ca) {
            // Errors are delivered as a ParamMap with the key error, through the same onResult
            // used for service replies, so a caller reads both from one callback. A null callback
            // makes this a no-op.
            if (ca != null) {
                ca.onResult(new ParamMap(new Object[]{"error", errorMsg}));
            }
        }

        public class ResultCallbackWrapper extends IActiveDeviceCallback.ActiveDeviceCallbackStub {

            public ActiveDeviceListener listener;

            public ResultCallbackWrapper(ActiveDeviceListener listener) {
                this.listener = listener;
            }

            @Override
            public void onSuccess() throws RemoteException {
                // A null listener turns each event into a no-op instead of an exception inside the
                // binder callback.
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) throws RemoteException {
                // A service-side onError reaches the listener as onFailure, with the same code and
                // text.
                if (listener != null) {
                    listener.onFailure(errorCode, errorInfo);
                }
            }
        }


        public class BalanceCallbackWrapper extends IDeviceInitCallback.DeviceInitCallbackStub {

            public DeviceInitListener listener;

            public BalanceCallbackWrapper(DeviceInitListener listener) {
                this.listener = listener;
            }

            @Override
            public void onDeviceInit(ParamMap params) throws RemoteException {
                // The init result map is handed over as received; a null listener drops it.
                if (listener != null) {
                    listener.onDeviceInitResult(params);
                }
            }
        }

    }

    /**
     * ScreenApi 的 action 内部类
     */
    public class ScreenCommands implements ScreenApi {

        /**
         * Code 25 sends no map; codes 12, 23, 24 and 26 forward the caller's map and callback
         * unchanged.
         */
        @Override
        public void sendCommand12(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_12, param, callback);
        }

        @Override
        public void sendCommand23(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_23, param, callback);
        }

        @Override
        public void sendCommand24(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_24, param, callback);
        }

        @Override
        public void sendCommand26(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_26, param, callback);
        }

        @Override
        public void sendCommand25(final ParamCallback callback) {
            invokeAsync(CMD_25, null, callback);
        }
    }

    /**
     * MainApi 的 action 内部类
     */
    public class MainCommands implements MainApi {

        /**
         * All twenty main commands forward through invokeAsync; only 35, 39 and 41 send no map.
         */
        @Override
        public void sendCommand44(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_44, params, callback);
        }

        @Override
        public void sendCommand13(ParamMap params, ParamCallback callback) {
            invokeAsync(CMD_13, params, callback);
        }

        @Override
        public void sendCommand43(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_43, param, callback);
        }

        @Override
        public void sendCommand38(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_38, param, callback);
        }

        @Override
        public void sendCommand18(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_18, params, callback);
        }

        @Override
        public void sendCommand20(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_20, params, callback);
        }

        @Override
        public void sendCommand34(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_34, params, callback);
        }

        @Override
        public void sendCommand14(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_14, params, callback);
        }

        @Override
        public void sendCommand17(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_17, params, callback);
        }

        @Override
        public void sendCommand35(final ParamCallback callback) {
            invokeAsync(CMD_35, null, callback);
        }

        @Override
        public void sendCommand16(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_16, params, callback);
        }

        @Override
        public void sendCommand39(ParamCallback callback) {
            invokeAsync(CMD_39, null, callback);
        }

        @Override
        public void sendCommand36(ParamMap params, ParamCallback callback) {
            invokeAsync(CMD_36, params, callback);
        }

        @Override
        public void sendCommand42(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_42, param, callback);
        }

        @Override
        public void sendCommand40(ParamMap param, final ParamCallback callback) {
            invokeAsync(CMD_40, param, callback);
        }

        @Override
        public void sendCommand37(ParamMap params, ParamCallback callback) {
            invokeAsync(CMD_37, params, callback);
        }

        @Override
        public void sendCommand15(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_15, params, callback);
        }

        @Override
        public void sendCommand41(final ParamCallback callback) {
            invokeAsync(CMD_41, null, callback);
        }

        @Override
        public void sendCommand19(ParamMap params, final ParamCallback callback) {
            invokeAsync(CMD_19, params, callback);
        }

        @Override
        public void sendCommand46(ParamMap param, ParamCallback callback) {
            invokeAsync(CMD_46, param, callback);
        }
    }

    /**
     * SystemApi 的 action 内部类
     */
    public class SystemCommands implements SystemApi {
        /**
         * Keeps the current upgrade handler referenced between registerUpgradeListener and
         * sendCommand65, which clears it; a second registration replaces it.
         */
        private UpgradeCallbackHandler upgradeCallback;

        @Override
        public void registerUpgradeListener(UpgradeListener listener) {
            if (isServiceAvailable()) {
                try {
                    // A new handler is created for each registration. Its Handler is bound to the
                    // main looper, so this method may be called from any thread.
                    upgradeCallback = new UpgradeCallbackHandler(listener);
                    service.registerUpgradeListener(upgradeCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public ParamMap getSystemVersion() {
            // Returns the raw reply map for code 28, or null when no reply arrives.
            return invokeSync(OperationServiceImpl.CMD_28, null);
        }

        @Override
        public boolean isOTAPackageReady() {
            // Code 70, read as a Boolean under ret, with false when the reply or the key is
            // missing.
            ParamMap result = invokeSync(OperationServiceImpl.CMD_70, null);

            if (result == null || !result.containsKey(RET_KEY)) {
                return false;
            }
            return (boolean) result.get(RET_KEY);
        }

        @Override
        public boolean queryCommand67() {
            if (isServiceAvailable()) {
                // An unavailable service yields false from either the outer check or the one
                // inside invokeSync.
                ParamMap result = invokeSync(OperationServiceImpl.CMD_67, null);

                if (result == null || !result.containsKey(RET_KEY)) {
                    return false;
                }
                return (Boolean) result.get(RET_KEY);
            }
            return false;
        }

        @Override
        public void sendCommand62() {
            if (isServiceAvailable()) {
                try {
                    // Calls startOperation directly with a null callback instead of using
                    // invokeAsync, so the service receives no stub and no reply can come back.
                    // Codes 64, 66, 68, 65 and 63 below follow the same pattern.
                    service.startOperation(CMD_62, null, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendCommand64() {
            if (isServiceAvailable()) {

                try {
                    service.startOperation(OperationServiceImpl.CMD_64, null, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendCommand66() {
            if (isServiceAvailable()) {
                try {
                    service.startOperation(CMD_66, null, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendCommand68() {
            if (isServiceAvailable()) {
                try {
                    service.startOperation(CMD_68, null, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendCommand65() {
            if (isServiceAvailable()) {
                try {
                    service.startOperation(CMD_65, null, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // Cleared whether or not the command was sent. This drops only this object's reference
            // to the upgrade handler; the stub already registered with the service is not touched
            // here.
            upgradeCallback = null;
        }

        @Override
        public void sendCommand63() {
            if (isServiceAvailable()) {
                try {
                    service.startOperation(CMD_63, null, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public boolean isWUIPackageReady() {
            // Codes 71 and 72 are read the same way as code 70: a Boolean under ret, or false when
            // missing.
            ParamMap result = invokeSync(OperationServiceImpl.CMD_71, null);

            if (result == null || !result.containsKey(RET_KEY)) {
                return false;
            }
            return (boolean) result.get(RET_KEY);
        }

        @Override
        public boolean isSysAppPackageReady() {
            ParamMap result = invokeSync(OperationServiceImpl.CMD_72, null);

            if (result == null || !result.containsKey(RET_KEY)) {
                return false;
            }
            return (boolean) result.get(RET_KEY);
        }

        /**
         * A binder stub that turns upgrade events into messages on the main looper.
         * UpgradeListener therefore runs on the main thread, in the order the events arrived.
         */
        public final class UpgradeCallbackHandler extends ISystemUpgradeCallback.SystemUpgradeCallbackStub implements Handler.Callback {
            public UpgradeListener listener;
            private Handler handler;

            public UpgradeCallbackHandler(UpgradeListener listener) {
                this.listener = listener;
                // Passing this as the Handler.Callback routes every message to handleMessage
                // below.
                handler = new Handler(Looper.getMainLooper(), this);
            }

            @Override
            public void onUpgradeStatus(int errorCode, String errorMsg) throws RemoteException {
                // A what of 1 carries errorCode in arg1 and errorMsg in obj; arg2 is unused.
                handler.sendMessage(handler.obtainMessage(1, errorCode, 0, errorMsg));
            }

            @Override
            public void onUpgradeProgress(int progress, ParamMap detail) throws RemoteException {
                // A what of 0 carries progress in arg1 and detail in obj. For example,
                // onUpgradeProgress(40, d) becomes obtainMessage(0, 40, 0, d) and later
                // listener.onProgress(40, d).
                handler.sendMessage(handler.obtainMessage(0, progress, 0, detail));
            }

            @Override
            public boolean handleMessage(Message msg) {
                // Events that arrive with no listener are logged and dropped.
                if (listener == null) {
                    Log.e("UpgradeManager", "callback is null!");
                    return false;
                }

                // Any other what value falls through without effect.
                switch (msg.what) {
                    case 0:
                        if (listener != null) {
                            listener.onProgress(msg.arg1, (ParamMap) msg.obj);
                        }
                        break;
                    case 1:
                        listener.onStatus(msg.arg1, (String) msg.obj);
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well; a plain
                // Handler's does nothing.
                return false;
            }
        }

    }

    /**
     * SecureApi 的 action 内部类
     */
    public class SecureCommands implements SecureApi {

        /**
         * All six secure commands, codes 47 to 52, forward the caller's map and callback
         * unchanged.
         */
        @Override
        public void sendCommand50(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_50, param, callback);
        }

        @Override
        public void sendCommand52(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_52, param, callback);
        }

        @Override
        public void sendCommand49(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_49, param, callback);
        }

        @Override
        public void sendCommand51(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_51, param, callback);
        }

        @Override
        public void sendCommand48(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_48, param, callback);
        }

        @Override
        public void sendCommand47(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_47, param, callback);
        }
    }

    /**
     * BasicApi 的 action 内部类
     */
    public class BasicCommands implements BasicApi {

        /**
         * Codes 75, 5, 4 and 9 send no map; codes 1, 2, 3, 6 and 7 forward the caller's map.
         */
        @Override
        public void sendCommand75(ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_75, null, callback);
        }

        @Override
        public void sendCommand2(ParamMap params, ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_2, params, callback);
        }

        @Override
        public void sendCommand1(ParamMap params, ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_1, params, callback);
        }

        @Override
        public void sendCommand6(ParamMap params, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_6, params, callback);
        }

        @Override
        public void sendCommand7(ParamMap params, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_7, params, callback);
        }

        @Override
        public void sendCommand5(final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_5, null, callback);
        }

        @Override
        public void sendCommand3(ParamMap params, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_3, params, callback);
        }

        @Override
        public void sendCommand4(ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_4, null, callback);
        }

        @Override
        public void sendCommand9(ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_9, null, callback);
        }
    }

    /**
     * MerchantApi 的 action 内部类
     */
    public class MerchantCommands implements MerchantApi {

        @Override
        public ParamMap getMerchantInfo() {
            // Raw reply map for code 69; null when the service is unavailable or the call throws.
            return invokeSync(OperationServiceImpl.CMD_69, null);
        }

        @Override
        public boolean isBindMerchant() {
            // Code 53, read as a Boolean under ret; false when there is no reply or no ret key.
            ParamMap result = invokeSync(OperationServiceImpl.CMD_53, null);

            if (result == null || !result.containsKey(RET_KEY)) {
                return false;
            }
            return (boolean) result.get(RET_KEY);
        }

        @Override
        public void sendCommand11(ParamMap param, final ParamCallback callback) {
            // The remaining merchant commands, codes 11, 27, 32, 10, 21 and 8, forward the
            // caller's map and callback unchanged.
            invokeAsync(OperationServiceImpl.CMD_11, param, callback);
        }

        @Override
        public void sendCommand27(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_27, param, callback);
        }

        @Override
        public void sendCommand32(ParamMap param, ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_32, param, callback);
        }

        @Override
        public void sendCommand10(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_10, param, callback);
        }

        @Override
        public void sendCommand21(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_21, param, callback);
        }

        @Override
        public void sendCommand8(ParamMap param, final ParamCallback callback) {
            invokeAsync(OperationServiceImpl.CMD_8, param, callback);
        }
    }
}
