/*
 * Defines a binder interface for a PIN entry device service, with the Stub a service extends and
 * the Proxy a client calls through. A caller turns an IBinder into a PedService with
 * Stub.asInterface, getting either the local Stub object itself or a Proxy. Each Proxy method
 * writes the interface token and its arguments into a Parcel, sends them under a numbered
 * transaction code and reads back the result. On the service side Stub.onTransact matches the
 * code, checks the token, reads the arguments in the same order, calls the abstract method and
 * writes the result. The byte arrays passed to calcMac, encryptData, verifyBlock and storeKey are
 * also sent back and copied into the caller's arrays.
 */
package cn.zenvavan.service.ped;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * PIN entry device service.
 */
public interface PedService extends IInterface {
    void startTransaction(String cardNo, int showType, String words, String account, int maxLen, long timeOut) throws RemoteException;

    /**
     * The boolean crosses the binder as an int, 1 or 0, and the proxy treats any nonzero value as
     * true.
     */
    boolean checkPassword(String key, String value) throws RemoteException;

    /**
     * The data array is in-out: after the call the proxy overwrites the caller's array with the
     * service's copy, and a copy of a different length makes Parcel.readByteArray throw.
     */
    byte[] calcMac(byte desType, byte[] data, int length) throws RemoteException;

    /**
     * Handles data in the same in-out way as calcMac; the returned array is a new one built from
     * the reply.
     */
    byte[] encryptData(byte keyIndex, byte[] data, int length) throws RemoteException;

    /**
     * A null callback is sent as a null binder; on the service side the binder goes through
     * EventCallback.EventCallbackStub.asInterface before the implementation sees it.
     */
    void setEventCallback(EventCallback callback) throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * Both kcvData and inData are sent, then written back into the caller's arrays after the
     * boolean is read, kcvData first.
     */
    boolean verifyBlock(int domain, int targetRegion, int domainVersion, int keyAttribute, int macLength, byte[] kcvData, int kcvLen, byte[] inData) throws RemoteException;

    String getValue(String key) throws RemoteException;

    boolean removeValue(String key) throws RemoteException;

    void setSupportbypass(byte bypassEnabled) throws RemoteException;

    /**
     * Only the requested length is sent; the returned array is created from the reply, so a null
     * array from the service reaches the caller as null.
     */
    byte[] getKeyData(int length) throws RemoteException;

    byte[] readData(String key) throws RemoteException;

    /**
     * The value array is in-out like calcMac's data: the service's copy is written back into the
     * caller's array after the boolean.
     */
    boolean storeKey(String key, byte[] value) throws RemoteException;

    /**
     * The config may be null: it travels behind a 1 or 0 presence flag, and a null config arrives
     * at the service as null.
     */
    void showPwdDialog(PwdDlgConfig config) throws RemoteException;

