/*
 * Defines a cross-process contract of twenty calls, each returning an int, and the binder plumbing
 * that carries them between a client and a service. A caller turns a binder into the interface
 * through Stub.asInterface: in the same process it gets the service object itself, otherwise a
 * Proxy. Each Proxy method writes the descriptor token and its arguments into a Parcel and sends
 * them with a fixed transaction code. The service's Stub.onTransact reads them back in the same
 * order, calls the matching abstract method, and writes an exception header followed by the int
 * result. Both sides must agree exactly on descriptor, codes and field order.
 */
package com.android.dualscreenmanager.aidl;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method returns an int whose meaning is left to the implementing service and is not
 * interpreted anywhere here. Called through a Proxy, any of them can throw RemoteException, for
 * example when the remote process has died, or rethrow an exception the remote side reported in
 * the reply.
 */
public interface IZendeVoManagerService extends IInterface {
    /**
     * Carries two strings and then a byte array, in that order. A null array is allowed, because
     * Parcel writes a null marker that createByteArray turns back into null on the service side.
     */
    int sendData(String sku_id, String data, byte[] dataBytes) throws RemoteException;

    int startApp(String packagename) throws RemoteException;

    /**
     * Works as an out-parameter. The service always starts from a new empty list, so anything the
     * caller put in apps beforehand is never sent. After the call, the caller's list receives the
     * strings the service added.
     */
    int getApps(List<String> apps) throws RemoteException;

    int stopApp(String packagename) throws RemoteException;

    int getCurrentMode() throws RemoteException;

    int getSubScreenBrightness() throws RemoteException;

    int getSubScreenButtonEnable() throws RemoteException;

    int getSubScreenFocus() throws RemoteException;

    int getSubScreenKeepScreenOn() throws RemoteException;

    int getSubScreenTouchable() throws RemoteException;

    /**
     * The binder is passed as a live object reference rather than copied data. The service
     * therefore receives a handle to the caller's binder object, or a proxy for it.
     */
    int setToken(IBinder token) throws RemoteException;

    int setSubScreenKeepScreenOn(boolean enable) throws RemoteException;

    /**
     * A null intent is accepted and travels as a zero flag with no intent data after it. The
     * implementation must therefore be ready to receive null.
     */
    int launchIntent(Intent intent) throws RemoteException;

    /**
     * The callback travels as a binder, so the service can later call into the registering
     * process. A null callback is sent as a null binder.
     */
    int addCallback(String packagename, IZendeVoCallback callback) throws RemoteException;

    int setSubScreenButtonEnable(boolean enable) throws RemoteException;

    int setSubScreenFocus(boolean enable) throws RemoteException;

    /**
     * Takes only the package name, not the callback object that addCallback received.
     */
    int removeCallback(String packagename) throws RemoteException;

    /**
     * The brightness is passed through as a raw int; no range is checked on either side of this
     * file.
     */
    int setSubScreenBrightness(int brightness) throws RemoteException;

    int setSubScreenTouchable(boolean touchable) throws RemoteException;

    /**
     * Same layout as sendData but without the second string: a string followed by a byte array.
     */
    int sendBytes(String sku_id, byte[] dataBytes) throws RemoteException;

