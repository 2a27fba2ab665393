/*
 * Declares the printer operations a client can call on a service in another process, and carries
 * each of them over Binder. A client wraps the service's IBinder with Stub.asInterface. Each Proxy
 * method writes the interface token and its arguments into a pooled parcel, sends it under that
 * method's transaction code and, after readException, reads any result and copied-back arrays from
 * the reply. On the service side a subclass of Stub implements the methods. Its onTransact reads
 * the arguments in the same order, calls the implementation, then writes the no-exception header,
 * the result and any arrays. Events flow back to the client through the PrintCallback passed to
 * setEventCallback.
 */
package cn.zenvavan.service.print;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Printer service (receipt and lattice printers).
 */
public interface PrintService extends IInterface {
    void register(String packageName) throws RemoteException;

    void unregister(String packageName) throws RemoteException;

    void feed(int lines) throws RemoteException;

    void startNewLine() throws RemoteException;

    void printLine(String text) throws RemoteException;

    /**
     * The two setLineSpacing overloads travel under separate codes, 5 and 17. Java picks between
     * them by argument types: setLineSpacing(1.5f, 0f) sends two floats, while setLineSpacing(1.5)
     * sends one double.
     */
    void setLineSpacing(float lineSpacing, float addSpacing) throws RemoteException;

    /**
     * The image array goes to the service and, in a cross-process call, comes back in the reply
     * and is copied into the same array. The service must therefore keep its length.
     */
    void printImage(byte[] image, int gravity) throws RemoteException;

    void printQrCode(String text, int mode, int gravity) throws RemoteException;

    /**
     * The state array is sent in and copied back after the int result. Any bytes the service
     * writes into it reach the caller's own array.
     */
    int checkPrinterState(byte[] state) throws RemoteException;

    /**
     * The callback crosses as its binder. The service receives a PrintCallback proxy through which
     * onEvent calls return to the client's Stub.
     */
    void setEventCallback(PrintCallback callback) throws RemoteException;

    void cutPaper() throws RemoteException;

    void printBarCode(String content, int width, int height, int hrs) throws RemoteException;

    /**
     * The int array comes back whole in the reply. A null returned by the service reaches the
     * caller as null.
     */
    int[] measureText(String text, int fontFamily, int fontSize, int fontStyle) throws RemoteException;

    void submitPrint() throws RemoteException;

    /**
     * The length travels as a separate int, independent of the array's size. The array itself is
     * copied back after the call like the other array parameters.
     */
    void writeData(byte[] data, int length) throws RemoteException;

    /**
     * This overload and the next one use codes 15 and 16. The five-argument form adds gravity as a
     * final int.
     */
    void printText(String text, int fontFamily, int fontSize, int fontStyle) throws RemoteException;

    void printText(String text, int fontFamily, int fontSize, int fontStyle, int gravity) throws RemoteException;

    void setLineSpacing(double scale) throws RemoteException;

    void startPrint() throws RemoteException;

    void goBlackLabel() throws RemoteException;

