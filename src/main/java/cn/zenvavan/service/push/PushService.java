/*
 * Defines a remote registry where a named PushDataConsumer can be registered and checked and a
 * HeartStatusListener can be added or removed, with its Binder stub and proxy. Callback objects
 * cross the process boundary as binders: the proxy writes each one's asBinder. The stub turns the
 * received binder back into a typed callback through that type's own asInterface, so the service
 * can later call into the client. Each call is synchronous, writes the token first and reads the
 * exception header before any boolean result.
 */
package cn.zenvavan.service.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PushService  extends IInterface {
	void registerConsumer(String name, PushDataConsumer consumer) throws RemoteException;
	boolean isRegistered(String name) throws RemoteException;
	boolean registerHeartListener(HeartStatusListener listener) throws RemoteException;
	void unregisterHeartListener(HeartStatusListener listener) throws RemoteException;
	
	abstract class PushServiceStub extends Binder implements PushService {
		private static final String DESCRIPTOR = "cn.zenvavan.service.push.IPushService";
		public static final int TRANSACTION_registerConsumer = 1;
		public static final int TRANSACTION_isRegistered = 2;
		/**
		 * unregisterHeartListener takes code 3 and registerHeartListener code 4, unlike
		 * declaration order; the number, not the method name, selects the case in onTransact.
		 */
		public static final int TRANSACTION_unregisterHeartListener = 3;
		public static final int TRANSACTION_registerHeartListener = 4;

		public PushServiceStub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static PushService asInterface(IBinder obj) {
			if(obj == null){
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof PushService) {
				return (PushService) iin;
			}
			
			return new PushServiceProxy(obj);
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_registerConsumer:{
				data.enforceInterface(DESCRIPTOR);
				String name = data.readString();
				// Fields are read in the order the proxy wrote them, string first and binder
				// second; swapping them on one side only would misread the request.
				IBinder b = data.readStrongBinder();
				this.registerConsumer(name, PushDataConsumer.PushDataConsumerStub.asInterface(b));
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_isRegistered:{
				data.enforceInterface(DESCRIPTOR);
				String name = data.readString();
				boolean ret = this.isRegistered(name);
				reply.writeNoException();
				reply.writeInt(ret ? 1 : 0);
				return true;
			}
			case TRANSACTION_unregisterHeartListener:{
				data.enforceInterface(DESCRIPTOR);
				IBinder b = data.readStrongBinder();
				// Unregistering works from the binder the client sends; within a process
				// asInterface yields the same local listener object, while a remote listener
				// arrives as a new HeartStatusListenerProxy on each call.
				this.unregisterHeartListener(HeartStatusListener.HeartStatusListenerStub.asInterface(b));
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_registerHeartListener:{
				data.enforceInterface(DESCRIPTOR);
				IBinder b = data.readStrongBinder();
				boolean ret = this.registerHeartListener(HeartStatusListener.HeartStatusListenerStub.asInterface(b));
				reply.writeNoException();
				reply.writeInt(ret ? 1 : 0);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}

		public static class PushServiceProxy implements PushService {
			private IBinder remote;

			public PushServiceProxy(IBinder b) {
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
			public void registerConsumer(String name, PushDataConsumer consumer)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeString(name);
					// A null consumer is sent as a null binder, which the stub's asInterface turns
					// back into null.
					data.writeStrongBinder(consumer != null ? consumer.asBinder() : null);
					remote.transact(PushServiceStub.TRANSACTION_registerConsumer, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean isRegistered(String name) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeString(name);
					remote.transact(PushServiceStub.TRANSACTION_isRegistered, data, reply, 0);
					reply.readException();
					// Nonzero means registered, following the stub's 1/0 encoding of the
					// isRegistered result.
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean registerHeartListener(HeartStatusListener listener)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					// The listener is passed as its binder so the service can call onHeartStarted
					// and onHeartStopped on it later; the boolean is the service's answer, written
					// after the exception header.
					data.writeStrongBinder(listener != null ? listener.asBinder() : null);
					remote.transact(PushServiceStub.TRANSACTION_registerHeartListener, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void unregisterHeartListener(HeartStatusListener listener)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeStrongBinder(listener != null ? listener.asBinder() : null);
					remote.transact(PushServiceStub.TRANSACTION_unregisterHeartListener, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			
		}
		
	}
	
}
