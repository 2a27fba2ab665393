/*
 * Declares key retrieval, encryption, decryption and signature verification on byte arrays, served
 * by another process over Binder. The service subclasses RsaServiceStub. asInterface gives a
 * client either that object directly, when it is in the same process, or a Proxy that marshals
 * each call. encrypt, decrypt and verify also send their input arrays back after the result, and
 * the Proxy copies them into the caller's arrays. Reply reads must follow the write order in
 * onTransact: exception header, result, then the input arrays.
 */
package cn.zenvavan.service.rsa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * RSA key service.
 */
public interface IRsaService extends IInterface {
    byte[] getPublicKey() throws RemoteException;

    byte[] getKey(int mode) throws RemoteException;

    byte[] encrypt(byte[] input) throws RemoteException;

    byte[] decrypt(byte[] input) throws RemoteException;

    boolean verify(byte[] data, byte[] signature) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class RsaServiceStub extends Binder implements IRsaService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.rsa.IRsaService";
        /**
         * Codes are FIRST_CALL_TRANSACTION (1) plus 0 to 4, so getPublicKey is 1 and verify is 5.
         * Both sides must keep these numbers.
         */
        static final int TRANSACTION_getPublicKey = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getKey = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_encrypt = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_decrypt = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_verify = IBinder.FIRST_CALL_TRANSACTION + 4;

        /**
         * Registers this object under DESCRIPTOR so queryLocalInterface can find it within the
         * same process.
         */
        public RsaServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A local stub is returned as is, so in-process calls skip
         * parceling and share arrays by reference.
         */
        public static IRsaService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRsaService) {
                return (IRsaService) iin;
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
                case TRANSACTION_getPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.getPublicKey();
                    reply.writeNoException();
                    // writeByteArray records a null key as length -1, which createByteArray on the
                    // client returns as null.
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int _mode = data.readInt();
                    byte[] _result = this.getKey(_mode);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_encrypt: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _input = data.createByteArray();
                    byte[] _result = this.encrypt(_input);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    // The input goes back after the result, matching the Proxy, which reads
                    // createByteArray before readByteArray.
                    reply.writeByteArray(_input);
                    return true;
                }
                case TRANSACTION_decrypt: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _input = data.createByteArray();
                    byte[] _result = this.decrypt(_input);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    reply.writeByteArray(_input);
                    return true;
                }
                case TRANSACTION_verify: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _data = data.createByteArray();
                    byte[] _signature = data.createByteArray();
                    boolean _result = this.verify(_data, _signature);
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0, ahead of both arrays.
                    reply.writeInt(_result ? 1 : 0);
                    reply.writeByteArray(_data);
                    reply.writeByteArray(_signature);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds only the remote binder. Each method makes one blocking transaction and recycles
         * both parcels in finally.
         */
        private static class Proxy implements IRsaService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public byte[] getPublicKey() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPublicKey, _data, _reply, 0);
                    _reply.readException();
                    // createByteArray builds a new array sized from the reply, so the caller owns
                    // the returned key bytes.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getKey(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    mRemote.transact(TRANSACTION_getKey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] encrypt(byte[] input) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    mRemote.transact(TRANSACTION_encrypt, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                    // Copies the echoed input into the caller's array. This throws if its length
                    // differs from input.length, which must not happen after the result has been
                    // read.
                    _reply.readByteArray(input);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] decrypt(byte[] input) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    mRemote.transact(TRANSACTION_decrypt, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                    _reply.readByteArray(input);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean verify(byte[] data, byte[] signature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeByteArray(signature);
                    mRemote.transact(TRANSACTION_verify, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int counts as true, so a service writing 2 still reads as
                    // verified.
                    _result = _reply.readInt() != 0;
                    _reply.readByteArray(data);
                    // Both arrays are copied back in the order they were sent: data first, then
                    // signature.
                    _reply.readByteArray(signature);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
