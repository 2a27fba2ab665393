/*
 * Defines the binder contract for a SAM card service, along with the two sides that carry it
 * across processes. A client passes an IBinder to Stub.asInterface. That returns the local Stub
 * when the service lives in the same process, and otherwise a Proxy that packs each call into a
 * Parcel tagged with the descriptor and a numbered transaction code. On the service side,
 * Stub.onTransact unpacks the same fields in the same order, calls its own implementation, and
 * writes an exception header followed by the result. Proxy and Stub must agree exactly on codes,
 * field order and types, because parcels carry no field names.
 */
package cn.zenvavan.service.sam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * SAM card service (ESAM and PSAM).
 */
public interface SamService extends IInterface {
    /**
     * Methods appear in the same order as the TRANSACTION_ offsets in Stub, 0 through 18; each
     * remote call blocks until the service replies and reports binder failures as RemoteException.
     */
    boolean setSnCodeRemote(String sn) throws RemoteException;

    void registerClient(String packageName) throws RemoteException;

    void unregisterClient(String packageName) throws RemoteException;

    /**
     * The array is copied to the service, and its contents after the call are copied back into the
     * caller's array; writeData, exchangeData and sendApdu work the same way.
     */
    boolean checkData(byte[] data) throws RemoteException;

    void writeData(byte[] data) throws RemoteException;

    String getDeviceSNCode() throws RemoteException;

    byte[] getReqWebServerParam() throws RemoteException;

    byte[] getSN() throws RemoteException;

    int getStoreType() throws RemoteException;

    byte[] getWebServerPublicKey() throws RemoteException;

    void reset() throws RemoteException;

    boolean isEnable() throws RemoteException;

    boolean isInit() throws RemoteException;

    byte[] exchangeData(byte[] apdu) throws RemoteException;

    void register(String packageName) throws RemoteException;

    void unregister(String packageName) throws RemoteException;

    /**
     * May return null; the reply carries a presence flag before the SamResult fields.
     */
    SamResult sendApdu(byte[] apdu) throws RemoteException;

    void setBaund(String baund) throws RemoteException;

