/*
 * Defines the installer service and its progress listener as two Binder interfaces nested in one
 * holder. A client calls install with a package path, a second package string, an extra string and
 * an IWPOSInstallListener; the listener crosses as a binder, so the installer can call
 * onInstalling, onResult and getRetCode back in the client's process. getFeature and setFeature
 * read and store a feature string on the service. Each interface has a Stub that decodes incoming
 * transactions for an implementation and a Proxy that encodes calls for a remote binder, and both
 * sides must agree on token, codes and argument order.
 */
package cn.zenvavan.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL interfaces of the WPOS installer.
 */
public interface WPOSInstall {

    /**
     * WPOS installer service.
     */
    interface IWPOSInstall extends IInterface {
        void install(String packagePath, String installedPackage, String extra, IWPOSInstallListener listener) throws RemoteException;

        String getFeature() throws RemoteException;

        void setFeature(String feature) throws RemoteException;

        /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
        abstract class WPOSInstallStub extends Binder implements IWPOSInstall {
            /**
             * The token leaves out the outer WPOSInstall name; it only has to equal the peer's,
             * since Proxy writes and onTransact checks this same constant.
             */
            private static final String DESCRIPTOR = "cn.zenvavan.service.IWPOSInstall";
            /**
             * install +0, getFeature +1, setFeature +2 from FIRST_CALL_TRANSACTION, in declaration
             * order; a peer with other numbers would run the wrong method.
             */
            static final int TRANSACTION_install = IBinder.FIRST_CALL_TRANSACTION + 0;
            static final int TRANSACTION_getFeature = IBinder.FIRST_CALL_TRANSACTION + 1;
            static final int TRANSACTION_setFeature = IBinder.FIRST_CALL_TRANSACTION + 2;

            public WPOSInstallStub() {
                this.attachInterface(this, DESCRIPTOR);
            }

            /**
             * Null gives null, a binder from this process gives the installer object itself, and
             * any other binder gives a new Proxy.
             */
            public static IWPOSInstall asInterface(IBinder obj) {
                if (obj == null) {
                    return null;
                }
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin instanceof IWPOSInstall) {
                    return (IWPOSInstall) iin;
                }
                return new Proxy(obj);
            }

            @Override
            public IBinder asBinder() {
                return this;
            }

            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                switch (code) {
                    case INTERFACE_TRANSACTION:
                        // Lets a remote side ask which interface this binder carries.
                        reply.writeString(DESCRIPTOR);
                        return true;
                    case TRANSACTION_install: {
                        data.enforceInterface(DESCRIPTOR);
                        String _packagePath = data.readString();
                        String _installedPackage = data.readString();
                        String _extra = data.readString();
                        // A null binder gives a null listener, so install receives null when the
                        // client passed none.
                        IWPOSInstallListener _listener = IWPOSInstallListener.IWPOSInstallListenerStub.asInterface(data.readStrongBinder());
                        this.install(_packagePath, _installedPackage, _extra, _listener);
                        // install has no return value, so only the exception status follows.
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_getFeature: {
                        data.enforceInterface(DESCRIPTOR);
                        String _result = this.getFeature();
                        reply.writeNoException();
                        // A null feature string travels back as null.
                        reply.writeString(_result);
                        return true;
                    }
                    case TRANSACTION_setFeature: {
                        data.enforceInterface(DESCRIPTOR);
                        String _feature = data.readString();
                        this.setFeature(_feature);
                        reply.writeNoException();
                        return true;
                    }
                    default:
                        // Binder handles its own system codes and returns false for codes it does
                        // not know.
                        return super.onTransact(code, data, reply, flags);
                }
            }

            private static class Proxy implements IWPOSInstall {
                private final IBinder mRemote;

                Proxy(IBinder remote) {
                    mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return mRemote;
                }

                @Override
                public void install(String packagePath, String installedPackage, String extra, IWPOSInstallListener listener) throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // The three strings go in the order onTransact reads them; swapping two
                        // writes would silently swap the values the service sees.
                        _data.writeString(packagePath);
                        _data.writeString(installedPackage);
                        _data.writeString(extra);
                        // Sends the listener's binder, or null when none is given; the service
                        // gets a Proxy to it, or the listener object itself when both live in one
                        // process.
                        _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                        // Flags 0: the client thread waits until the service's install method has
                        // returned.
                        mRemote.transact(TRANSACTION_install, _data, _reply, 0);
                        // Rethrows an exception the installer reported, after which the finally
                        // block still recycles both parcels.
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

