/*
 * Binder plumbing for a callback interface that declares no calls of its own, so only the identity
 * query is answered here. asInterface hands back the local stub when the binder lives in this
 * process. Otherwise it wraps the binder in a Proxy, which only reports its remote binder.
 */
package com.android.dualscreenmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback a client registers with the dual-screen manager service (addCallback).
 */
public interface IZendeVoCallback extends IInterface {
    /** Local-side implementation and remote proxy, as the AIDL compiler generates them. */
    abstract class Stub extends Binder implements IZendeVoCallback {
        /**
         * The stub attaches itself under this name, which is how asInterface finds the local
         * object through queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.android.dualscreenmanager.aidl.IZendeVoCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IZendeVoCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IZendeVoCallback) {
                return (IZendeVoCallback) iin;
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
                // Any other transaction code is left to Binder's default handling, since no calls
                // are declared here.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IZendeVoCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
