/*
 * Lets a process drive a card reader held by another process over Binder. The calls open and close
 * it, query card state, exchange command bytes, write a sector with key bytes, read a block, and
 * write commands or read responses as raw bytes. Each Proxy method writes the descriptor and
 * arguments to a Parcel, sends them with its transaction code, and reads an exception slot
 * followed by an int or byte-array result. Byte-array arguments act as in-out buffers: the array
 * goes to the service, and the stub sends it back for the proxy to copy into the caller's array.
 * Nothing here checks that open was called first.
 */
package cn.zenvavan.service.gasCard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Gas station card reader service.
 */
public interface GasCardService extends IInterface {
    int exchange(byte[] in, int timeout, byte[] out) throws RemoteException;

    int close() throws RemoteException;

    int getCardState() throws RemoteException;

    int writeSector(int sectorNo, byte[] keyBuffer) throws RemoteException;

    byte[] readBlock(int sectorNo, int blockNo) throws RemoteException;

    int open() throws RemoteException;

    int writeCommand(byte[] data) throws RemoteException;

    int readResponse(byte[] data) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements GasCardService {
        private static final String DESCRIPTOR = "cn.zenvavan.service.gasCard.GasCardService";
        /**
         * Codes run 1 to 8 in declaration order because FIRST_CALL_TRANSACTION is 1, so exchange
         * is 1 and readResponse is 8. Stub and proxy share these numbers.
         */
        static final int TRANSACTION_exchange = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getCardState = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_writeSector = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_readBlock = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_writeCommand = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_readResponse = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, and a remote one gives a Proxy. A local one gives the stub
         * itself, so the implementation receives the caller's own arrays and changes them directly
         * without copying.
         */
        public static GasCardService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof GasCardService) {
                return (GasCardService) iin;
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
                case TRANSACTION_exchange: {
                    data.enforceInterface(DESCRIPTOR);
                    // Both arrays are rebuilt from the parcel in the order the proxy wrote them:
                    // in, timeout, out.
                    byte[] _in = data.createByteArray();
                    int _timeout = data.readInt();
                    byte[] _out = data.createByteArray();
                    int _result = this.exchange(_in, _timeout, _out);
                    reply.writeNoException();
                    // The reply order is result, then in, then out. The proxy reads them back in
                    // exactly that order, so changes the implementation makes to either array
                    // reach the caller.
                    reply.writeInt(_result);
                    reply.writeByteArray(_in);
                    reply.writeByteArray(_out);
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.close();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCardState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCardState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_writeSector: {
                    data.enforceInterface(DESCRIPTOR);
                    int _sectorNo = data.readInt();
                    byte[] _keyBuffer = data.createByteArray();
                    int _result = this.writeSector(_sectorNo, _keyBuffer);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The key buffer is written back after the result, so any change writeSector
                    // makes reaches the caller's array.
                    reply.writeByteArray(_keyBuffer);
                    return true;
                }
                case TRANSACTION_readBlock: {
                    data.enforceInterface(DESCRIPTOR);
                    int _sectorNo = data.readInt();
                    int _blockNo = data.readInt();
                    // The block comes back as a new array returned by the method, not by filling
                    // an array from the caller.
                    byte[] _result = this.readBlock(_sectorNo, _blockNo);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_open: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.open();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_writeCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    // The command bytes are read into a fresh array, which is written back after
                    // the result to match the proxy's readByteArray.
                    byte[] _data = data.createByteArray();
                    int _result = this.writeCommand(_data);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_data);
                    return true;
                }
                case TRANSACTION_readResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // The caller's array arrives with its contents and length, and whatever the
                    // implementation leaves in it is returned after the result code.
                    byte[] _data = data.createByteArray();
                    int _result = this.readResponse(_data);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_data);
                    return true;
                }
                default:
                    // Other codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements GasCardService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int exchange(byte[] in, int timeout, byte[] out) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(in);
                    _data.writeInt(timeout);
                    // out is sent with its current contents, so its length sets the size of the
                    // buffer the implementation receives.
                    _data.writeByteArray(out);
                    // Flag 0 blocks until the reader service returns.
                    mRemote.transact(TRANSACTION_exchange, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // readByteArray copies into the caller's existing arrays and throws if a
                    // returned length differs from theirs, so the implementation must keep both
                    // lengths.
                    _reply.readByteArray(in);
                    _reply.readByteArray(out);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int close() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_close, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getCardState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCardState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int writeSector(int sectorNo, byte[] keyBuffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sectorNo);
                    _data.writeByteArray(keyBuffer);
                    mRemote.transact(TRANSACTION_writeSector, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // Copies the returned key bytes into the caller's array, which keeps its
                    // length.
                    _reply.readByteArray(keyBuffer);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] readBlock(int sectorNo, int blockNo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sectorNo);
                    _data.writeInt(blockNo);
                    mRemote.transact(TRANSACTION_readBlock, _data, _reply, 0);
                    _reply.readException();
                    // createByteArray returns a new array, or null if the service returned null.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int open() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_open, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int writeCommand(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    mRemote.transact(TRANSACTION_writeCommand, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // Overwrites the caller's command array with the bytes sent back.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int readResponse(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The buffer is sent with its contents, so its length fixes the size the
                    // service receives and must return.
                    _data.writeByteArray(data);
                    mRemote.transact(TRANSACTION_readResponse, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // In this method, this copy is the only way bytes from the service reach the
                    // caller; the int is the return value.
                    _reply.readByteArray(data);
                } finally {
                    // finally recycles both parcels whether or not the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