                @Override
                public String getFeature() throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(TRANSACTION_getFeature, _data, _reply, 0);
                        _reply.readException();
                        // Read only after readException, because a reported exception sits ahead
                        // of the result in the reply.
                        _result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    // Returned after finally has recycled the parcels, so the string is held in a
                    // local first.
                    return _result;
                }

                @Override
                public void setFeature(String feature) throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(feature);
                        // Blocks until the service's setFeature has returned; no value comes back.
                        mRemote.transact(TRANSACTION_setFeature, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }
        }
    }

    /**
     * Progress and result of an installation.
     */
    interface IWPOSInstallListener extends IInterface {
        void onInstalling(String packagePath, String arg1, String arg2) throws RemoteException;

        void onResult(String packagePath, int ret, String arg1, String arg2) throws RemoteException;

        int getRetCode() throws RemoteException;

        /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
        abstract class IWPOSInstallListenerStub extends Binder implements IWPOSInstallListener {
            /**
             * Token for the listener; the installer's Proxy writes it and this stub checks it, so
             * both need the same string.
             */
            private static final String DESCRIPTOR = "cn.zenvavan.service.IWPOSInstallListener";
            /**
             * onInstalling +0, onResult +1, getRetCode +2 from FIRST_CALL_TRANSACTION; renumbering
             * breaks installers built with the old codes.
             */
            static final int TRANSACTION_onInstalling = IBinder.FIRST_CALL_TRANSACTION + 0;
            static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 1;
            static final int TRANSACTION_getRetCode = IBinder.FIRST_CALL_TRANSACTION + 2;

            public IWPOSInstallListenerStub() {
                this.attachInterface(this, DESCRIPTOR);
            }

            /**
             * Used by the installer's onTransact to wrap the listener binder a client sent: the
             * listener itself within one process, a Proxy otherwise, null for null.
             */
            public static IWPOSInstallListener asInterface(IBinder obj) {
                if (obj == null) {
                    return null;
                }
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin instanceof IWPOSInstallListener) {
                    return (IWPOSInstallListener) iin;
                }
                return new Proxy(obj);
            }

            @Override
            public IBinder asBinder() {
                return this;
            }

            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                switch (code) {
                    case INTERFACE_TRANSACTION:
                        reply.writeString(DESCRIPTOR);
                        return true;
                    case TRANSACTION_onInstalling: {
                        data.enforceInterface(DESCRIPTOR);
                        String _packagePath = data.readString();
                        String _arg1 = data.readString();
                        String _arg2 = data.readString();
                        this.onInstalling(_packagePath, _arg1, _arg2);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_onResult: {
                        data.enforceInterface(DESCRIPTOR);
                        String _packagePath = data.readString();
                        // ret is read between packagePath and the two strings, the same position
                        // the Proxy writes it in; moving either the write or the read shifts every
                        // later value.
                        int _ret = data.readInt();
                        String _arg1 = data.readString();
                        String _arg2 = data.readString();
                        this.onResult(_packagePath, _ret, _arg1, _arg2);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_getRetCode: {
                        data.enforceInterface(DESCRIPTOR);
                        // getRetCode is the listener call that returns a value, so the int is
                        // written to the reply after the exception status.
                        int _result = this.getRetCode();
                        reply.writeNoException();
                        reply.writeInt(_result);
                        return true;
                    }
                    default:
                        // Other codes go to Binder, which returns false for any it does not
                        // handle.
                        return super.onTransact(code, data, reply, flags);
                }
            }

            private static class Proxy implements IWPOSInstallListener {
                private final IBinder mRemote;

                Proxy(IBinder remote) {
                    mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return mRemote;
                }

                @Override
                public void onInstalling(String packagePath, String arg1, String arg2) throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(packagePath);
                        _data.writeString(arg1);
                        _data.writeString(arg2);
                        // Flags 0: the calling thread waits until the listener's onInstalling has
                        // returned in the client's process.
                        mRemote.transact(TRANSACTION_onInstalling, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

                @Override
                public void onResult(String packagePath, int ret, String arg1, String arg2) throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(packagePath);
                        // ret goes second, as onTransact reads it.
                        _data.writeInt(ret);
                        _data.writeString(arg1);
                        _data.writeString(arg2);
                        // Blocks until the listener's onResult returns, then rethrows any
                        // exception it reported.
                        mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }

                @Override
                public int getRetCode() throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int _result;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(TRANSACTION_getRetCode, _data, _reply, 0);
                        _reply.readException();
                        // The int the listener's getRetCode returned; readException has already
                        // rethrown any exception it raised.
                        _result = _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    // Returned after both parcels were recycled, which is why the value sits in a
                    // local first.
                    return _result;
                }
            }
        }
    }
}
