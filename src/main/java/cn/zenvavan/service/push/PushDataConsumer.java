/*
 * Defines a Binder callback that receives a ParamMap and returns a boolean, with a stub for the
 * receiving side and a proxy for the sender. The proxy writes a presence flag followed by the
 * flattened map and calls transaction 1 synchronously. It returns whether the stub replied with a
 * nonzero int. The stub rebuilds the map, or passes null when the flag is 0, and writes the
 * callback's result after the no-exception header.
 */
package cn.zenvavan.service.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.shellinfo.wall.remote.ParamMap;

public interface PushDataConsumer extends IInterface {
	
	boolean onDataReceived(ParamMap map) throws RemoteException;
	
	abstract class PushDataConsumerStub extends Binder implements PushDataConsumer {
		private static final String DESCRIPTOR = "cn.zenvavan.service.push.IPushDataConsumer";
		public static final int TRANSACTION_onDataReceived = 1;

		public PushDataConsumerStub() {
			this.attachInterface(this, DESCRIPTOR);
		}
		
		public static PushDataConsumer asInterface(IBinder obj) {
			if(obj == null){
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof PushDataConsumer) {
				return (PushDataConsumer) iin;
			}
			
			return new PushDataConsumerProxy(obj);
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onDataReceived:{
				data.enforceInterface(DESCRIPTOR);
				ParamMap map = null;
				if(data.readInt() != 0){
					// The map is rebuilt through ParamMap's CREATOR, so its read order must match
					// what ParamMap.writeToParcel produced on the proxy side.
					map = (ParamMap) ParamMap.CREATOR.createFromParcel(data);
				}
				boolean result = this.onDataReceived(map);
				reply.writeNoException();
				reply.writeInt(result ? 1:0);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		public static class PushDataConsumerProxy implements PushDataConsumer {
			private IBinder remote;
			public PushDataConsumerProxy(IBinder b) {
				remote = b;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public boolean onDataReceived(ParamMap map) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					if(map != null){
						data.writeInt(1);
						map.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					remote.transact(PushDataConsumerStub.TRANSACTION_onDataReceived, data, reply, 0);
					reply.readException();
					// The exception header is consumed first so that the next int is the result
					// the stub wrote, 1 for true and 0 for false.
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			
			
		}
		
	}
	
}
