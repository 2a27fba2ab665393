/*
 * Defines the terminal system service as a Binder interface: it hands out sub-service binders by
 * name, shows notifications, takes text, lists the names of supported services and reports device
 * information. WeiposServiceStub runs in the service's process and maps each transaction code to
 * one abstract method; Proxy runs in a client's process and turns each call into a blocking
 * transact on the remote binder. The binder from getService is untyped, so a client wraps it with
 * the asInterface of the interface it expects, such as IBizService.Stub.asInterface.
 */
package cn.zenvavan.service;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * The terminal (WPOS) system service: its sub-services by name, notifications, device information.
 */
public interface IWeiposService extends WeiposService {
    IBinder getService(String name) throws RemoteException;

    void showNotification(int id, Notification notification) throws RemoteException;

    void sendText(String text) throws RemoteException;

    List<String> getSupportServiceList() throws RemoteException;

    String getDeviceInfo() throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class WeiposServiceStub extends Binder implements IWeiposService {
        /**
         * Token checked by every case through enforceInterface and written first by every Proxy
         * method; the two must stay identical.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.IWeiposService";
        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION, getService +0 up to
         * getDeviceInfo +4; inserting a method in the middle would shift every later code and
         * break peers built with the old numbers.
         */
        static final int TRANSACTION_getService = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_showNotification = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendText = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getSupportServiceList = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getDeviceInfo = IBinder.FIRST_CALL_TRANSACTION + 4;

        public WeiposServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from this process yields the local stub, any other yields a Proxy, and null
         * yields null.
         */
        public static IWeiposService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IWeiposService) {
                return (IWeiposService) iin;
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
                case TRANSACTION_getService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _name = data.readString();
                    IBinder _result = this.getService(_name);
                    reply.writeNoException();
                    // Writes the sub-service binder, or null when the implementation has none for
                    // that name; the Proxy reads it back with readStrongBinder.
                    reply.writeStrongBinder(_result);
                    return true;
                }
                case TRANSACTION_showNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    int _id = data.readInt();
                    // The leading int flags whether a Notification follows: 0 means null and
                    // nothing more is read, any other value unparcels one through
                    // Notification.CREATOR.
                    Notification _notification = data.readInt() != 0 ? android.app.Notification.CREATOR.createFromParcel(data) : null;
                    this.showNotification(_id, _notification);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendText: {
                    data.enforceInterface(DESCRIPTOR);
                    String _text = data.readString();
                    this.sendText(_text);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSupportServiceList: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = this.getSupportServiceList();
                    reply.writeNoException();
                    // A null list travels back as null; otherwise the client gets a new ArrayList
                    // holding the same strings.
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_getDeviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDeviceInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default:
                    // Binder handles its own system codes and returns false for any other unknown
                    // code.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IWeiposService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IBinder getService(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    // Flags 0: this thread waits for the service to reply; a failure it reports is
                    // rethrown by readException before the binder is read.
                    mRemote.transact(TRANSACTION_getService, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Returned only after finally has recycled both parcels, which is why the binder
                // is held in a local first.
                return _result;
            }

            @Override
            public void showNotification(int id, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    // Writes 1 and then the Notification's fields, or 0 alone for null, matching
                    // the flag onTransact reads before unparceling.
                    if (notification != null) { _data.writeInt(1); notification.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    mRemote.transact(TRANSACTION_showNotification, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendText(String text) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(text);
                    mRemote.transact(TRANSACTION_sendText, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public List<String> getSupportServiceList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<String> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSupportServiceList, _data, _reply, 0);
                    _reply.readException();
                    // Builds a new list from the reply, or null when the service returned null.
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getDeviceInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDeviceInfo, _data, _reply, 0);
                    _reply.readException();
                    // A null device-information string comes back as null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
