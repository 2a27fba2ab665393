/*
 * Defines a two-event Binder listener, with a stub that receives calls and a proxy that makes
 * them. Each proxy method sends only the interface token under its transaction code. It blocks
 * until the stub has run the matching abstract callback and written the no-exception header; no
 * arguments or results travel. asInterface returns the local stub for same-process binders and a
 * proxy otherwise.
 */
package cn.zenvavan.service.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HeartStatusListener extends IInterface {

	void onHeartStopped() throws RemoteException;

	void onHeartStarted() throws RemoteException;

	abstract class HeartStatusListenerStub extends Binder implements
			HeartStatusListener {
		private static final String DESCRIPTOR = "cn.zenvavan.service.push.IHeartStatusListener";
		/**
		 * Started is code 1 and stopped is code 2, the reverse of declaration order; proxy and
		 * stub share these constants, and any other implementation of this descriptor must use the
		 * same numbers.
		 */
		public static final int TRANSACTION_onHeartStarted = 1;
		public static final int TRANSACTION_onHeartStopped = 2;

		public HeartStatusListenerStub() {
			// Attaching the descriptor is what lets asInterface hand back this object without a
			// proxy when caller and listener share a process.
			attachInterface(this, DESCRIPTOR);
		}

		public static HeartStatusListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}

			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof HeartStatusListener) {
				return (HeartStatusListener) iin;
			}

			return new HeartStatusListenerProxy(obj);
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onHeartStarted: {
				data.enforceInterface(DESCRIPTOR);
				this.onHeartStarted();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onHeartStopped: {
				data.enforceInterface(DESCRIPTOR);
				this.onHeartStopped();
				reply.writeNoException();
				return true;
			}
			}
			// Unknown codes fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		public static class HeartStatusListenerProxy implements HeartStatusListener {
			private IBinder remote;

			public HeartStatusListenerProxy(IBinder b) {
				remote = b;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void onHeartStopped() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					remote.transact(HeartStatusListenerStub.TRANSACTION_onHeartStopped, data,
							reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onHeartStarted() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					remote.transact(HeartStatusListenerStub.TRANSACTION_onHeartStarted, data,
							reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

	}

}
