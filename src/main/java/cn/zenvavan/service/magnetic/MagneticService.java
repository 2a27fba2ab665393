/*
 * Defines a Binder interface in which two calls pass a package-name string and three return byte
 * arrays, one of them taking a single byte argument. Stub.asInterface maps an IBinder to the local
 * Stub when it lives in this process, and to a new Proxy otherwise. Each Proxy method writes the
 * token and arguments, blocks on transact with its code, checks for a remote exception and reads
 * the byte array. The Stub's onTransact reads and writes in the same order. No ordering between
 * register and the read calls is enforced here; any such rule lies in the Stub subclass.
 */
package cn.zenvavan.service.magnetic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Magnetic stripe reader service.
 */
public interface MagneticService extends IInterface {
    void register(String packageName) throws RemoteException;

    void unregister(String packageName) throws RemoteException;

    byte[] readTrackData() throws RemoteException;

    byte[] readRawData() throws RemoteException;

    byte[] readTracksByMask(byte trackMask) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements MagneticService {
        /**
         * The descriptor, not the class name, is what must match across processes; the stub is
         * simply called Stub, unlike the other interfaces in this package.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.magnetic.MagneticService";
        /**
         * register is +0 and readTracksByMask is +4. Adding a method in the middle renumbers every
         * later code, and a peer built with the old numbers would then run the wrong method.
         */
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_readTrackData = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_readRawData = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_readTracksByMask = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static MagneticService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof MagneticService) {
                return (MagneticService) iin;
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
                case TRANSACTION_register: {
                    data.enforceInterface(DESCRIPTOR);
                    // The package name is read as a plain string and handed on unchanged;
                    // unregister below reads its argument the same way.
                    String _packageName = data.readString();
                    this.register(_packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    this.unregister(_packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_readTrackData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.readTrackData();
                    reply.writeNoException();
                    // Writes the length and then the bytes. A null result goes out as a null
                    // marker that createByteArray on the Proxy side returns as null, so callers
                    // must tell a null array from an empty one.
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_readRawData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.readRawData();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_readTracksByMask: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read with readByte to pair with the Proxy's writeByte; any other write type
                    // for this code would misalign the read.
                    byte _trackMask = data.readByte();
                    byte[] _result = this.readTracksByMask(_trackMask);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements MagneticService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void register(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_register, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregister(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_unregister, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] readTrackData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_readTrackData, _data, _reply, 0);
                    _reply.readException();
                    // Gives the caller a fresh array built from the reply, or null if the remote
                    // side sent null.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] readRawData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_readRawData, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] readTracksByMask(byte trackMask) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written right after the token, the position where onTransact reads it.
                    _data.writeByte(trackMask);
                    mRemote.transact(TRANSACTION_readTracksByMask, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