    /**
     * The slot travels as a single byte.
     */
    void setSelectSlot(byte slot) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements SamService {
        /**
         * Written as the first token of every request and checked by enforceInterface; it is also
         * the key under which the Stub registers itself for queryLocalInterface, so it must be
         * identical on both ends.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.sam.SamService";
        /**
         * Each code is FIRST_CALL_TRANSACTION (1) plus the method's position, so setSnCodeRemote
         * is 1 and setSelectSlot is 1 + 18 = 19; inserting or reordering an entry shifts the
         * codes, and a peer whose table differs would then dispatch calls to the wrong method.
         */
        static final int TRANSACTION_setSnCodeRemote = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_registerClient = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unregisterClient = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_checkData = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_writeData = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getDeviceSNCode = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getReqWebServerParam = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getSN = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getStoreType = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getWebServerPublicKey = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_isEnable = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isInit = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_exchangeData = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_sendApdu = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_setBaund = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_setSelectSlot = IBinder.FIRST_CALL_TRANSACTION + 18;

        /**
         * attachInterface lets queryLocalInterface on this same object return it, which is how
         * asInterface detects an in-process service.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null, so callers must check before use.
         */
        public static SamService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same process: the Stub is returned directly, so calls run without any parceling and
            // array arguments are the caller's own objects.
            if (iin instanceof SamService) {
                return (SamService) iin;
            }
            // Another process: every call goes through a new Proxy that marshals arguments over
            // obj.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, unlike Proxy, which hands out the remote handle.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without an interface token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setSnCodeRemote: {
                    // Throws SecurityException if the request's token is not DESCRIPTOR, so a
                    // mismatched client fails before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String _sn = data.readString();
                    boolean _result = this.setSnCodeRemote(_sn);
                    // The no-exception header must precede the result, because Proxy.readException
                    // consumes it first and would otherwise misread the payload.
                    reply.writeNoException();
                    // Booleans travel as an int, 1 or 0; the proxy treats any nonzero value as
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerClient: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null package name arrives as null from readString.
                    String _packageName = data.readString();
                    this.registerClient(_packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterClient: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    this.unregisterClient(_packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkData: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray returns a fresh array, or null when the client sent null.
                    byte[] _data = data.createByteArray();
                    // The implementation works on this parceled copy; changes to it reach the
                    // caller only because the array is written back below.
                    boolean _result = this.checkData(_data);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    // The possibly modified argument goes back after the result, matching the
                    // proxy's read order: exception header, boolean, then array.
                    reply.writeByteArray(_data);
                    return true;
                }
                case TRANSACTION_writeData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _data = data.createByteArray();
                    this.writeData(_data);
                    reply.writeNoException();
                    // With no return value, the echoed array directly follows the header.
                    reply.writeByteArray(_data);
                    return true;
                }
                case TRANSACTION_getDeviceSNCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDeviceSNCode();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getReqWebServerParam: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.getReqWebServerParam();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getSN: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.getSN();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getStoreType: {
                    data.enforceInterface(DESCRIPTOR);
                    // Written with writeInt and read back with readInt; neither side checks its
                    // range.
                    int _result = this.getStoreType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getWebServerPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.getWebServerPublicKey();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    // reset takes and returns nothing, so the reply holds only the header.
                    this.reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isInit: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isInit();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_exchangeData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _apdu = data.createByteArray();
                    byte[] _result = this.exchangeData(_apdu);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    // Result array first, argument array second; swapping these lines would make
                    // the proxy return the APDU and copy the response into the caller's buffer.
                    reply.writeByteArray(_apdu);
                    return true;
                }
                case TRANSACTION_register: {
                    data.enforceInterface(DESCRIPTOR);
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
                case TRANSACTION_sendApdu: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _apdu = data.createByteArray();
                    SamResult _result = this.sendApdu(_apdu);
                    reply.writeNoException();
                    // A leading 1 marks a SamResult whose status and data follow; a 0 stands alone
                    // for null, and the proxy branches on the same flag.
                    if (_result != null) { reply.writeInt(1); _result.writeToParcel(reply, 0); } else { reply.writeInt(0); }
                    // The APDU echo comes after the whole SamResult, so the proxy must read its
                    // fields fully first.
                    reply.writeByteArray(_apdu);
                    return true;
                }
                case TRANSACTION_setBaund: {
                    data.enforceInterface(DESCRIPTOR);
                    String _baund = data.readString();
                    this.setBaund(_baund);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSelectSlot: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as one byte to match Proxy's writeByte.
                    byte _slot = data.readByte();
                    this.setSelectSlot(_slot);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes outside the table fall to Binder's default handling, which returns
                    // false for codes it does not recognize.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that turns each call into one transact on mRemote; it holds
         * no other state.
         */
        private static class Proxy implements SamService {
            private final IBinder mRemote;

            /**
             * Keeps the remote handle; asInterface creates a new Proxy on each call and does not
             * cache it here.
             */
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote handle, so passing this proxy's binder elsewhere still points
                // at the service.
                return mRemote;
            }

            @Override
            public boolean setSnCodeRemote(String sn) throws RemoteException {
                // Request and reply parcels come from a shared pool and go back to it in finally,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    // Must be written first, because the Stub's enforceInterface reads it before
                    // any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(sn);
                    // Flag 0 makes this a two-way call that blocks until the service's onTransact
                    // returns; a dead service surfaces as RemoteException.
                    mRemote.transact(TRANSACTION_setSnCodeRemote, _data, _reply, 0);
                    // Rethrows an exception the service reported in the reply header; otherwise it
                    // leaves the reply positioned at the result.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    // After recycling, neither parcel may be touched, so all reply values are
                    // copied out inside the try.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerClient(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // registerClient and register send the same payload, a single string, under
                    // distinct codes 2 and 15, so the service can tell them apart only by code.
                    mRemote.transact(TRANSACTION_registerClient, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterClient(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // unregisterClient uses code 3, while unregister uses code 16.
                    mRemote.transact(TRANSACTION_unregisterClient, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean checkData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null array is written as length -1 and reaches the service as null.
                    _data.writeByteArray(data);
                    mRemote.transact(TRANSACTION_checkData, _data, _reply, 0);
                    _reply.readException();
                    // The result must be read before the echoed array because the Stub writes it
                    // first.
                    _result = _reply.readInt() != 0;
                    // readByteArray overwrites the caller's array in place rather than creating a
                    // new one; the lengths must match or Parcel throws.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void writeData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    mRemote.transact(TRANSACTION_writeData, _data, _reply, 0);
                    _reply.readException();
                    // The caller sees the service's post-call contents in its own data array, not
                    // a new array.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDeviceSNCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDeviceSNCode, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null if the service returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getReqWebServerParam() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getReqWebServerParam, _data, _reply, 0);
                    _reply.readException();
                    // createByteArray allocates a new array of the sent length, or returns null.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getSN() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSN, _data, _reply, 0);
                    _reply.readException();
                    // Same reply shape as getReqWebServerParam: header, then one array or null.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getStoreType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getStoreType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getWebServerPublicKey() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWebServerPublicKey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_reset, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isEnable, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isInit() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isInit, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] exchangeData(byte[] apdu) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(apdu);
                    mRemote.transact(TRANSACTION_exchangeData, _data, _reply, 0);
                    _reply.readException();
                    // The response array is created fresh from the reply.
                    _result = _reply.createByteArray();
                    // Then the echoed APDU overwrites the caller's apdu array in place.
                    _reply.readByteArray(apdu);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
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
            public SamResult sendApdu(byte[] apdu) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SamResult _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(apdu);
                    mRemote.transact(TRANSACTION_sendApdu, _data, _reply, 0);
                    _reply.readException();
                    // A nonzero flag means a SamResult follows, and CREATOR builds it by reading
                    // status then data; zero yields null without consuming further fields.
                    _result = _reply.readInt() != 0 ? cn.zenvavan.service.sam.SamResult.CREATOR.createFromParcel(_reply) : null;
                    // Read only after the SamResult, so the parcel position is already past its
                    // fields.
                    _reply.readByteArray(apdu);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setBaund(String baund) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The value is sent as a string, not a number.
                    _data.writeString(baund);
                    mRemote.transact(TRANSACTION_setBaund, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSelectSlot(byte slot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One byte, so the slot is limited to the Java byte range -128 to 127.
                    _data.writeByte(slot);
                    mRemote.transact(TRANSACTION_setSelectSlot, _data, _reply, 0);
                    // Even with no result, readException must run so that a failure inside
                    // setSelectSlot reaches the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