    /**
     * The buffer is sent in, and its contents come back after the int result. Bytes the service
     * puts into it land in the caller's array.
     */
    int readData(byte[] buffer, int length) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements PrintService {
        /**
         * The same string is the token checked by enforceInterface, the answer to
         * INTERFACE_TRANSACTION and the key for queryLocalInterface. All three must match on both
         * sides.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.print.PrintService";
        /**
         * Codes run contiguously from FIRST_CALL_TRANSACTION (1) plus 0 through 20, so register is
         * 1 and readData is 21. Changing an offset breaks every peer still using the old number.
         */
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_feed = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_startNewLine = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_printLine = IBinder.FIRST_CALL_TRANSACTION + 4;
        /**
         * The numeric suffix only keeps the two overloads' constant names apart. The wire code is
         * the value.
         */
        static final int TRANSACTION_setLineSpacing_5 = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_printImage = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_printQrCode = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_checkPrinterState = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setEventCallback = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_cutPaper = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_printBarCode = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_measureText = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_submitPrint = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_writeData = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_printText_15 = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_printText_16 = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_setLineSpacing_17 = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_startPrint = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_goBlackLabel = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_readData = IBinder.FIRST_CALL_TRANSACTION + 20;

        /**
         * attachInterface records this object under DESCRIPTOR, which is what lets asInterface
         * return it directly in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local Stub is returned as is, so its calls run on the
         * caller's thread with arrays shared by reference. Any other binder is wrapped in a new
         * Proxy.
         */
        public static PrintService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PrintService) {
                return (PrintService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads arguments in exactly the order its Proxy method wrote them. Swapping
            // two reads would silently swap values of the same type.
            switch (code) {
                // Answers a descriptor query without a token check, so this case has no
                // enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_register: {
                    // Throws SecurityException when the parcel's token is not DESCRIPTOR, which
                    // stops a call meant for another interface from being read as this one.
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
                case TRANSACTION_feed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _lines = data.readInt();
                    this.feed(_lines);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startNewLine: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startNewLine();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printLine: {
                    data.enforceInterface(DESCRIPTOR);
                    String _text = data.readString();
                    this.printLine(_text);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLineSpacing_5: {
                    data.enforceInterface(DESCRIPTOR);
                    float _lineSpacing = data.readFloat();
                    float _addSpacing = data.readFloat();
                    this.setLineSpacing(_lineSpacing, _addSpacing);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printImage: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null array sent by the client is read back here as null and passed to
                    // printImage as null.
                    byte[] _image = data.createByteArray();
                    int _gravity = data.readInt();
                    this.printImage(_image, _gravity);
                    reply.writeNoException();
                    // The array is written after the no-exception header because the Proxy reads
                    // it only after readException succeeds.
                    reply.writeByteArray(_image);
                    return true;
                }
                case TRANSACTION_printQrCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _text = data.readString();
                    int _mode = data.readInt();
                    int _gravity = data.readInt();
                    this.printQrCode(_text, _mode, _gravity);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkPrinterState: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _state = data.createByteArray();
                    int _result = this.checkPrinterState(_state);
                    reply.writeNoException();
                    // The result is written before the state array. The Proxy reads readInt first
                    // and readByteArray second.
                    reply.writeInt(_result);
                    reply.writeByteArray(_state);
                    return true;
                }
                case TRANSACTION_setEventCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder may return the client's Stub binder or null. asInterface
                    // turns it into a Proxy, or into null.
                    PrintCallback _callback = PrintCallback.Stub.asInterface(data.readStrongBinder());
                    this.setEventCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cutPaper: {
                    data.enforceInterface(DESCRIPTOR);
                    this.cutPaper();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printBarCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _content = data.readString();
                    int _width = data.readInt();
                    int _height = data.readInt();
                    int _hrs = data.readInt();
                    this.printBarCode(_content, _width, _height, _hrs);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_measureText: {
                    data.enforceInterface(DESCRIPTOR);
                    String _text = data.readString();
                    int _fontFamily = data.readInt();
                    int _fontSize = data.readInt();
                    int _fontStyle = data.readInt();
                    int[] _result = this.measureText(_text, _fontFamily, _fontSize, _fontStyle);
                    reply.writeNoException();
                    // writeIntArray records a null result as length -1, which createIntArray on
                    // the client turns back into null.
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_submitPrint: {
                    data.enforceInterface(DESCRIPTOR);
                    this.submitPrint();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_writeData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _data = data.createByteArray();
                    int _length = data.readInt();
                    this.writeData(_data, _length);
                    reply.writeNoException();
                    // Only the array goes back; the length is not echoed.
                    reply.writeByteArray(_data);
                    return true;
                }
                case TRANSACTION_printText_15: {
                    data.enforceInterface(DESCRIPTOR);
                    String _text = data.readString();
                    int _fontFamily = data.readInt();
                    int _fontSize = data.readInt();
                    int _fontStyle = data.readInt();
                    this.printText(_text, _fontFamily, _fontSize, _fontStyle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printText_16: {
                    data.enforceInterface(DESCRIPTOR);
                    String _text = data.readString();
                    int _fontFamily = data.readInt();
                    int _fontSize = data.readInt();
                    int _fontStyle = data.readInt();
                    int _gravity = data.readInt();
                    this.printText(_text, _fontFamily, _fontSize, _fontStyle, _gravity);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLineSpacing_17: {
                    data.enforceInterface(DESCRIPTOR);
                    // readDouble pairs with the Proxy's writeDouble. This is how this overload
                    // differs on the wire from the two-float one.
                    double _scale = data.readDouble();
                    this.setLineSpacing(_scale);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startPrint: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startPrint();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_goBlackLabel: {
                    data.enforceInterface(DESCRIPTOR);
                    this.goBlackLabel();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_readData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _buffer = data.createByteArray();
                    int _length = data.readInt();
                    // The result is written before the buffer, in the order the Proxy reads them.
                    int _result = this.readData(_buffer, _length);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_buffer);
                    return true;
                }
                // Unknown codes go to Binder's default handling, which returns false for codes it
                // does not recognise.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Wraps a binder from another process. Each method holds no state besides mRemote, and
         * each call is a separate blocking transaction.
         */
        private static class Proxy implements PrintService {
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
                // Parcels come from a shared pool and must go back through recycle. The finally
                // blocks return both even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // Flags 0 waits for the service to finish. A RemoteException here, for example
                    // when the service process has died, skips the reads and goes straight to
                    // finally.
                    mRemote.transact(TRANSACTION_register, _data, _reply, 0);
                    // Rethrows in the caller any exception the service recorded in the reply
                    // header. It must run before any result is read because the header comes
                    // first.
                    _reply.readException();
                } finally {
                    // Nothing may read either parcel after recycle. That is why results are copied
                    // into locals inside the try block.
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
            public void feed(int lines) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(lines);
                    mRemote.transact(TRANSACTION_feed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startNewLine() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_startNewLine, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printLine(String text) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(text);
                    mRemote.transact(TRANSACTION_printLine, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLineSpacing(float lineSpacing, float addSpacing) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeFloat(lineSpacing);
                    _data.writeFloat(addSpacing);
                    mRemote.transact(TRANSACTION_setLineSpacing_5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printImage(byte[] image, int gravity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(image);
                    _data.writeInt(gravity);
                    mRemote.transact(TRANSACTION_printImage, _data, _reply, 0);
                    _reply.readException();
                    // readByteArray fills the existing array in place and throws if the returned
                    // length differs from image.length. For example, a 384-byte array must come
                    // back as 384 bytes.
                    _reply.readByteArray(image);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printQrCode(String text, int mode, int gravity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(text);
                    _data.writeInt(mode);
                    _data.writeInt(gravity);
                    mRemote.transact(TRANSACTION_printQrCode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkPrinterState(byte[] state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(state);
                    mRemote.transact(TRANSACTION_checkPrinterState, _data, _reply, 0);
                    _reply.readException();
                    // The int is read before the array because onTransact wrote them in that
                    // order.
                    _result = _reply.readInt();
                    _reply.readByteArray(state);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setEventCallback(PrintCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, and asInterface on the service
                    // side turns it back into null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setEventCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cutPaper() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_cutPaper, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printBarCode(String content, int width, int height, int hrs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(content);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    _data.writeInt(hrs);
                    mRemote.transact(TRANSACTION_printBarCode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int[] measureText(String text, int fontFamily, int fontSize, int fontStyle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(text);
                    _data.writeInt(fontFamily);
                    _data.writeInt(fontSize);
                    _data.writeInt(fontStyle);
                    mRemote.transact(TRANSACTION_measureText, _data, _reply, 0);
                    _reply.readException();
                    // createIntArray allocates a new array of the length in the reply, or returns
                    // null for length -1.
                    _result = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void submitPrint() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_submitPrint, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void writeData(byte[] data, int length) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    mRemote.transact(TRANSACTION_writeData, _data, _reply, 0);
                    _reply.readException();
                    // The copy-back requires the service to return an array of the same length as
                    // data.
                    _reply.readByteArray(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printText(String text, int fontFamily, int fontSize, int fontStyle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(text);
                    _data.writeInt(fontFamily);
                    _data.writeInt(fontSize);
                    _data.writeInt(fontStyle);
                    // Code 15 selects the four-argument printText on the service. Code 16 is used
                    // for the variant with gravity.
                    mRemote.transact(TRANSACTION_printText_15, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printText(String text, int fontFamily, int fontSize, int fontStyle, int gravity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(text);
                    _data.writeInt(fontFamily);
                    _data.writeInt(fontSize);
                    _data.writeInt(fontStyle);
                    _data.writeInt(gravity);
                    mRemote.transact(TRANSACTION_printText_16, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLineSpacing(double scale) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeDouble(scale);
                    // This code, 17, is the double overload; the float pair uses code 5.
                    mRemote.transact(TRANSACTION_setLineSpacing_17, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startPrint() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_startPrint, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void goBlackLabel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_goBlackLabel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int readData(byte[] buffer, int length) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(buffer);
                    _data.writeInt(length);
                    mRemote.transact(TRANSACTION_readData, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // The buffer is filled from the reply after the result is read, so its new
                    // contents are in place before the int is returned.
                    _reply.readByteArray(buffer);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
