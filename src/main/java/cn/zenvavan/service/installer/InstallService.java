/*
 * Defines a Binder interface for installing packages from file paths, uninstalling packages by
 * name, checking whether a package is installed and registering an InstallCallback, together with
 * the Stub and Proxy pair that carries these calls between processes. Each Proxy method writes the
 * interface token and its arguments into a Parcel and sends them under its own transaction code.
 * It then reads back an exception marker and, for isPackageInstalled only, a boolean.
 * Stub.onTransact does the reverse, dispatching by code to the abstract methods of a concrete
 * service. The callback travels as a binder object, so the receiving side gets back a callable
 * InstallCallback.
 */
package cn.zenvavan.service.installer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Silent package installer service.
 */
public interface InstallService extends IInterface {
    void setInstallCallback(InstallCallback callback) throws RemoteException;

    void installPackage(String filePath) throws RemoteException;

    void uninstallPackages(List<String> packageNames) throws RemoteException;

    void installPackages(List<String> filePaths) throws RemoteException;

    boolean isPackageInstalled(String packageName) throws RemoteException;

    void uninstallPackage(String packageName) throws RemoteException;

    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements InstallService {
        /**
         * Interface token written first into every request; enforceInterface in onTransact rejects
         * parcels carrying a different string, so client and service must match exactly.
         */
        private static final String DESCRIPTOR = "cn.zenvavan.service.installer.InstallService";
        /**
         * Codes are consecutive offsets 0 through 5 from FIRST_CALL_TRANSACTION, and client and
         * service must agree on them; reordering or inserting one would send every later call to a
         * different method.
         */
        static final int TRANSACTION_setInstallCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_installPackage = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_uninstallPackages = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_installPackages = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isPackageInstalled = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_uninstallPackage = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            // Registers this object under DESCRIPTOR so a same-process asInterface call returns it
            // directly through queryLocalInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the Stub itself when the binder belongs to this process,
         * and otherwise a new Proxy that forwards each call through transact.
         */
        public static InstallService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof InstallService) {
                return (InstallService) iin;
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
                    // INTERFACE_TRANSACTION asks which interface this binder serves; the reply is
                    // the descriptor, sent without a token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setInstallCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder from the caller becomes a null callback here because
                    // asInterface returns null for null; a callback living in another process
                    // arrives as an InstallCallback Proxy.
                    InstallCallback _callback = InstallCallback.Stub.asInterface(data.readStrongBinder());
                    this.setInstallCallback(_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_installPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String _filePath = data.readString();
                    this.installPackage(_filePath);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_uninstallPackages: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds the list that the Proxy wrote with writeStringList, keeping its
                    // order; a null list sent by the caller arrives as null.
                    List<String> _packageNames = data.createStringArrayList();
                    this.uninstallPackages(_packageNames);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_installPackages: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _filePaths = data.createStringArrayList();
                    this.installPackages(_filePaths);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPackageInstalled: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    boolean _result = this.isPackageInstalled(_packageName);
                    // The no-exception marker goes before the result because Proxy calls
                    // readException before readInt; the boolean travels as 1 or 0.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_uninstallPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    this.uninstallPackage(_packageName);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements InstallService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void setInstallCallback(InstallCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the callback's binder is sent, or null when there is no callback.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setInstallCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void installPackage(String filePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);
                    // Flags 0 makes this a two-way call, so the caller blocks until the service's
                    // installPackage returns, and readException rethrows any exception the service
                    // side wrote into the reply.
                    mRemote.transact(TRANSACTION_installPackage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void uninstallPackages(List<String> packageNames) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The names are written in list order, and onTransact reads them back with
                    // createStringArrayList.
                    _data.writeStringList(packageNames);
                    mRemote.transact(TRANSACTION_uninstallPackages, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void installPackages(List<String> filePaths) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringList(filePaths);
                    mRemote.transact(TRANSACTION_installPackages, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_isPackageInstalled, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int counts as true, which matches the 1 or 0 that onTransact
                    // writes.
                    _result = _reply.readInt() != 0;
                } finally {
                    // Recycling in finally returns both parcels even if transact throws; _result
                    // is assigned only after readException succeeds.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void uninstallPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_uninstallPackage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