    /**
     * The message text is written with TextUtils.writeToParcel so the stub can rebuild it with
     * TextUtils.CHAR_SEQUENCE_CREATOR, keeping any spans TextUtils can parcel.
     */
    void showMessage(int msgId, CharSequence msg) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements PedService {
        /**
         * Every proxy call writes this token and every stub case checks it with enforceInterface.
         * Both processes must use the same string or the stub rejects the call. It is also the
         * name registered by attachInterface and the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.ped.PedService";
        /**
         * Codes count up by one from FIRST_CALL_TRANSACTION in declaration order. Client and
         * service must be built with the same numbering, so inserting or reordering a method
         * shifts the code of every later one and breaks calls from older clients.
         */
        static final int TRANSACTION_startTransaction = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_checkPassword = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_calcMac = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_encryptData = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setEventCallback = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_verifyBlock = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getValue = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_removeValue = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setSupportbypass = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getKeyData = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_readData = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_storeKey = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_showPwdDialog = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_showMessage = IBinder.FIRST_CALL_TRANSACTION + 14;

        /**
         * Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the object
         * itself and asInterface skips the proxy within the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the local implementation when the binder lives in
         * this process and answers to DESCRIPTOR. Any other binder gets a new Proxy that marshals
         * each call. A fresh Proxy is made on every call, so callers may hold several for the same
         * binder.
         */
        public static PedService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PedService) {
                return (PedService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the binder that remote proxies send their transactions to.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads arguments in exactly the order the matching proxy method wrote them,
            // and writes results in the order the proxy reads them; changing one side without the
            // other shifts every later field.
            switch (code) {
                // Answers the framework's descriptor query without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startTransaction: {
                    // Throws a SecurityException when the caller's token differs from DESCRIPTOR,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String _cardNo = data.readString();
                    int _showType = data.readInt();
                    String _words = data.readString();
                    String _account = data.readString();
                    int _maxLen = data.readInt();
                    long _timeOut = data.readLong();
                    this.startTransaction(_cardNo, _showType, _words, _account, _maxLen, _timeOut);
                    // writeNoException has to come before any result, because the proxy's
                    // readException reads this header first.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkPassword: {
                    data.enforceInterface(DESCRIPTOR);
                    String _key = data.readString();
                    String _value = data.readString();
                    boolean _result = this.checkPassword(_key, _value);
                    reply.writeNoException();
                    // Booleans go over the wire as 1 or 0.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_calcMac: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _desType = data.readByte();
                    // createByteArray gives a new array, or null if the caller sent a null array.
                    byte[] _data = data.createByteArray();
                    int _length = data.readInt();
                    byte[] _result = this.calcMac(_desType, _data, _length);
                    reply.writeNoException();
                    // The result goes first and the possibly changed input array second, matching
                    // the proxy's createByteArray followed by readByteArray(data).
                    reply.writeByteArray(_result);
                    reply.writeByteArray(_data);
                    return true;
                }
                case TRANSACTION_encryptData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _keyIndex = data.readByte();
                    byte[] _data = data.createByteArray();
                    int _length = data.readInt();
                    byte[] _result = this.encryptData(_keyIndex, _data, _length);
                    reply.writeNoException();
                    // Uses the same order as calcMac: the result, then the echoed input.
                    reply.writeByteArray(_result);
                    reply.writeByteArray(_data);
                    return true;
                }
                case TRANSACTION_setEventCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The incoming binder is turned into an EventCallback through
                    // EventCallback.EventCallbackStub.asInterface before the implementation sees
                    // it.
                    EventCallback _callback = EventCallback.EventCallbackStub.asInterface(data.readStrongBinder());
                    this.setEventCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isReady: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isReady();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_verifyBlock: {
                    data.enforceInterface(DESCRIPTOR);
                    int _domain = data.readInt();
                    int _targetRegion = data.readInt();
                    int _domainVersion = data.readInt();
                    int _keyAttribute = data.readInt();
                    int _macLength = data.readInt();
                    // kcvData is read before kcvLen and inData after it, mirroring the proxy's
                    // write order, so the int and the two arrays cannot trade places.
                    byte[] _kcvData = data.createByteArray();
                    int _kcvLen = data.readInt();
                    byte[] _inData = data.createByteArray();
                    boolean _result = this.verifyBlock(_domain, _targetRegion, _domainVersion, _keyAttribute, _macLength, _kcvData, _kcvLen, _inData);
                    reply.writeNoException();
                    // The result int comes first, then kcvData, then inData: the order in which
                    // the proxy copies them back.
                    reply.writeInt(_result ? 1 : 0);
                    reply.writeByteArray(_kcvData);
                    reply.writeByteArray(_inData);
                    return true;
                }
                case TRANSACTION_getValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _key = data.readString();
                    String _result = this.getValue(_key);
                    reply.writeNoException();
                    // writeString carries null, so a null result reaches the caller as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_removeValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _key = data.readString();
                    boolean _result = this.removeValue(_key);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setSupportbypass: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _bypassEnabled = data.readByte();
                    this.setSupportbypass(_bypassEnabled);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getKeyData: {
                    data.enforceInterface(DESCRIPTOR);
                    int _length = data.readInt();
                    byte[] _result = this.getKeyData(_length);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_readData: {
                    data.enforceInterface(DESCRIPTOR);
                    String _key = data.readString();
                    byte[] _result = this.readData(_key);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_storeKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String _key = data.readString();
                    byte[] _value = data.createByteArray();
                    boolean _result = this.storeKey(_key, _value);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    // The value array is echoed after the boolean so the proxy can copy it back
                    // into the caller's array.
                    reply.writeByteArray(_value);
                    return true;
                }
                case TRANSACTION_showPwdDialog: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int tells whether a config follows. Zero yields null without
                    // reading further; otherwise PwdDlgConfig's CREATOR reads its six fields.
                    PwdDlgConfig _config = data.readInt() != 0 ? cn.zenvavan.service.ped.PwdDlgConfig.CREATOR.createFromParcel(data) : null;
                    this.showPwdDialog(_config);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _msgId = data.readInt();
                    // Rebuilds the text the proxy wrote with TextUtils.writeToParcel.
                    CharSequence _msg = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
                    this.showMessage(_msgId, _msg);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes fall through to Binder.onTransact, which handles the framework's
                    // own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that turns each call into one synchronous transaction on
         * mRemote; it holds no other state.
         */
        private static class Proxy implements PedService {
            /**
             * The service's binder, possibly in another process; asBinder hands it out.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void startTransaction(String cardNo, int showType, String words, String account, int maxLen, long timeOut) throws RemoteException {
                // Both parcels come from Parcel's pool and are recycled in the finally block, even
                // when transact or readException throws, so none leak.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(cardNo);
                    _data.writeInt(showType);
                    _data.writeString(words);
                    _data.writeString(account);
                    _data.writeInt(maxLen);
                    _data.writeLong(timeOut);
                    // Flag 0 makes this a two-way call: the thread blocks until the service's
                    // onTransact returns and the reply is filled.
                    mRemote.transact(TRANSACTION_startTransaction, _data, _reply, 0);
                    // Rethrows an exception the service wrote into the reply instead of
                    // writeNoException; with nothing to return, this is the only read of the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean checkPassword(String key, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeString(value);
                    mRemote.transact(TRANSACTION_checkPassword, _data, _reply, 0);
                    _reply.readException();
                    // The result is copied out before the finally block recycles the reply.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] calcMac(byte desType, byte[] data, int length) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(desType);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    mRemote.transact(TRANSACTION_calcMac, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                    // Overwrites the caller's data array with the service's copy; the two lengths
                    // must match or Parcel throws.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] encryptData(byte keyIndex, byte[] data, int length) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(keyIndex);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    mRemote.transact(TRANSACTION_encryptData, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setEventCallback(EventCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is written as a null binder instead of dereferencing it.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setEventCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isReady, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean verifyBlock(int domain, int targetRegion, int domainVersion, int keyAttribute, int macLength, byte[] kcvData, int kcvLen, byte[] inData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(domain);
                    _data.writeInt(targetRegion);
                    _data.writeInt(domainVersion);
                    _data.writeInt(keyAttribute);
                    _data.writeInt(macLength);
                    _data.writeByteArray(kcvData);
                    _data.writeInt(kcvLen);
                    _data.writeByteArray(inData);
                    mRemote.transact(TRANSACTION_verifyBlock, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                    // Copies kcvData and then inData back, in the order the stub wrote them after
                    // the result.
                    _reply.readByteArray(kcvData);
                    _reply.readByteArray(inData);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getValue(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(TRANSACTION_getValue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean removeValue(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(TRANSACTION_removeValue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setSupportbypass(byte bypassEnabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(bypassEnabled);
                    mRemote.transact(TRANSACTION_setSupportbypass, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] getKeyData(int length) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(length);
                    mRemote.transact(TRANSACTION_getKeyData, _data, _reply, 0);
                    _reply.readException();
                    // createByteArray returns null when the service sent a null array.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] readData(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(TRANSACTION_readData, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean storeKey(String key, byte[] value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeByteArray(value);
                    mRemote.transact(TRANSACTION_storeKey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                    // The service's copy of value overwrites the caller's array, like data in
                    // calcMac.
                    _reply.readByteArray(value);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void showPwdDialog(PwdDlgConfig config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the config's fields, or just 0 for null; the stub reads
                    // this flag to decide whether to call the CREATOR.
                    if (config != null) { _data.writeInt(1); config.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    mRemote.transact(TRANSACTION_showPwdDialog, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void showMessage(int msgId, CharSequence msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(msgId);
                    // TextUtils.writeToParcel handles both plain and spanned text, and the stub
                    // reads it back with CHAR_SEQUENCE_CREATOR.
                    android.text.TextUtils.writeToParcel(msg, _data, 0);
                    mRemote.transact(TRANSACTION_showMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