    /**
     * Service-side base class. A concrete service extends it and implements the twenty methods.
     * Incoming binder calls arrive at onTransact, which decodes the arguments, calls those methods
     * on this object, and encodes the results.
     */
    abstract class Stub extends Binder implements IZendeVoManagerService {
        /**
         * Written as the first field of every request and checked on arrival. Peers built with a
         * different value reject each other's calls.
         */
        private static final String DESCRIPTOR = "com.android.dualscreenmanager.aidl.IZendeVoManagerService";
        /**
         * The transaction codes are wire identifiers that both processes must agree on. The
         * declaration order here does not matter, but the numbers do: they run from 1 to 20
         * without gaps. Renumbering one on only one side would make the service run a different
         * method than the caller asked for, and read the arguments with the wrong layout.
         */
        public static final int TRANSACTION_sendData = 1;
        public static final int TRANSACTION_setSubScreenButtonEnable = 11;
        public static final int TRANSACTION_removeCallback = 19;
        public static final int TRANSACTION_setSubScreenBrightness = 15;
        public static final int TRANSACTION_getApps = 4;
        public static final int TRANSACTION_stopApp = 5;
        public static final int TRANSACTION_startApp = 3;
        public static final int TRANSACTION_getCurrentMode = 6;
        public static final int TRANSACTION_getSubScreenBrightness = 14;
        public static final int TRANSACTION_getSubScreenButtonEnable = 10;
        public static final int TRANSACTION_getSubScreenFocus = 12;
        public static final int TRANSACTION_getSubScreenKeepScreenOn = 16;
        public static final int TRANSACTION_getSubScreenTouchable = 8;
        public static final int TRANSACTION_setToken = 7;
        public static final int TRANSACTION_setSubScreenKeepScreenOn = 17;
        public static final int TRANSACTION_addCallback = 18;
        public static final int TRANSACTION_launchIntent = 2;
        public static final int TRANSACTION_sendBytes = 20;
        public static final int TRANSACTION_setSubScreenTouchable = 9;
        public static final int TRANSACTION_setSubScreenFocus = 13;


