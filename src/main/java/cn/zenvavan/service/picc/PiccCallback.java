/*
 * Defines a one-method Binder callback that delivers a tag object, with a stub for the receiving
 * side and a proxy for the calling side. The proxy flattens the tag into a Parcel behind a
 * presence flag and sends it synchronously under transaction code 1. The stub's onTransact checks
 * the interface token, rebuilds the tag and invokes the abstract onTagDetected. asInterface picks
 * between the local stub and a new proxy, so in-process callers skip marshalling.
 */
package cn.zenvavan.service.picc;

import android.nfc.Tag;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PiccCallback extends IInterface {

	void onTagDetected(Tag tag) throws RemoteException;

	abstract class PiccCallbackStub extends Binder implements PiccCallback {
		private static final String DESCRIPTOR = "cn.zenvavan.service.picc.IPiccCallback";
		public static final int TRANSACTION_onTagDetected = 1;

		public PiccCallbackStub() {
			// Registering the descriptor lets queryLocalInterface in asInterface return this
			// object to same-process callers.
			this.attachInterface(this, DESCRIPTOR);
		}
		
		public static PiccCallback asInterface(IBinder obj) {
			if(obj == null){
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof PiccCallback) {
				return (PiccCallback) iin;
			}
			
			return new PiccCallbackProxy(obj);
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onTagDetected:{
				data.enforceInterface(DESCRIPTOR);
				Tag tag = null;
				// A leading int of 0 means the sender passed null, so tag stays null and
				// onTagDetected receives null; any nonzero flag means a flattened tag follows.
				if(data.readInt() != 0){
					tag = Tag.CREATOR.createFromParcel(data);
				}
				onTagDetected(tag);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		public static class PiccCallbackProxy implements PiccCallback {
			private IBinder remote;
			public PiccCallbackProxy(IBinder b) {
				remote = b;
			}

			@Override
			public void onTagDetected(Tag tag) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					if(tag != null){
						data.writeInt(1);
						tag.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					remote.transact(PiccCallbackStub.TRANSACTION_onTagDetected, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}
			
		}
		
	}
	
	
}