        /**
         * Registers this object under DESCRIPTOR. Without it, queryLocalInterface in asInterface
         * would return null, and even same-process callers would go through a Proxy and full
         * parcelling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the local implementation when the binder lives
         * in this process. Otherwise wraps the binder in a Proxy.
         */
        public static IZendeVoManagerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Only succeeds for a binder whose Stub was registered in this process with the same
            // descriptor. Calls then become plain Java method calls with no Parcel involved.
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IZendeVoManagerService) {
                return (IZendeVoManagerService) iInterface;
            }
            // A new Proxy is created on every call; nothing is cached, so two calls with the same
            // binder give two distinct but equivalent proxies.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query with the bare descriptor string. It skips
                // enforceInterface, because such a request carries no token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendData:
                    // Throws a SecurityException if the request's token does not match DESCRIPTOR.
                    // Nothing is read or called for a caller speaking another interface.
                    data.enforceInterface(DESCRIPTOR);
                    final String sku_id = data.readString();
                    final String data_1 = data.readString();
                    final byte[] dataBytes;
                    // Returns null when the client passed a null array, so sendData's
                    // implementation can receive a null dataBytes.
                    dataBytes = data.createByteArray();
                    final int result_sendData = this.sendData(sku_id, data_1, dataBytes);
                    // Must precede the result. The Proxy calls readException before readInt, and
                    // swapping these two writes would make the client misread the reply.
                    reply.writeNoException();
                    reply.writeInt(result_sendData);
                    return true;
                case TRANSACTION_launchIntent:
                    data.enforceInterface(DESCRIPTOR);
                    // a non-zero flag precedes a parcelled intent
                    Intent intent;
                    // For example, a Proxy call with a null intent writes 0 here, and the
                    // implementation receives null. Any non-zero value is followed by the intent's
                    // own parcelled form, which CREATOR reads back.
                    if (0 != data.readInt()) {
                        intent = android.content.Intent.CREATOR.createFromParcel(data);
                    } else {
                        intent = null;
                    }
                    final int result_launchIntent = this.launchIntent(intent);
                    reply.writeNoException();
                    reply.writeInt(result_launchIntent);
                    return true;
                case TRANSACTION_startApp:
                    data.enforceInterface(DESCRIPTOR);
                    final String packagename_startApp = data.readString();
                    final int result_startApp = this.startApp(packagename_startApp);
                    reply.writeNoException();
                    reply.writeInt(result_startApp);
                    return true;
                case TRANSACTION_getApps:
                    data.enforceInterface(DESCRIPTOR);
                    // A fresh list for the implementation to fill. The caller's list is never read
                    // from the request, because the Proxy writes only the token for this call.
                    final List<String> apps = new ArrayList<>();
                    final int result_getApps = this.getApps(apps);
                    reply.writeNoException();
                    reply.writeInt(result_getApps);
                    // The list goes after the int. For example, if the implementation adds "a" and
                    // "b" and returns 7, the reply holds the no-exception header, 7, then the two
                    // strings. The Proxy reads them back in that order.
                    reply.writeStringList(apps);
                    return true;
                case TRANSACTION_stopApp:
                    data.enforceInterface(DESCRIPTOR);
                    final String packageName_stopApp = data.readString();
                    final int result_stopApp = this.stopApp(packageName_stopApp);
                    reply.writeNoException();
                    reply.writeInt(result_stopApp);
                    return true;
                case TRANSACTION_getCurrentMode:
                    data.enforceInterface(DESCRIPTOR);
                    final int result_getSubScreenMode = this.getCurrentMode();
                    reply.writeNoException();
                    reply.writeInt(result_getSubScreenMode);
                    return true;
                case TRANSACTION_setToken:
                    data.enforceInterface(DESCRIPTOR);
                    // Yields the caller's binder object, or a proxy to it when it comes from
                    // another process, so the implementation can call it or watch it.
                    final IBinder token = data.readStrongBinder();
                    final int result_setToken = this.setToken(token);
                    reply.writeNoException();
                    reply.writeInt(result_setToken);
                    return true;
                case TRANSACTION_getSubScreenTouchable:
                    data.enforceInterface(DESCRIPTOR);
                    final int result_getSubScreenTouchable = this.getSubScreenTouchable();
                    reply.writeNoException();
                    reply.writeInt(result_getSubScreenTouchable);
                    return true;
                case TRANSACTION_setSubScreenTouchable:
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int is read as true. The Proxy only ever writes 1 or 0, so
                    // setSubScreenTouchable(true) arrives as 1 and becomes true here.
                    final boolean enabled_setSubScreenTouchable = data.readInt() != 0;
                    final int result_setSubScreenTouchable = this.setSubScreenTouchable(enabled_setSubScreenTouchable);
                    reply.writeNoException();
                    reply.writeInt(result_setSubScreenTouchable);
                    return true;
                case TRANSACTION_getSubScreenButtonEnable:
                    data.enforceInterface(DESCRIPTOR);
                    final int result_getSubScreenButtonEnable = this.getSubScreenButtonEnable();
                    reply.writeNoException();
                    reply.writeInt(result_getSubScreenButtonEnable);
                    return true;
                case TRANSACTION_setSubScreenButtonEnable:
                    data.enforceInterface(DESCRIPTOR);
                    final boolean enabled_setSubScreenButtonEnable = data.readInt() != 0;
                    final int result_setSubScreenButtonEnable = this.setSubScreenButtonEnable(enabled_setSubScreenButtonEnable);
                    reply.writeNoException();
                    reply.writeInt(result_setSubScreenButtonEnable);
                    return true;
                case TRANSACTION_getSubScreenFocus:
                    data.enforceInterface(DESCRIPTOR);
                    final int result_getSubScreenFocus = this.getSubScreenFocus();
                    reply.writeNoException();
                    reply.writeInt(result_getSubScreenFocus);
                    return true;
                case TRANSACTION_setSubScreenFocus:
                    data.enforceInterface(DESCRIPTOR);
                    final boolean enabled_setSubScreenFocus = data.readInt() != 0;
                    final int result_setSubScreenFocus = this.setSubScreenFocus(enabled_setSubScreenFocus);
                    reply.writeNoException();
                    reply.writeInt(result_setSubScreenFocus);
                    return true;
                case TRANSACTION_getSubScreenBrightness:
                    data.enforceInterface(DESCRIPTOR);
                    final int result_getSubScreenBrightness = this.getSubScreenBrightness();
                    reply.writeNoException();
                    reply.writeInt(result_getSubScreenBrightness);
                    return true;
                case TRANSACTION_setSubScreenBrightness:
                    data.enforceInterface(DESCRIPTOR);
                    // Passed to the implementation unchanged; no range check happens at this
                    // layer.
                    final int brightness = data.readInt();
                    final int result_setSubScreenBrightness = this.setSubScreenBrightness(brightness);
                    reply.writeNoException();
                    reply.writeInt(result_setSubScreenBrightness);
                    return true;
                case TRANSACTION_getSubScreenKeepScreenOn:
                    data.enforceInterface(DESCRIPTOR);
                    final int result_getSubScreenKeepScreenOn = this.getSubScreenKeepScreenOn();
                    reply.writeNoException();
                    reply.writeInt(result_getSubScreenKeepScreenOn);
                    return true;
                case TRANSACTION_setSubScreenKeepScreenOn:
                    data.enforceInterface(DESCRIPTOR);
                    final boolean enabled_setSubScreenKeepScreenOn = data.readInt() != 0;
                    final int result_setSubScreenKeepScreenOn = this.setSubScreenKeepScreenOn(enabled_setSubScreenKeepScreenOn);
                    reply.writeNoException();
                    reply.writeInt(result_setSubScreenKeepScreenOn);
                    return true;
                case TRANSACTION_addCallback:
                    data.enforceInterface(DESCRIPTOR);
                    String packagename_addCallback = data.readString();
                    // The callback arrives as a binder and is converted with the callback type's
                    // own Stub.asInterface before the implementation sees it.
                    IZendeVoCallback callback_addCallback = IZendeVoCallback.Stub.asInterface(data.readStrongBinder());
                    final int result_addCallback = addCallback(packagename_addCallback, callback_addCallback);
                    reply.writeNoException();
                    reply.writeInt(result_addCallback);
                    return true;
                case TRANSACTION_removeCallback:
                    data.enforceInterface(DESCRIPTOR);
                    final String packagename_removeCallback = data.readString();
                    final int result_removeCallback = this.removeCallback(packagename_removeCallback);
                    reply.writeNoException();
                    reply.writeInt(result_removeCallback);
                    return true;
                case TRANSACTION_sendBytes:
                    data.enforceInterface(DESCRIPTOR);
                    final String sku_id_sendBytes = data.readString();
                    // Unlike sendData, only one string precedes the array, matching the two writes
                    // in Proxy.sendBytes.
                    final byte[] dataBytes_sendBytes = data.createByteArray();
                    final int result_sendBytes = this.sendBytes(sku_id_sendBytes, dataBytes_sendBytes);
                    reply.writeNoException();
                    reply.writeInt(result_sendBytes);
                    return true;
            }
            // Any code not listed above, including an unknown number from a mismatched peer, falls
            // back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IZendeVoManagerService {
            /**
             * The remote service's binder. Every call goes through its transact method, and the
             * Proxy holds no other state.
             */
            private IBinder mRemote;

            public Proxy(IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this object. Passing the proxy on to
                // another process therefore passes a reference to the real service.
                return this.mRemote;
            }

            /**
             * Answered locally from the constant, without a transaction. It is not the same as
             * asking the remote binder for its descriptor.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int sendData(String sku_id, String id, byte[] data) throws RemoteException {
                // Both parcels come from the platform pool. The finally block returns them even
                // when transact or readException throws, so none leaks from the pool.
                Parcel data_sendData = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    // Must be written first, because the service's enforceInterface reads it
                    // before any argument.
                    data_sendData.writeInterfaceToken(DESCRIPTOR);
                    data_sendData.writeString(sku_id);
                    // The order of these three writes must match the three reads in onTransact's
                    // sendData case: string, string, then byte array.
                    data_sendData.writeString(id);
                    data_sendData.writeByteArray(data);
                    // Flag 0 makes this a synchronous call: the thread blocks until the service
                    // has written its reply.
                    this.mRemote.transact(TRANSACTION_sendData, data_sendData, reply, 0);
                    // Rethrows any exception the service side reported in the reply header. Only
                    // when there was none is the following int a genuine result.
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_sendData.recycle();
                }
            }

            @Override
            public int launchIntent(final Intent intent) throws RemoteException {
                Parcel data_launchIntent = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_launchIntent.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the intent's fields for a real intent, or just 0 for null.
                    // This mirrors the flag check in onTransact's launchIntent case.
                    if (null != intent) {
                        data_launchIntent.writeInt(1);
                        intent.writeToParcel(data_launchIntent, 0);
                    } else {
                        data_launchIntent.writeInt(0);
                    }
                    this.mRemote.transact(TRANSACTION_launchIntent, data_launchIntent, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_launchIntent.recycle();
                }
            }

            @Override
            public int startApp(String packagename) throws RemoteException {
                Parcel data_startApp = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_startApp.writeInterfaceToken(DESCRIPTOR);
                    data_startApp.writeString(packagename);
                    this.mRemote.transact(TRANSACTION_startApp, data_startApp, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_startApp.recycle();
                }
            }

            @Override
            public int getApps(List<String> apps) throws RemoteException {
                Parcel data_getApps = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_getApps.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token; the caller's list is not transmitted.
                    this.mRemote.transact(TRANSACTION_getApps, data_getApps, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    // Fills the caller's list from the reply after the result int, in the order
                    // the service wrote them. The caller must pass a non-null list to receive
                    // them.
                    reply.readStringList(apps);
                    return result;
                } finally {
                    reply.recycle();
                    data_getApps.recycle();
                }
            }

            @Override
            public int stopApp(final String packageName_stopApp) throws RemoteException {
                Parcel data_stopApp = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_stopApp.writeInterfaceToken(DESCRIPTOR);
                    data_stopApp.writeString(packageName_stopApp);
                    this.mRemote.transact(TRANSACTION_stopApp, data_stopApp, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_stopApp.recycle();
                }
            }

            @Override
            public int getCurrentMode() throws RemoteException {
                Parcel data_getSubScreenMode = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_getSubScreenMode.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getCurrentMode, data_getSubScreenMode, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_getSubScreenMode.recycle();
                }
            }

            @Override
            public int setToken(final IBinder tokenBinder) throws RemoteException {
                Parcel data_setToken = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_setToken.writeInterfaceToken(DESCRIPTOR);
                    // Sends the binder as a live reference, which the service reads with
                    // readStrongBinder.
                    data_setToken.writeStrongBinder(tokenBinder);
                    this.mRemote.transact(TRANSACTION_setToken, data_setToken, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_setToken.recycle();
                }
            }

            @Override
            public int getSubScreenTouchable() throws RemoteException {
                Parcel data_getSubScreenTouchable = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_getSubScreenTouchable.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getSubScreenTouchable, data_getSubScreenTouchable, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_getSubScreenTouchable.recycle();
                }
            }

            @Override
            public int setSubScreenTouchable(final boolean enabled_setSubScreenTouchable) throws RemoteException {
                Parcel data_setSubScreenTouchable = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_setSubScreenTouchable.writeInterfaceToken(DESCRIPTOR);
                    // Booleans travel as 1 or 0, and the service treats any non-zero value as
                    // true.
                    data_setSubScreenTouchable.writeInt(enabled_setSubScreenTouchable ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setSubScreenTouchable, data_setSubScreenTouchable, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_setSubScreenTouchable.recycle();
                }
            }

            @Override
            public int getSubScreenButtonEnable() throws RemoteException {
                Parcel data_getSubScreenButtonEnable = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_getSubScreenButtonEnable.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getSubScreenButtonEnable, data_getSubScreenButtonEnable, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_getSubScreenButtonEnable.recycle();
                }
            }

            @Override
            public int setSubScreenButtonEnable(final boolean enabled_setSubScreenButtonEnable) throws RemoteException {
                Parcel data_setSubScreenButtonEnable = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_setSubScreenButtonEnable.writeInterfaceToken(DESCRIPTOR);
                    data_setSubScreenButtonEnable.writeInt(enabled_setSubScreenButtonEnable ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setSubScreenButtonEnable, data_setSubScreenButtonEnable, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_setSubScreenButtonEnable.recycle();
                }
            }

            @Override
            public int getSubScreenFocus() throws RemoteException {
                Parcel data_getSubScreenFocus = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_getSubScreenFocus.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getSubScreenFocus, data_getSubScreenFocus, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_getSubScreenFocus.recycle();
                }
            }

            @Override
            public int setSubScreenFocus(final boolean enabled_setSubScreenFocus) throws RemoteException {
                Parcel data_setSubScreenFocus = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_setSubScreenFocus.writeInterfaceToken(DESCRIPTOR);
                    data_setSubScreenFocus.writeInt(enabled_setSubScreenFocus ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setSubScreenFocus, data_setSubScreenFocus, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_setSubScreenFocus.recycle();
                }
            }

            @Override
            public int getSubScreenBrightness() throws RemoteException {
                Parcel data_getSubScreenBrightness = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_getSubScreenBrightness.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getSubScreenBrightness, data_getSubScreenBrightness, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_getSubScreenBrightness.recycle();
                }
            }

            @Override
            public int sendBytes(String packagename, byte[] data) throws RemoteException {
                // Same request shape as the service's sendBytes case: token, one string, then the
                // byte array.
                Parcel data_sendBytes = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_sendBytes.writeInterfaceToken(DESCRIPTOR);
                    data_sendBytes.writeString(packagename);
                    data_sendBytes.writeByteArray(data);
                    this.mRemote.transact(TRANSACTION_sendBytes, data_sendBytes, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_sendBytes.recycle();
                }
            }

            @Override
            public int getSubScreenKeepScreenOn() throws RemoteException {
                Parcel data_getSubScreenKeepScreenOn = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_getSubScreenKeepScreenOn.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getSubScreenKeepScreenOn, data_getSubScreenKeepScreenOn, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_getSubScreenKeepScreenOn.recycle();
                }
            }

            @Override
            public int setSubScreenKeepScreenOn(final boolean enabled_setSubScreenKeepScreenOn) throws RemoteException {
                Parcel data_setSubScreenKeepScreenOn = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_setSubScreenKeepScreenOn.writeInterfaceToken(DESCRIPTOR);
                    data_setSubScreenKeepScreenOn.writeInt(enabled_setSubScreenKeepScreenOn ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setSubScreenKeepScreenOn, data_setSubScreenKeepScreenOn, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_setSubScreenKeepScreenOn.recycle();
                }
            }

            @Override
            public int addCallback(String packagename, IZendeVoCallback callback) throws RemoteException {
                Parcel data_addCallback = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_addCallback.writeInterfaceToken(DESCRIPTOR);
                    data_addCallback.writeString(packagename);
                    // A null callback leaves the binder null, so a null strong binder is written
                    // instead of dereferencing the callback.
                    IBinder iBinderCallback = null;
                    if (null != callback) {
                        iBinderCallback = callback.asBinder();
                    }
                    // Sends the callback as a live binder, so the service can call back into this
                    // process while the object stays alive here.
                    data_addCallback.writeStrongBinder(iBinderCallback);
                    this.mRemote.transact(TRANSACTION_addCallback, data_addCallback, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_addCallback.recycle();
                }
            }

            @Override
            public int removeCallback(String packagename) throws RemoteException {
                Parcel data_removeCallback = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data_removeCallback.writeInterfaceToken(DESCRIPTOR);
                    // Only the package name travels; the service must identify what to remove from
                    // that string alone.
                    data_removeCallback.writeString(packagename);
                    this.mRemote.transact(TRANSACTION_removeCallback, data_removeCallback, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data_removeCallback.recycle();
                }
            }

            @Override
            public int setSubScreenBrightness(final int brightness) throws RemoteException {
                // Unlike the other methods, the request parcel here is named data. It still
                // follows the same obtain, write, transact, readException, readInt, recycle
                // sequence.
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The brightness is written as a raw int. For example, 128 arrives as 128 in
                    // onTransact, which passes it on unchanged.
                    data.writeInt(brightness);
                    this.mRemote.transact(TRANSACTION_setSubScreenBrightness, data, reply, 0);
                    reply.readException();
                    final int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
